package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ActionCollector {
    /**
     * Takes a Continuation like a Kotlin suspend function; the result may be the suspension
     * marker.
     */
    public Object runBlock(Function1 block, Continuation continuation);
}
