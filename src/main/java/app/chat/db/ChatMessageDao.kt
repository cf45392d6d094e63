/*
 * Declares the queries on stored chat messages: inserting and replacing rows, counting and listing
 * them by app, loading or deleting one chat page by page, and watching the whole table as a flow.
 */
package app.chat.db

import app.chat2.ChatMessage
import kotlinx.coroutines.flow.Flow

/** The ChatMessage table: stored messages of the chat apps. */
interface ChatMessageDao {
    /** Stores the message unless one with its id is there; returns -1 when it was there. */
    fun insert(message: ChatMessage): Long

    /**
     * Applies the skip-if-present rule of [insert] to each message.
     */
    fun insertAll(messages: List<ChatMessage>)

    /** Puts [message] in place of the row whose id is [oldId]. */
    fun replace(oldId: String, message: ChatMessage)

    /**
     * Returns null when no message has that id.
     */
    fun findById(id: String): ChatMessage?

    /** The id of the app's message at [index] in stored order, or null past the end. */
    fun idAt(packageName: String, index: Int): String?

    fun countByPackage(packageName: String): Int

    /**
     * Counts only the app's messages whose hashed flag is unset; rows where it is false are not
     * counted.
     */
    fun countNotHashed(packageName: String): Int

    fun distinctPackages(): List<String>

    /** The senders of the app's messages, each once (null for messages without one). */
    fun distinctSenders(packageName: String): List<String?>

    /** The ids of one sender's messages in the app, oldest first. */
    fun idsOfSender(senderName: String, packageName: String): List<String>

    /** The messages of one chat (a group, or a sender outside groups), newest first. */
    fun loadChat(packageName: String, senderName: String?, groupName: String?, limit: Int, offset: Int): List<ChatMessage>

    /**
     * Emits the whole table, newest first, and emits again after each change to it.
     */
    fun observeAll(): Flow<List<ChatMessage>>

    /**
     * Returns how many rows were removed.
     */
    fun deleteByIds(ids: List<String>): Int

    /** Deletes a whole chat: the group's messages, or the sender's messages outside groups. */
    fun deleteChat(packageName: String, senderName: String?, groupName: String?): Int

    /**
     * Removes the app's messages stamped strictly before [cutoff].
     */
    fun deleteOlderThan(cutoff: Long, packageName: String): Int

    /**
     * Removes messages of every app not in the list that are stamped strictly before [cutoff].
     */
    fun deleteOlderThanExcept(cutoff: Long, excludedPackages: List<String>): Int
}
