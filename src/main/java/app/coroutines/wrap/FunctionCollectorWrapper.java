/*
 * Passes a function to the ActionCollector's suspending collect and returns its result only when
 * it is the coroutine-suspended marker; any other result comes back as Unit.
 */
package app.coroutines.wrap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class FunctionCollectorWrapper {
    public final app.coroutine.ActionCollector source;

    public FunctionCollectorWrapper(app.coroutine.ActionCollector collector) {
        source = collector;
    }

    public final Object collectWith(Function1<? super Continuation<? super Unit>, ?> function1, Continuation<? super Unit> continuation) {
        Object runBlock = source.collect((Function1) function1, continuation);
        // Callers can only tell "suspended" apart from "finished", because a non-suspended result
        // is replaced by Unit.INSTANCE.
        return runBlock == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                runBlock : Unit.INSTANCE;
    }
}
