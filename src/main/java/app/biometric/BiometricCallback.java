package app.biometric;

import kotlinx.coroutines.CoroutineScope;

import androidx.biometric.BiometricPrompt;

/**
 * Results from a biometric prompt. Failures and errors also receive the helper's coroutine scope;
 * unless overridden, they tell the user (MessageSender.kt's sendPing and sendText).
 */
public interface BiometricCallback {
    default void onFailed(CoroutineScope coroutineScope) {
        MessageSenderKt.sendPing(this, coroutineScope);
    }

    default void onError(CoroutineScope coroutineScope, int errorCode, CharSequence errorMessage) {
        MessageSenderKt.sendText(this, coroutineScope, errorCode, errorMessage);
    }

    void onSucceeded(BiometricPrompt.AuthenticationResult result);
}
