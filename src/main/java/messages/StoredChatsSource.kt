/*
 * Builds live chat-list rows by combining three flows, so each new emission of messages, contacts
 * or the 24-hour setting rebuilds the list. The messages are narrowed to one app when asked, cut
 * to one per chat, paired with a picture and passed to ListFilter.build.
 */
package messages

import app.messaging.MessengerAppHelper
import app.pages.ListFilter
import cleanup.BitmapDao
import cleanup.ChatRepository
import cleanup.PackRepository
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import io.ChatMessageWithBitmapString
import io.DisplayChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import repository.ItemRepository

/**
 * Serves the chats list from the messages database (ChatDataSource serves the sample chats in
 * legacy mode): one row per chat, its newest message, pinned chats first and locked chats left out.
 * The id is a chat app's package, or "ALL_PACKS_REQUESTED" through observeAll for every app.
 */
class StoredChatsSource(
    private val packs: PackRepository,
    private val chats: ChatRepository,
    private val settings: GeneralDataStore,
    private val listFilter: ListFilter,
    private val pictures: BitmapDao,
    private val helper: MessengerAppHelper
) : ItemRepository {

    /**
     * A null package skips the filter, so the chats of every app are included.
     */
    override fun observeAll(): Flow<List<DisplayChatMessage>> = rows(null)

    override fun observeById(id: String): Flow<List<DisplayChatMessage>> = rows(id)

    /** The chat app's icon. */
    override suspend fun refreshById(id: String): Any? = helper.loadIcon(id)

    /**
     * distinctBy keys a group chat by app and group name, and a one-to-one chat by app and sender.
     * Two senders in group "Team" therefore give one row, while two one-to-one senders give two.
     */
    private fun rows(packageName: String?): Flow<List<DisplayChatMessage>> =
        combine(packs.observeAll(), chats.observeContacts(), settings.use24HoursFormatFlow()) { messages, contacts, use24Hours ->
            // Messages come newest first, so the first one of each chat is its newest.
            val newest = messages
                .filter { packageName == null || it.appPackageName == packageName }
                .distinctBy { Triple(it.appPackageName, it.groupName, if (it.groupName == null) it.senderName else null) }
            val pictures = newest.map {
                // A stored encoded picture wins; without one, the message's own bitmapString is
                // used.
                ChatMessageWithBitmapString(it, pictures.fetchEncoded(it.senderName, it.appPackageName, it.groupName) ?: it.bitmapString)
            }
            // The whole transform, picture lookups included, runs on Dispatchers.IO because of the
            // flowOn that follows.
            listFilter.build(newest, use24Hours, false, contacts, pictures)
        }.flowOn(Dispatchers.IO)
}
