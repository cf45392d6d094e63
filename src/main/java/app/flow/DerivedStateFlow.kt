/*
 * Adapts a getter and a change stream to the StateFlow interface without storing anything itself,
 * so both sources must describe the same value.
 */
package app.flow

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A StateFlow whose value is read from [getValue] on each access and whose updates come from
 * [flow]; collectors see each distinct value once.
 */
fun <T> stateFlow(getValue: () -> T, flow: Flow<T>): StateFlow<T> = DerivedStateFlow(getValue, flow)

private class DerivedStateFlow<T>(
    private val getValue: () -> T,
    private val flow: Flow<T>,
) : StateFlow<T> {

    override val replayCache: List<T> get() = listOf(value)

    override val value: T get() = getValue()

    // A collector gets only what flow emits and does not receive the current value first.
    // awaitCancellation keeps collect from returning after flow completes, as its Nothing return
    // type requires.
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
