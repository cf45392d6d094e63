/*
 * Keeps at most one pending toast in a StateFlow; collectors see null when none is waiting.
 */
package app.messaging

import app.resources.ResolvableText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Length of a toast, carried in ToastRequest.
 */
enum class ToastDuration { Short, Long }

/** A toast that the main screen shows once. */
class ToastRequest(val message: ResolvableText, val duration: ToastDuration)

/** The pending toast of the main screen (the navigation drawer shows it, then clears it). */
object ToastController {
    private val pending = MutableStateFlow<ToastRequest?>(null)
    val toast: StateFlow<ToastRequest?> = pending.asStateFlow()

    /**
     * Setting null drops the pending toast, so new collectors do not receive it again.
     */
    fun clear() {
        pending.value = null
    }
}
