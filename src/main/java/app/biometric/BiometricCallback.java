package app.biometric;

import kotlinx.coroutines.CoroutineScope;

import androidx.biometric.BiometricPrompt;

/**
 * Results from a biometric prompt. Failures and errors also receive the helper's coroutine scope.
 */
public interface BiometricCallback {
    void onFailed(CoroutineScope coroutineScope);

    void onError(CoroutineScope coroutineScope, int errorCode, CharSequence errorMessage);

    void onSucceeded(BiometricPrompt.AuthenticationResult result);
}
