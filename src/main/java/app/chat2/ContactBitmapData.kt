package app.chat2

/**
 * Sender name and bitmap string are non-null here, unlike in ChatMessage.
 */
data class ContactBitmapData(
    val senderName: String,
    val packName: String,
    val groupName: String?,
    val bitmapString: String,
    val id: String
)
