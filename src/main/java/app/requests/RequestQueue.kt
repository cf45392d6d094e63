/*
 * Carries user-facing messages from anywhere in the app to one consumer. The unlimited channel
 * means enqueue never suspends, and requests sent before anyone collects stay buffered.
 */
package app.requests

import androidx.compose.material3.SnackbarDuration
import app.resources.ResolvableText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A message for the user (shown as a snackbar by the main screen), with how long it stays and an
 * optional action.
 */
class Request(
    val message: ResolvableText,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val action: RequestAction? = null
)

/** The action button of a [Request]: its label and what a tap does. */
class RequestAction(val label: ResolvableText, val onClick: () -> Unit)

/**
 * The app-wide queue of user messages: any part enqueues, the main screen takes each one once, in
 * order.
 */
object RequestQueue {
    private val channel = Channel<Request>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each request to exactly one collector; two collectors would split the
     * stream rather than both see every item.
     */
    val requests: Flow<Request> = channel.receiveAsFlow()

    fun enqueue(request: Request) {
        channel.trySend(request)
    }
}
