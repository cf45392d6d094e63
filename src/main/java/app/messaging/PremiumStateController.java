package app.messaging;

import chat.SwitchState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.util.a_2;

import m1.n2_2;
import m1.n5_2;

public final class PremiumStateController implements a_2 {

    public static final PremiumStateController INSTANCE = new PremiumStateController();

    public static final n2_2 enabledState$delegate = n5_2.i(
            Boolean.FALSE,
            null, 2, null);

    /**
     * Starts as null until an item is published.
     */
    public static final MutableStateFlow mutableItemFlow = StateFlowKt.MutableStateFlow(null);

    public static final StateFlow itemFlow = FlowKt.asStateFlow(mutableItemFlow);

    /**
     * Mode starts ON.
     */
    public static final MutableStateFlow mutableModeFlow = StateFlowKt.MutableStateFlow(SwitchState.ON);

    public static final StateFlow modeFlow = FlowKt.asStateFlow(mutableModeFlow);
    /**
     * Set to 8 in the static initializer.
     */
    public static final int capacity;

    static {
        capacity = 8;
    }

    @Override
    public kw.a_2 a() {
        return a_2.a_3.a(this);
    }

    public final n2_2 getEnabledState() {
        return enabledState$delegate;
    }

    /**
     * Snapshot state, so composables observing getEnabledState recompose on change.
     */
    public final void setEnabled(boolean enabled) {
        INSTANCE.enabledState$delegate.setValue(Boolean.valueOf(enabled));
    }

    /**
     * Compare-and-set loop retries until the new mode is written over whatever value was current.
     */
    public final void setMode(SwitchState mode) {
        mode.getClass();
        MutableStateFlow mutableModeFlow2 = mutableModeFlow;
        Object current;
        do {
            current = mutableModeFlow2.getValue();
        } while (!mutableModeFlow2.compareAndSet(current, mode));
    }
}
