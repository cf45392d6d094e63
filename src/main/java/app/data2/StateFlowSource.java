package app.data2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementers expose their current value as a flow that can be observed.
 */
public interface StateFlowSource {
    // Exposes a StateFlow abstraction.
    StateFlow getStateFlow();
}
