/*
 * Reads a chat's messages from the database for the message screen. A single cached ChatMessage is
 * found by message id through the pack repository. Its app package, sender and group then select
 * rows from the DAO in pages of 50. Mapped rows, the title, the app icon and the id list all come
 * from that cached chat.
 */
package app.messages.repository

import app.chat.db.ChatMessageDao
import app.chat2.ChatMessage
import app.data2.MessageRepository
import app.messaging.MessengerAppHelper
import chat.MessengerApp
import cleanup.PackRepository
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import mapping.ChatMapper
import message.MessageData
import message.MessageKey
import result.Outcome

/**
 * The messages of one chat from the database. A chat is named by the id of one of its messages
 * (the chats list opens a chat by its newest message); its rows come a page at a time, newest first.
 */
class MessageRepositoryImpl(
    private val packs: PackRepository,
    private val helper: MessengerAppHelper,
    private val dataStore: GeneralDataStore,
    private val mapper: ChatMapper,
    private val dao: ChatMessageDao,
) : MessageRepository {

    /**
     * Holds only the last chat looked up. Calls for any other id replace it.
     */
    private var chat: ChatMessage? = null

    /**
     * A cache hit needs the same id. On a miss the lookup result, even null, becomes the cache.
     */
    private fun chatOf(messageId: String): ChatMessage? =
        chat?.takeIf { it.id == messageId } ?: packs.findPackByName(messageId).also { chat = it }

    private fun page(of: ChatMessage, offset: Int): List<ChatMessage> =
        dao.loadChat(of.appPackageName, of.senderName, of.groupName, PAGE_SIZE, offset)

    /** The name the reply button shows: the group, or the sender. */
    override suspend fun loadText(conversationId: String): String = chatOf(conversationId)?.getTitle().orEmpty()

    /** The chat app's icon for the reply button, or null for an unknown chat. */
    override suspend fun loadNote(conversationId: String): Int? =
        chatOf(conversationId)?.let { MessengerApp.iconResFor(it.appPackageName) ?: helper.getIconResId(it.appPackageName) }

    override suspend fun loadTextPage(conversationId: String, pageNumber: Int): List<MessageKey> {
        val of = chatOf(conversationId) ?: return emptyList()
        // Pages are zero-based, so page 2 starts at row 100.
        return mapper.toRows(page(of, pageNumber * PAGE_SIZE))
    }

    /** The ids of all the chat's messages (select all). */
    override suspend fun deleteText(conversationId: String): Outcome {
        val of = chatOf(conversationId) ?: return Outcome.Empty
        // A limit of Int.MAX_VALUE with offset 0 loads every row of the chat.
        return Outcome.Success(dao.loadChat(of.appPackageName, of.senderName, of.groupName, Int.MAX_VALUE, 0).map { it.id })
    }

    /** The rows shown so far followed by the next page. */
    override suspend fun saveItems(loaded: List<MessageData>): List<MessageKey> {
        // The cached chat is used before the first loaded row's id. An empty list with no cache
        // gives no rows.
        val of = chat ?: loaded.firstOrNull()?.let { chatOf(it.messageId) } ?: return emptyList()
        val shown = dao.loadChat(of.appPackageName, of.senderName, of.groupName, loaded.size, 0)
        // Example: with 50 rows loaded, rows 0 to 49 are read again, then the page from offset 50
        // is added.
        return mapper.toRows(shown + page(of, loaded.size))
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
