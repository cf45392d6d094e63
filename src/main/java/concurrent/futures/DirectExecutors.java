package concurrent.futures;

import java.util.concurrent.Executor;

public abstract class DirectExecutors {

    /**
     * Returns the same shared instance on every call.
     */
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
