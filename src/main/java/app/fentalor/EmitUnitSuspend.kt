/*
 * Suspend block for launch that emits one Unit into the flow, suspending while the flow cannot
 * accept it.
 */
package app.fentalor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

public class EmitUnitSuspend(
    private val flow: MutableSharedFlow<Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.emit(Unit)
    }
}
