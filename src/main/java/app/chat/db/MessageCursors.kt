/*
 * Holds the column list, chat filter and helpers that every message query shares. read turns a
 * cursor into a list, write binds and runs one statement, and toChatMessage and toArgs convert
 * between a row and its fields in one shared column order.
 */
package app.chat.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.chat2.ChatMessage

/**
 * toChatMessage reads by these positions and toArgs lists values in this order, so all three must
 * change together.
 */
internal const val CHAT_MESSAGE_COLUMNS =
    "`id`,`appPackageName`,`senderName`,`messageBody`,`timeStamp`,`bitmapString`,`groupName`,`isIdHashed`"

/** The chat of a message: its group, or its sender when outside a group. */
internal const val CHAT_WHERE =
    "appPackageName = ? AND ((? IS NOT NULL AND groupName = ?) OR (? IS NULL AND groupName IS NULL AND senderName = ?))"

/**
 * Fills the five placeholders of CHAT_WHERE: the group three times, the sender last. With a group,
 * only the group test can hold. Without one, the sender's ungrouped messages match, and if the
 * sender is also null nothing matches, since senderName = NULL is never true.
 */
internal fun chatArgs(packageName: String, senderName: String?, groupName: String?): Array<Any?> =
    arrayOf(packageName, groupName, groupName, groupName, senderName)

/**
 * isIdHashed keeps null apart from false: 0 gives false, and any other number gives true.
 */
internal fun Cursor.toChatMessage(): ChatMessage = ChatMessage(
    id = getString(0),
    appPackageName = getString(1),
    senderName = if (isNull(2)) null else getString(2),
    messageBody = if (isNull(3)) null else getString(3),
    timeStamp = getLong(4),
    bitmapString = if (isNull(5)) null else getString(5),
    groupName = if (isNull(6)) null else getString(6),
    isIdHashed = if (isNull(7)) null else getInt(7) != 0
)

/**
 * use closes the cursor even when map throws.
 */
internal fun <T> RoomDatabase.read(sql: String, args: Array<Any?>, map: (Cursor) -> T): List<T> =
    query(SimpleSQLiteQuery(sql, args), null).use { c ->
        val out = ArrayList<T>(c.count)
        // map gets the cursor already placed on each row and must read it in place without moving
        // it.
        while (c.moveToNext()) out.add(map(c))
        out
    }

/** Runs one statement in a transaction, so that observers of the table hear of it; returns the rows changed. */
internal fun RoomDatabase.write(sql: String, args: Array<Any?>): Int {
    // Binds values like bindAll, but also binds an Int as a number. executeUpdateDelete reports
    // how many rows the statement changed.
    var changed = 0
    runInTransaction {
        val statement = compileStatement(sql)
        args.forEachIndexed { i, v ->
            when (v) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, v)
                is Long -> statement.bindLong(i + 1, v)
                is Int -> statement.bindLong(i + 1, v.toLong())
                is Boolean -> statement.bindLong(i + 1, if (v) 1 else 0)
                else -> statement.bindString(i + 1, v.toString())
            }
        }
        changed = statement.executeUpdateDelete()
    }
    return changed
}

/**
 * Lists the fields in CHAT_MESSAGE_COLUMNS order, which the insert and replace placeholders rely
 * on.
 */
internal fun ChatMessage.toArgs(): Array<Any?> =
    arrayOf(id, appPackageName, senderName, messageBody, timeStamp, bitmapString, groupName, isIdHashed)
