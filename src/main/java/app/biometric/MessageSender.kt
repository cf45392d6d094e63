package app.biometric

import app.resources.ResolvableText
import app.resources.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.requests.Request
import app.requests.RequestQueue

/**
 * BiometricCallback.onError's default: tells the user the prompt's error. Converts text to a
 * String before enqueueing, so later changes to a mutable CharSequence are not seen; callback and
 * index go unused.
 */
fun sendText(callback: BiometricCallback, scope: CoroutineScope, index: Int, text: CharSequence) {
    scope.launch { RequestQueue.enqueue(Request(message = ResolvableText.LiteralText(text.toString()))) }
}

/**
 * BiometricCallback.onFailed's default. Enqueues StringRes.defaultMessage as a constant payload
 * instead of literal text.
 */
fun sendPing(callback: BiometricCallback, scope: CoroutineScope) {
    scope.launch { RequestQueue.enqueue(Request(message = ResolvableText.ConstantPayload(StringRes.defaultMessage))) }
}
