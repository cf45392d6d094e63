/*
 * Wires a FutureCallback to a ListenableFuture: addCallback registers a CallbackListener on the
 * given executor, and when that listener runs it reads the finished value through getDone and
 * routes it to onSuccess or onFailure.
 */
package concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public abstract class Futures {

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Preconditions.checkNotNull(callback);
        future.addListener(new CallbackListener(future, callback), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Calling before completion throws IllegalStateException naming the future, so getDone
        // never blocks on unfinished work.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static final class CallbackListener implements Runnable {
        public final Future future;
        public final FutureCallback callback;

        public CallbackListener(Future future, FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            Future future = this.future;

            Object value;
            try {
                value = Futures.getDone(future);
            } catch (ExecutionException e) {
                this.callback.onFailure(e.getCause());
                return;
            } catch (Throwable e) {
                this.callback.onFailure(e);
                return;
            }

            // Outside the try, so an exception thrown by onSuccess reaches the executor instead of
            // triggering onFailure.
            this.callback.onSuccess(value);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.callback).toString();
        }
    }
}
