package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface ServiceController {

    public void acquire();

    public void release();

    /**
     * Takes a Continuation like a Kotlin suspend function; the result may signal suspension.
     */
    public Object withLockOrElse(Function0 action, Function0 orElse, Continuation continuation);

    public Object withLock(Function0 action, Continuation continuation);
}
