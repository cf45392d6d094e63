/*
 * Delegates session actions to a ServiceController: two plain calls, plus two suspending calls
 * that pass callbacks to toggle or startChatHead. Each suspending call returns the suspended
 * marker when the controller suspends, and Unit otherwise.
 */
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
     * startSession shares the app and stopSession opens the store on the controller.
     */
    public final void startSession() {
        source.shareApp();
    }

    public final void stopSession() {
        source.openStore();
    }

    public final Object runWithCallbacks(Function0<?> block, Function0<?> fallback,
                                         Continuation<? super Unit> continuation) {
        // Both callbacks go to toggle in this order, block first and fallback second. Swapping
        // them changes which one the controller gets as each argument.
        Object guardedRun = source.toggle((Function0) block, (Function0) fallback, continuation);
        return guardedRun == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                guardedRun : Unit.INSTANCE;
    }

    public final Object runWithCallback(Function0<?> block,
                                        Continuation<? super Unit> continuation) {
        // Same result handling as runWithCallbacks, but only one callback goes to startChatHead.
        Object guardedRun = source.startChatHead((Function0) block, continuation);
        return guardedRun == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                guardedRun : Unit.INSTANCE;
    }
}
