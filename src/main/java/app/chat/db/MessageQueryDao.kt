package app.chat.db

import app.chat2.ChatMessage

/** Look-ups on the ChatMessage table that serve the capture and the picture cache. */
interface MessageQueryDao {
    /** The newest stored message of one chat, or null. */
    fun latestOfChat(packageName: String, senderName: String?, groupName: String?): ChatMessage?

    /** Drops the pictures kept inside messages whose ids are hashed (their pictures have their own table). */
    fun clearHashedBitmaps(): Int
}
