/*
 * Runs raw SQL on the given Room database for the pictures table: one replacing insert and two
 * single-row reads.
 */
package chat

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.chat2.ContactBitmapData

/** Room's DAO class for [ChatStorage], written out by hand (the build runs no Room compiler). */
class ChatStorageImpl(private val db: RoomDatabase) : ChatStorage {

    /**
     * Binding indexes follow the column list, from 1 for senderName to 5 for id, and a null
     * groupName is bound as SQL NULL. OR REPLACE means a second insert with the same id overwrites
     * the row.
     */
    override fun insert(entity: ContactBitmapData) {
        db.runInTransaction {
            val statement = db.compileStatement(
                "INSERT OR REPLACE INTO `ContactBitmapData` (`senderName`,`packName`,`groupName`,`bitmapString`,`id`) VALUES (?,?,?,?,?)"
            )
            statement.bindString(1, entity.senderName)
            statement.bindString(2, entity.packName)
            entity.groupName?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            statement.bindString(4, entity.bitmapString)
            statement.bindString(5, entity.id)
            statement.executeInsert()
        }
    }

    /**
     * True exactly when a row has this id, since bitmapString is NOT NULL in the table.
     */
    override fun exists(id: String): Boolean = findBitmapString(id) != null

    /**
     * An empty cursor yields 0; use closes the cursor in every case.
     */
    override fun count(): Int =
        db.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM ContactBitmapData"), null).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    override fun findBitmapString(id: String): String? =
        db.query(SimpleSQLiteQuery("SELECT bitmapString FROM ContactBitmapData WHERE id = ?", arrayOf(id)), null).use { c ->
            if (c.moveToFirst()) c.getString(0) else null
        }
}
