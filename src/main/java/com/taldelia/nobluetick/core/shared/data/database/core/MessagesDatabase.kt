/*
 * Room database over the ChatMessage table, shared through one lazily built instance for the whole
 * process. Its clearAllTables empties the table, then checkpoints the write-ahead log, then
 * compacts the file, in that order.
 */
package com.taldelia.nobluetick.core.shared.data.database.core

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.chat.db.ChatMessageDao
import app.chat.db.MessageQueryDao
import app.chat2.ChatMessage

/** The messages database; Room builds [MessagesDatabase_Impl] for it. */
@Database(entities = [ChatMessage::class], version = 2)
abstract class MessagesDatabase : RoomDatabase() {
    abstract fun getMessageDao(): ChatMessageDao

    abstract fun getMessageQueryDao(): MessageQueryDao

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction { db.execSQL("DELETE FROM `ChatMessage`") }
        // The checkpoint runs after the delete's transaction has ended. VACUUM is skipped while a
        // transaction is open, because SQLite refuses it inside one.
        db.query("PRAGMA wal_checkpoint(FULL)").close()
        if (!db.inTransaction()) db.execSQL("VACUUM")
    }

    companion object {
        @Volatile
        private var instance: MessagesDatabase? = null

        /**
         * Double-checked locking: the second null check under the lock stops two racing threads
         * from each building a database.
         */
        fun getInstance(context: Context): MessagesDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MessagesDatabase::class.java, "messages_database")
                .build().also { instance = it }
        }
    }
}
