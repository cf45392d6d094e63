/*
 * Delegates to Guava's MoreExecutors.directExecutor, which runs each task on the calling thread.
 */
package concurrent.futures;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.MoreExecutors;

public abstract class DirectExecutors {

    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }
}
