package app.chat2

/**
 * key has no default; every flag defaults to false, and the hidden ids default to empty.
 */
data class ContactInfo(
    val senderName: String,
    val packageName: String,
    val groupName: String?,
    val isNotificationMuted: Boolean = false,
    val isRemoveOriginalChatAppNotification: Boolean = false,
    val isMessagesLocked: Boolean = false,
    val specificHiddenMessagesIdsList: List<String> = listOf(),
    val isPinned: Boolean = false,
    val key: String
)
