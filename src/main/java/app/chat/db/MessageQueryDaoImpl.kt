/*
 * Serves two look-ups through the shared read and write helpers: finding the newest message of one
 * chat, and clearing the pictures stored in rows.
 */
package app.chat.db

import androidx.room.RoomDatabase
import app.chat2.ChatMessage

/** Room's DAO class for [MessageQueryDao], written out by hand (the build runs no Room compiler). */
class MessageQueryDaoImpl(private val db: RoomDatabase) : MessageQueryDao {

    /**
     * Uses the same chat filter as loadChat and keeps only the newest row by timeStamp; returns
     * null for an empty chat.
     */
    override fun latestOfChat(packageName: String, senderName: String?, groupName: String?): ChatMessage? =
        db.read(
            "SELECT $CHAT_MESSAGE_COLUMNS FROM ChatMessage WHERE $CHAT_WHERE ORDER BY timeStamp DESC LIMIT 1",
            chatArgs(packageName, senderName, groupName)
        ) { it.toChatMessage() }.firstOrNull()

    /**
     * Returns how many rows it cleared, so a second run right after returns 0.
     */
    override fun clearHashedBitmaps(): Int =
        db.write("UPDATE ChatMessage SET bitmapString = NULL WHERE isIdHashed = 1 AND bitmapString IS NOT NULL", arrayOf())

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = listOf()
    }
}
