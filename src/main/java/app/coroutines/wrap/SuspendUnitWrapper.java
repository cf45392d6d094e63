/*
 * Awaits the StateCollector's suspending collect and turns any non-suspended result into Unit, so
 * callers only see the suspended marker or Unit.
 */
package app.coroutines.wrap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendUnitWrapper {
    public final app.coroutine.StateCollector source;

    public SuspendUnitWrapper(app.coroutine.StateCollector collector) {
        source = collector;
    }

    public final Object await(Continuation<? super Unit> continuation) {
        Object awaitValue = source.collect(continuation);
        return awaitValue == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                awaitValue : Unit.INSTANCE;
    }
}
