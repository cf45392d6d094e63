package app.biometric;

import kotlinx.coroutines.CoroutineScope;

import w.q_2;

/**
 * Results from a biometric prompt. Failures and errors also receive the helper's coroutine scope.
 */
public interface BiometricCallback {
    void onFailed(CoroutineScope coroutineScope);

    void onError(CoroutineScope coroutineScope, int errorCode, CharSequence errorMessage);

    void onSucceeded(q_2.b_2 result);
}
