/*
 * One displayed message; its key pairs the message id with its timestamp.
 */
package message

data class MessageData(
    val messageId: String,
    val displayMessage: String,
    val displayTime: String,
    val timeStamp: Long,
    val senderName: String,
    val groupName: String?,
    val packName: String
) : MessageKey(KeyId.Timed(messageId, timeStamp))
