/*
 * Sorts a chat's messages by time, groups them by a relative-day label from TimeUtilsKt, and emits
 * each message as a row with a Date row closing its group.
 */
package mapping

import android.content.Context
import app.chat2.ChatMessage
import app.media5.TimeUtilsKt
import message.Date
import message.MessageKey

/**
 * Turns a chat's stored messages (newest first) into the rows of its messages list: each day's
 * messages, newest first, followed by that day's header, so the reversed list shows the header above
 * them.
 */
class ChatMapper(private val context: Context) {

    fun toRows(messages: List<ChatMessage>): List<MessageKey> {
        // A single message with a group name marks the whole chat as a group chat, and every row
        // is built with that flag.
        val isGroupChat = messages.any { it.groupName != null }
        val rows = mutableListOf<MessageKey>()
        // groupBy keeps the order in which labels first appear, so after the descending sort the
        // newest day comes first; messages with equal labels join one group even if they are not
        // adjacent.
        messages.sortedByDescending { it.timeStamp }
            .groupBy { TimeUtilsKt.formatRelativeDay(it.timeStamp, context) }
            .forEach { (day, ofDay) ->
                ofDay.mapTo(rows) { it.toNotificationModel(context, isGroupChat) }
                rows.add(Date(day))
            }
        return rows
    }
}
