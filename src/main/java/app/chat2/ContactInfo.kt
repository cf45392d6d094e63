/*
 * Room table of per-contact flags, all false by default, plus a list of hidden message ids that
 * starts empty, keyed by key.
 */
package app.chat2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContactInfo(
    val senderName: String,
    val packageName: String,
    val groupName: String?,
    val isNotificationMuted: Boolean = false,
    val isRemoveOriginalChatAppNotification: Boolean = false,
    val isMessagesLocked: Boolean = false,
    val specificHiddenMessagesIdsList: List<String> = listOf(),
    val isPinned: Boolean = false,
    @PrimaryKey val key: String
)
