/*
 * Receives a future's outcome: the value on success, or the failure cause.
 */
package concurrent.futures;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
