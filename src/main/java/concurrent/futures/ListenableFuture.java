/*
 * Future that also accepts listeners to run on a given executor.
 */
package concurrent.futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
