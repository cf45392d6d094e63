package app.coroutine;

import kotlin.coroutines.Continuation;

public interface StateCollector {
    /**
     * Continuation-passing form; the returned object may signal suspension rather than the value.
     */
    public Object awaitValue(Continuation continuation);
}
