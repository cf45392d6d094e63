/*
 * Groups message deletions over ChatMessageDao, plus one bulk picture clear over MessageQueryDao;
 * each method returns what its dao call returns, mostly a row count. The two age rules work as a
 * pair: each app with its own rule gets deleteBitmap, and deleteBitmapsOlderThan covers the rest
 * by excluding those packages.
 */
package cleanup

import app.chat.db.ChatMessageDao
import app.chat.db.MessageQueryDao

/** Deletes messages: by id, by chat, by age (auto-delete), and the pictures left inside messages. */
class BitmapRepository(private val dao: ChatMessageDao, private val queryDao: MessageQueryDao) {

    fun delete(id: String): Int = dao.deleteByIds(listOf(id))

    suspend fun deleteMessages(ids: List<String>): Int = dao.deleteByIds(ids)

    fun deleteChat(packageName: String, senderName: String?, groupName: String?): Int =
        dao.deleteChat(packageName, senderName, groupName)

    /** Drops the sender's picture kept inside the message, once it stands in the pictures' table. */
    fun removeContact(id: String) {
        // Does nothing when no message has this id; otherwise the copy keeps every field but the
        // picture.
        dao.findById(id)?.let { dao.replace(id, it.copy(bitmapString = null)) }
    }

    /** Drops the pictures kept inside hashed messages, since those have their own table. */
    fun cleanUp(): Int = queryDao.clearHashedBitmaps()

    /** The rule for all apps: deletes messages older than [cutoff] except those of apps with their own rule. */
    fun deleteBitmapsOlderThan(cutoff: Long, excludedPackages: List<String>): Int =
        dao.deleteOlderThanExcept(cutoff, excludedPackages)

    /** The rule of one app: deletes its messages older than [cutoff]. */
    fun deleteBitmap(cutoff: Long, packageName: String): Int = dao.deleteOlderThan(cutoff, packageName)
}
