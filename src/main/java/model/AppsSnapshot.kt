package model

import app.resources.ResolvableText

/**
 * What the chat apps settings rows show: the chosen apps' names, the received-message
 * notification mode's label, and the apps that have pending messages.
 */
data class AppsSnapshot(
    val selectedAppNames: String,
    val messagesLabel: ResolvableText,
    val appsWithPending: String,
)
