package app.messaging

import app.resources.ResolvableText

/**
 * The message SessionStateHolder holds until it is shown.
 */
data class SessionMessage(
    val message: ResolvableText,
    val duration: MessageDuration,
)
