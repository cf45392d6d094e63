/*
 * Process-wide holder for one nullable value: a MutableStateFlow starting at null, exposed
 * read-only through getState, written by setValue and reset to null by clearState.
 */
package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ValueStateStore {

    public static final ValueStateStore INSTANCE;

    public static final MutableStateFlow _state;

    public static final StateFlow state;

    public static final boolean isEmpty;

    public static final int $stable;

    public final StateFlow getState() {
        return state;
    }

    public final void setValue(Object obj) {
        MutableStateFlow mutableStateFlow = _state;
        // Retries compareAndSet against a freshly read value until it succeeds, so obj replaces
        // whatever is stored even when writes happen at the same time.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), obj));
    }

    public final void clearState() {
        MutableStateFlow mutableStateFlow = _state;
        Object newValue = null;
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), newValue));
    }

    static {
        ValueStateStore wardrobeStateStore = new ValueStateStore();
        INSTANCE = wardrobeStateStore;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        _state = mutableStateFlow;
        StateFlow asStateFlow = FlowKt.asStateFlow(mutableStateFlow);
        state = asStateFlow;
        // Evaluated once, while the flow still holds null, so isEmpty is true and later setValue
        // calls do not change it.
        isEmpty = asStateFlow.getValue() == null;
        $stable = 8;
    }

}
