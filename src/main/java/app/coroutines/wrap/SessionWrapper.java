package app.coroutines.wrap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

public final class SessionWrapper {
    public final app.coroutine.ServiceController source;

    public SessionWrapper(app.coroutine.ServiceController sessionManager) {
        source = sessionManager;
    }

    /**
     * startSession maps to release and stopSession to acquire on the controller.
     */
    public final void startSession() {
        source.release();
    }

    public final void stopSession() {
        source.acquire();
    }

    /**
     * Both run variants return the suspension marker unchanged and Unit otherwise, discarding any
     * result of block or fallback.
     */
    public final Object runWithCallbacks(Function0<?> block, Function0<?> fallback,
                                         Continuation<? super Unit> continuation) {
        Object guardedRun = source.withLockOrElse(block, fallback, continuation);
        return guardedRun == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                guardedRun : Unit.INSTANCE;
    }

    public final Object runWithCallback(Function0<?> block,
                                        Continuation<? super Unit> continuation) {
        Object guardedRun = source.withLock(block, continuation);
        return guardedRun == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                guardedRun : Unit.INSTANCE;
    }
}
