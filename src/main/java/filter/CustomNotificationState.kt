/*
 * Holds sender, message and package filters for a custom notification.
 */
package filter

import app.notify2.SelectedPacksForNotification

data class CustomNotificationState(
    val senderFilter : List<Any>,
    val messagesFilter : List<Any>,
    val packsFilter: SelectedPacksForNotification
)
