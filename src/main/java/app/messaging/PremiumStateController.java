/*
 * Singleton holding premium-related state: a Compose boolean flag that starts false, a nullable
 * item flow that starts null, and a mode flow that starts at SwitchState.ON. The flows are exposed
 * read-only through asStateFlow while the mutable backing flows stay as static fields, and Koin is
 * reached through the interface's default lookup.
 */
package app.messaging;

import chat.SwitchState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class PremiumStateController implements KoinComponent {

    public static final PremiumStateController INSTANCE = new PremiumStateController();

    public static final MutableState enabledState$delegate = SnapshotStateKt.mutableStateOf(
            Boolean.FALSE,
            SnapshotStateKt.structuralEqualityPolicy());

    public static final MutableStateFlow mutableItemFlow = StateFlowKt.MutableStateFlow(null);

    public static final StateFlow itemFlow = FlowKt.asStateFlow(mutableItemFlow);

    public static final MutableStateFlow mutableModeFlow = StateFlowKt.MutableStateFlow(SwitchState.ON);

    public static final StateFlow modeFlow = FlowKt.asStateFlow(mutableModeFlow);
    public static final int capacity;

    static {
        capacity = 8;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final MutableState getEnabledState() {
        return enabledState$delegate;
    }

    public final void setEnabled(boolean enabled) {
        INSTANCE.enabledState$delegate.setValue(Boolean.valueOf(enabled));
    }

    public final void setMode(SwitchState mode) {
        mode.getClass();
        MutableStateFlow mutableModeFlow2 = mutableModeFlow;
        Object current;
        // compareAndSet against the value just read retries until no other writer got in between,
        // so the new mode always ends up stored; setting the mode it already holds emits nothing,
        // as a StateFlow skips equal values.
        do {
            current = mutableModeFlow2.getValue();
        } while (!mutableModeFlow2.compareAndSet(current, mode));
    }
}
