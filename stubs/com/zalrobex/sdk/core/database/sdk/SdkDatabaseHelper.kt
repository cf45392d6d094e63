// Stand-in for the measurement SDK core's database helper (no registry serves the SDK core): one
// ORMLite SQLite database holding the SDK tables that the slice's data sources use, one helper per
// application context, reached as the slice calls it (`SdkDatabaseHelper.b.a(context)`). Its schema
// steps (GarmedexSdkDatabaseChange) stay out of the build; the tables are created from the entities.
package com.zalrobex.sdk.core.database.sdk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity

class SdkDatabaseHelper private constructor(private val context: Context) :
    OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        TABLES.forEach { TableUtils.createTableIfNotExists(connectionSource, it) }
    }

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        onCreate(database, connectionSource)
    }

    @Suppress("ClassName")
    companion object b {
        private const val DATABASE_NAME = "garmedex_sdk.db"
        private const val DATABASE_VERSION = 1
        private val TABLES = listOf(WifiProviderEntity::class.java, KpiUsageEntity::class.java)

        @Volatile
        private var instance: SdkDatabaseHelper? = null

        fun a(context: Context): SdkDatabaseHelper =
            synchronized(this) {
                instance?.takeIf { it.context === context.applicationContext }
                    ?: SdkDatabaseHelper(context.applicationContext).also { instance = it }
            }
    }
}
