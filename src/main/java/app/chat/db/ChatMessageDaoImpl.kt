/*
 * Runs every query of the message table through the shared read and write helpers. Arguments are
 * bound by position into SQL built from the shared column list and chat filter. Writes run in
 * transactions so Room's invalidation tracker sees them, which is what makes observeAll emit
 * again. Each placeholder order here must match the argument array built beside it.
 */
package app.chat.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.chat2.ChatMessage
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room's DAO class for [ChatMessageDao], written out by hand (the build runs no Room compiler). */
class ChatMessageDaoImpl(private val db: RoomDatabase) : ChatMessageDao {

    private val select = "SELECT $CHAT_MESSAGE_COLUMNS FROM ChatMessage"

    override fun insert(message: ChatMessage): Long {
        // Stays -1 when the insert is skipped, since executeInsert returns -1 when no row was
        // added.
        var row = -1L
        db.runInTransaction {
            val statement = db.compileStatement(
                "INSERT OR IGNORE INTO `ChatMessage` ($CHAT_MESSAGE_COLUMNS) VALUES (?,?,?,?,?,?,?,?)"
            )
            bindAll(statement, message.toArgs())
            row = statement.executeInsert()
        }
        return row
    }

    override fun insertAll(messages: List<ChatMessage>) {
        // Wraps the nested transactions in one outer transaction. An exception from any insert
        // leaves the whole batch unstored, while ids already present are skipped without notice.
        db.runInTransaction { messages.forEach { insert(it) } }
    }

    /**
     * The nine placeholders take the message's eight fields, new id first, then [oldId]. With OR
     * REPLACE, another row that already holds the new id under a uniqueness constraint is removed
     * rather than the update failing.
     */
    override fun replace(oldId: String, message: ChatMessage) {
        // An update in place keeps the row's position, so a pass that walks the rows by index
        // while it rewrites them sees each row once.
        db.write(
            "UPDATE OR REPLACE ChatMessage SET id = ?, appPackageName = ?, senderName = ?, messageBody = ?, " +
                "timeStamp = ?, bitmapString = ?, groupName = ?, isIdHashed = ? WHERE id = ?",
            arrayOf(*message.toArgs(), oldId)
        )
    }

    override fun findById(id: String): ChatMessage? =
        db.read("$select WHERE id = ? LIMIT 1", arrayOf(id)) { it.toChatMessage() }.firstOrNull()

    /**
     * Orders by rowid: with the app's rows at rowids 4, 9 and 12, index 1 gives the id at 9, while
     * index 3 finds no row and gives null.
     */
    override fun idAt(packageName: String, index: Int): String? =
        db.read("SELECT id FROM ChatMessage WHERE appPackageName = ? ORDER BY rowid LIMIT 1 OFFSET ?", arrayOf(packageName, index)) {
            it.getString(0)
        }.firstOrNull()

    /**
     * COUNT(*) always yields one row, so first() does not throw; an unknown package gives 0.
     */
    override fun countByPackage(packageName: String): Int =
        db.read("SELECT COUNT(*) FROM ChatMessage WHERE appPackageName = ?", arrayOf(packageName)) { it.getInt(0) }.first()

    override fun countNotHashed(packageName: String): Int =
        db.read("SELECT COUNT(*) FROM ChatMessage WHERE appPackageName = ? AND isIdHashed IS NULL", arrayOf(packageName)) {
            it.getInt(0)
        }.first()

    override fun distinctPackages(): List<String> =
        db.read("SELECT DISTINCT appPackageName FROM ChatMessage", arrayOf()) { it.getString(0) }

    /**
     * SQLite's DISTINCT groups all null senders together, so they come back as a single null
     * entry.
     */
    override fun distinctSenders(packageName: String): List<String?> =
        db.read("SELECT DISTINCT senderName FROM ChatMessage WHERE appPackageName = ?", arrayOf(packageName)) {
            if (it.isNull(0)) null else it.getString(0)
        }

    /**
     * An equality test never matches NULL, so messages without a sender are never returned here.
     * Ties in timeStamp come back in no set order.
     */
    override fun idsOfSender(senderName: String, packageName: String): List<String> =
        db.read(
            "SELECT id FROM ChatMessage WHERE senderName = ? AND appPackageName = ? ORDER BY timeStamp",
            arrayOf(senderName, packageName)
        ) { it.getString(0) }

    /**
     * The five chat arguments come first, then limit and offset. With limit 20 and offset 40, this
     * returns the 41st to 60th newest messages.
     */
    override fun loadChat(packageName: String, senderName: String?, groupName: String?, limit: Int, offset: Int): List<ChatMessage> =
        db.read(
            "$select WHERE $CHAT_WHERE ORDER BY timeStamp DESC LIMIT ? OFFSET ?",
            arrayOf(*chatArgs(packageName, senderName, groupName), limit, offset)
        ) { it.toChatMessage() }

    override fun observeAll(): Flow<List<ChatMessage>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("ChatMessage"), Callable {
            db.read("$select ORDER BY timeStamp DESC", arrayOf()) { it.toChatMessage() }
        })

    override fun deleteByIds(ids: List<String>): Int {
        // An empty list returns 0 without touching the database.
        if (ids.isEmpty()) return 0
        // Builds one placeholder per id, so three ids give "?,?,?".
        val marks = ids.joinToString(",") { "?" }
        return db.write("DELETE FROM ChatMessage WHERE id IN ($marks)", ids.toTypedArray<Any?>())
    }

    override fun deleteChat(packageName: String, senderName: String?, groupName: String?): Int =
        db.write("DELETE FROM ChatMessage WHERE $CHAT_WHERE", chatArgs(packageName, senderName, groupName))

    override fun deleteOlderThan(cutoff: Long, packageName: String): Int =
        db.write("DELETE FROM ChatMessage WHERE appPackageName = ? AND timeStamp < ?", arrayOf(packageName, cutoff))

    override fun deleteOlderThanExcept(cutoff: Long, excludedPackages: List<String>): Int {
        // The cutoff binds first, then each excluded package in order. A row stamped exactly at
        // the cutoff survives.
        val marks = excludedPackages.joinToString(",") { "?" }
        return db.write(
            "DELETE FROM ChatMessage WHERE timeStamp < ? AND appPackageName NOT IN ($marks)",
            arrayOf<Any?>(cutoff, *excludedPackages.toTypedArray())
        )
    }

    /**
     * Positions are 1-based. A Boolean binds as 1 or 0, and any value other than null, String,
     * Long or Boolean binds as its toString text.
     */
    private fun bindAll(statement: androidx.sqlite.db.SupportSQLiteStatement, args: Array<Any?>) {
        args.forEachIndexed { i, v ->
            when (v) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, v)
                is Long -> statement.bindLong(i + 1, v)
                is Boolean -> statement.bindLong(i + 1, if (v) 1 else 0)
                else -> statement.bindString(i + 1, v.toString())
            }
        }
    }

    companion object {
        /** The type converters this DAO needs: none. */
        @JvmStatic
        fun emptyList(): List<Class<*>> = listOf()
    }
}
