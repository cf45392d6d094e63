// Stand-in for the measurement SDK core's user database helper (no registry serves the SDK core):
// one ORMLite SQLite database holding the slice's user tables (account, SIMs, temporal ids), one
// helper per application context.
package com.zalrobex.sdk.core.database.user

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity

class UserDatabaseHelper private constructor(private val context: Context) :
    OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        TABLES.forEach { TableUtils.createTableIfNotExists(connectionSource, it) }
    }

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        onCreate(database, connectionSource)
    }

    companion object {
        private const val DATABASE_NAME = "garmedex_user.db"
        private const val DATABASE_VERSION = 1
        private val TABLES = listOf(AccountInfoEntity::class.java, SdkSimEntity::class.java, TemporalIdEntity::class.java)

        @Volatile
        private var instance: UserDatabaseHelper? = null

        fun getInstance(context: Context): UserDatabaseHelper =
            synchronized(this) {
                instance?.takeIf { it.context === context.applicationContext }
                    ?: UserDatabaseHelper(context.applicationContext).also { instance = it }
            }
    }
}
