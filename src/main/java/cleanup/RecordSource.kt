/*
 * Writes single messages through ChatMessageDao; InvisibleCharCleaner uses update to rewrite
 * cleaned names under the same id. insert tells a duplicate from the dao's -1 result.
 */
package cleanup

import app.chat.db.ChatMessageDao
import app.chat2.ChatMessage

/** Writes single messages. */
class RecordSource(private val dao: ChatMessageDao) {

    /** Stores the message; false when a message with its id was stored already. */
    fun insert(message: ChatMessage): Boolean = dao.insert(message) != -1L

    /** Puts [message] in place of the message whose id is [oldId]. */
    fun update(oldId: String, message: ChatMessage) = dao.replace(oldId, message)

    /** Deletes the sender's picture kept inside the message; the message stays. */
    fun delete(id: String) {
        dao.findById(id)?.let { dao.replace(id, it.copy(bitmapString = null)) }
    }
}
