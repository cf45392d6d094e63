/*
 * Holds one nullable value in a process-wide MutableStateFlow that starts at null and is exposed
 * read-only through state. clearState resets the value to null, and no member shown here writes
 * any other value.
 */
package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ResultStateStore {

    public static final ResultStateStore INSTANCE;

    public static final MutableStateFlow _state;

    public static final StateFlow state;

    public static final boolean isEmpty;

    public static final int $stable;

    public final void clearState() {
        MutableStateFlow mutableStateFlow = _state;
        Object value;
        Object newValue;
        // Loops until compareAndSet succeeds, so a value written by another thread between the
        // read and the swap is still replaced by null.
        do {
            value = mutableStateFlow.getValue();
            newValue = null;
        } while (!mutableStateFlow.compareAndSet(value, newValue));
    }

    static {
        ResultStateStore resultStateStore = new ResultStateStore();
        INSTANCE = resultStateStore;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        _state = mutableStateFlow;
        StateFlow asStateFlow = FlowKt.asStateFlow(mutableStateFlow);
        state = asStateFlow;
        isEmpty = asStateFlow.getValue() == null;
        $stable = 8;
    }

}
