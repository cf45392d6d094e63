/*
 * Blocks on Future.get until it returns a value or throws ExecutionException, retrying after each
 * InterruptedException; the finally block re-asserts the thread's interrupt flag, so an interrupt
 * is never lost, even when the future fails.
 */
package concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class Uninterruptibles {

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
