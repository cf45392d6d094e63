/*
 * Adapts three collaborators to MediaRepository. Inserts go to the chat message DAO, lookups and
 * counts go to PackRepository, and deletions go to BitmapRepository. Only save switches to the IO
 * dispatcher and wraps its result in an Outcome.
 */
package app.media2

import app.chat.db.ChatMessageDao
import cleanup.BitmapRepository
import cleanup.PackRepository
import data.store.MediaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Outcome

class MessageDataSource(
    private val service: PackRepository,
    private val dao: BitmapRepository,
    private val store: ChatMessageDao,
) : MediaRepository {

    /**
     * Type erasure means the list cast is not checked at runtime, so callers must pass
     * app.chat2.ChatMessage elements.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun insertAll(list: List<Any?>): Any? = store.insertAll(list as List<app.chat2.ChatMessage>)

    override suspend fun findById(name: String): Any? = service.findPackByName(name)

    /**
     * Returns the match count from countMatches and writes nothing.
     */
    override suspend fun update(first: String, second: String, third: String?): Int = service.countMatches(first, second, third)

    override suspend fun save(t: List<String>): Outcome =
        withContext(Dispatchers.IO) {
            try {
                val c = dao.deleteMessages(t)
                Outcome.Success(c)
            } catch (e: Exception) {
                Outcome.Error(e, "exception deleting messages ${e.message}")
            }
        }
}
