/*
 * Thin reads over ChatMessageDao for the cleanup steps: app packages, per-app counts, ids by index
 * or by sender, and paged chat loads. InvisibleCharCleaner walks an app's messages by pairing
 * getPackStatus with getPackValue. countMatches loads the whole chat with Int.MAX_VALUE as the
 * limit and counts the list. findPack asks for a page of one at offset 0. With loadChat, a limit
 * of 20 at offset 20 gives the second page of twenty.
 */
package cleanup

import app.chat.db.ChatMessageDao
import app.chat2.ChatMessage
import app.chat2.ContactInfo
import kotlinx.coroutines.flow.Flow

/** Reads the stored messages ("packs") of the chat apps. */
class PackRepository(private val dao: ChatMessageDao) {

    /** The packages of the chat apps that have stored messages. */
    suspend fun fetchRequests(): List<String> = dao.distinctPackages()

    /**
     * Same count as getPackStatus, but suspending for coroutine callers.
     */
    suspend fun countPacks(packageName: String): Int = dao.countByPackage(packageName)

    /**
     * Null when no message has this id.
     */
    fun findPackByName(id: String): ChatMessage? = dao.findById(id)

    /** How many messages of the app are stored. */
    fun getPackStatus(packageName: String): Int = dao.countByPackage(packageName)

    /** How many messages of the app still have an id that is not hashed. */
    fun getPackSize(packageName: String): Int = dao.countNotHashed(packageName)

    /** The id of the app's message at [index] in stored order. */
    fun getPackValue(packageName: String, index: Int): String? = dao.idAt(packageName, index)

    /** The senders of the app's stored messages. */
    fun getPackInfos(packageName: String): List<String?> = dao.distinctSenders(packageName)

    /** The ids of the sender's messages in the app, oldest first. */
    fun getPackSummaries(senderName: String, packageName: String): List<String> = dao.idsOfSender(senderName, packageName)

    /** Whether the message still keeps the sender's picture inside it. */
    fun isPackReady(id: String): Boolean = dao.findById(id)?.bitmapString != null

    fun observeAll(): Flow<List<ChatMessage>> = dao.observeAll()

    /** How many messages the chat of this sender, package and group holds. */
    fun countMatches(senderName: String?, packageName: String, groupName: String?): Int =
        dao.loadChat(packageName, senderName, groupName, Int.MAX_VALUE, 0).size

    /** The newest message of the contact's chat, or null when it has none. */
    fun findPack(contact: ContactInfo): ChatMessage? =
        dao.loadChat(contact.packageName, contact.senderName, contact.groupName, 1, 0).firstOrNull()

    /** A page of one chat's messages, newest first. */
    fun loadChat(packageName: String, senderName: String?, groupName: String?, limit: Int, offset: Int): List<ChatMessage> =
        dao.loadChat(packageName, senderName, groupName, limit, offset)
}
