/*
 * Declares the Room database of the two tables and hands out one shared instance per process
 * through getInstance.
 */
package com.taldelia.nobluetick.core.shared.data.database.core

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.chat2.ContactBitmapData
import app.chat2.ContactInfo
import app.contact.data.ContactInfoDao
import chat.ChatStorage

/** Per-chat settings (mute, lock, pin...) and the senders' pictures; Room builds [ContactInfoDatabase_Impl]. */
@Database(entities = [ContactInfo::class, ContactBitmapData::class], version = 1)
@TypeConverters(RoomTypeConverters::class)
abstract class ContactInfoDatabase : RoomDatabase() {
    abstract fun getContactInfoDao(): ContactInfoDao

    abstract fun getChatStorage(): ChatStorage

    /**
     * Empties both tables in one transaction, then checkpoints the write-ahead log and compacts
     * the file. VACUUM is skipped inside a transaction, because SQLite rejects it there.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction { db.execSQL("DELETE FROM `ContactInfo`"); db.execSQL("DELETE FROM `ContactBitmapData`") }
        db.query("PRAGMA wal_checkpoint(FULL)").close()
        if (!db.inTransaction()) db.execSQL("VACUUM")
    }

    companion object {
        @Volatile
        private var instance: ContactInfoDatabase? = null

        /**
         * Uses double-checked locking with the volatile field. The first call's context and
         * converters build the instance, and later calls get it back unchanged.
         */
        fun getInstance(context: Context, converters: RoomTypeConverters): ContactInfoDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, ContactInfoDatabase::class.java, "contact_info_database")
                .addTypeConverter(converters)
                .build().also { instance = it }
        }
    }
}
