/*
 * Upgrades the SDK's ORMLite-backed SQLite database one schema version at a time. Factory.create
 * turns a single version number into one change object, and that object's migrate() applies it.
 * Most changes do one of four things: create an entity's table if it is missing, add columns
 * through ColumnChange, drop legacy tables through empty BaseEntity mappings, or run imported
 * data-migration classes after initialising date utilities. Every change holds the base's
 * connectionSource, which getDao, getBaseDao and createTable use. Changes that run raw SQL also
 * hold the SQLiteDatabase passed to their constructor, and hasColumn uses that handle to probe a
 * table before each column is added.
 */
package com.zalrobex.sdk.core.database.sdk.changes

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalrobex.sdk.core.database.user.changes.UserDatabaseChange
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellIdentityEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.utils.date.GarmedexDateUtils
import com.zalrobex.weplansdk.AccountInfo
import com.zalrobex.weplansdk.CallStatus
import com.zalrobex.weplansdk.CallType
import com.zalrobex.weplansdk.CellDataMigration
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.DataActivity
import com.zalrobex.weplansdk.DatabaseChange
import com.zalrobex.weplansdk.DbmRange
import com.zalrobex.weplansdk.DeviceDataMigration
import com.zalrobex.weplansdk.DuplexMode
import com.zalrobex.weplansdk.EventData
import com.zalrobex.weplansdk.IpVersion
import com.zalrobex.weplansdk.LocationDataMigration
import com.zalrobex.weplansdk.MobilityStatus
import com.zalrobex.weplansdk.NrFrequencyRange
import com.zalrobex.weplansdk.NrState
import com.zalrobex.weplansdk.Origin
import com.zalrobex.weplansdk.RoamingStatus
import com.zalrobex.weplansdk.RunDataMigration
import com.zalrobex.weplansdk.ServiceDataMigration
import com.zalrobex.weplansdk.TriggerType
import com.zalrobex.weplansdk.UsageDataMigration
import com.zalrobex.weplansdk.WifiProviderDataMigration
import com.zalrobex.weplansdk.tableName
import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.DatabaseTable
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException

/**
 * Being sealed, every concrete change is a nested class of this type. The constructor's
 * connectionSource is private to the base, so subclasses that call TableUtils with it directly,
 * such as the drop and clear changes, declare their own property from the same constructor
 * argument.
 */
sealed class GarmedexSdkDatabaseChange(private val connectionSource: ConnectionSource) : DatabaseChange {
    companion object Factory {
        /**
         * Returns exactly one change for the given version and never loops over a range, so
         * applying versions 51 and 52 takes two calls and two migrate() invocations. Only the
         * changes that hand off account data or initialise GarmedexDateUtils receive the context.
         * The raw database goes only to changes that issue SQL or probe columns themselves.
         */
        fun create(context:Context, connectionSource: ConnectionSource, database: SQLiteDatabase, version: Int): GarmedexSdkDatabaseChange {
            return when (version) {
                // Versions 3, 5, 20, 21, 26 and 28 map to NoOpChange explicitly. Any number
                // without a case, such as 6, 17, 29, anything below 3 or anything above 104,
                // reaches the same no-op through the else branch.
                3 -> NoOpChange(connectionSource)
                4 -> CreateSdkPreferenceTable(connectionSource)
                5 -> NoOpChange(connectionSource)
                7 -> CreateCellIdentityTable(connectionSource)
                // Version 8 is the only case that reads old account rows, moves them to the user
                // module and then drops the account tables.
                8 -> MigrateAccountDataToUserModule(context, connectionSource, database)
                9 -> AddWifiBssidColumns(connectionSource, database)
                10 -> CreatePingTable(connectionSource)
                11 -> SetCellFirstTimestampDefaults(connectionSource, database)
                12 -> AddWifiProviderRangeColumns(connectionSource, database)
                13 -> CreateScanWifiSnapshotTable(connectionSource)
                14 -> CreateLocationGroupTableLegacy(connectionSource)
                // Versions 14 and 15 both create LocationGroupEntity's table. Because creation
                // only happens when the table is absent, version 15 changes nothing on a database
                // that already ran 14.
                15 -> CreateLocationGroupTable(connectionSource)
                16 -> CreateGlobalThroughputTable(connectionSource)
                18 -> CreatePhoneCallTable(connectionSource)
                19 -> SetScanWifiDefaults(connectionSource, database)
                20 -> NoOpChange(connectionSource)
                21 -> NoOpChange(connectionSource)
                22 -> AddLocationGroupMobility(connectionSource, database)
                23 -> AddGlobalThroughputColumns(connectionSource, database)
                24 -> AddPhoneCallMobilityColumns(connectionSource, database)
                25 -> AddPingScreenStateColumns(connectionSource, database)
                26 -> NoOpChange(connectionSource)
                27 -> CreateIndoorTable(connectionSource)
                28 -> NoOpChange(connectionSource)
                30 -> SetDataRoamingDefault(connectionSource, database)
                31 -> AddWifiDataColumn(connectionSource, database)
                32 -> AddIndoorSimConnectionStatus(connectionSource, database)
                33 -> AddDataSimConnectionStatus(connectionSource, database)
                34 -> SetSdkVersionDefaults(connectionSource, database)
                35 -> SetCallStatusDefault(connectionSource, database)
                36 -> CreateLocationCellTable(connectionSource)
                37 -> SetSecondaryCellsDefault(connectionSource, database)
                38 -> AddConnectionWifiColumns(connectionSource, database)
                39 -> AddNeighbouringCellsIndoor(connectionSource, database)
                40 -> RemoveCallDeprecatedClasses(connectionSource)
                41 -> AddGlobalServiceStateColumn(connectionSource, database)
                42 -> AddDataConnectivityColumns(connectionSource, database)
                43 -> AddDeviceColumns(connectionSource, database)
                44 -> SetCoverageDefaults(connectionSource, database)
                45 -> SetNrStateDefault(connectionSource, database)
                46 -> AddServiceStateColumns(connectionSource, database)
                47 -> AddSecondaryCellTypeColumns(connectionSource, database)
                // Same class as version 41. On a database that already ran 41, the column probe
                // finds service_state present and this run adds nothing.
                48 -> AddGlobalServiceStateColumn(connectionSource, database)
                49 -> AddIndoorColumns(connectionSource, database)
                50 -> CreateVideoTable(connectionSource)
                // Versions 51, 56, 82 and 83 pass the context so that each can initialise
                // GarmedexDateUtils before its data migrations run.
                51 -> InitDateAndRunMigrationList(context, connectionSource, database)
                52 -> AddSubscriptionIdColumns(connectionSource, database)
                53 -> AddCarrierAggregationColumns(connectionSource, database)
                54 -> AddCellTimestamp(connectionSource, database)
                55 -> AddProcessInfoColumns(connectionSource, database)
                56 -> InitDateAndUsageMigration(context, connectionSource, database)
                // Drops five legacy tables in one version. Each drop is guarded separately, so one
                // failure does not stop the others.
                57 -> DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables(connectionSource)
                58 -> AddAppForegroundColumns(connectionSource, database)
                59 -> AddIdleStateColumns(connectionSource, database)
                60 -> AddWifiPrivateIp(connectionSource, database)
                61 -> AddWifiTxColumns(connectionSource, database)
                62 -> AddCellDbmRangeColumns(connectionSource, database)
                63 -> CreateWebTable(connectionSource)
                64 -> AddSecondaryCellColumns(connectionSource, database)
                65 -> SetPhoneCallCallTypeDefault(connectionSource, database)
                66 -> SetCellCallTypeDefault(connectionSource, database)
                67 -> CreateSpeedTestTable(connectionSource)
                68 -> AddBytesHistogram(connectionSource, database)
                69 -> AddPhoneCallDurationFields(connectionSource, database)
                70 -> SetOriginDefaults(connectionSource, database)
                71 -> AddHostTestIdColumns(connectionSource, database)
                72 -> AddWifiProviderAsnColumns(connectionSource, database)
                73 -> SetTriggerDefaults(connectionSource, database)
                74 -> AddCellFallbackColumns(connectionSource, database)
                75 -> SetDataSubscriptionDefaults(connectionSource, database)
                76 -> AddDataSubscriptionCellData(connectionSource, database)
                77 -> AddNrFrequencyRange(connectionSource, database)
                78 -> AddDataSubscriptionPhoneCall(connectionSource, database)
                79 -> DeleteLegacyKpiClasses(connectionSource)
                80 -> SetCallTypeDefaults(connectionSource, database)
                81 -> AddPhoneCallNeighbouringCells(connectionSource, database)
                82 -> InitDateAndLocationMigration(context, connectionSource, database)
                83 -> InitDateAndWifiProviderMigration(context, connectionSource, database)
                84 -> AddSdkConfigValidated(connectionSource, database)
                85 -> AddCoverageColumns(connectionSource, database)
                86 -> CreateTraceRouteTable(connectionSource)
                87 -> CreateYoutubeTable(connectionSource)
                88 -> CreateKpiUsageTable(connectionSource)
                89 -> SetPingOriginDefaults(connectionSource, database)
                90 -> SetEventCountDefaults(connectionSource, database)
                91 -> SetDataActivityDefaults(connectionSource, database)
                92 -> AddNeighbouringCellListColumns(connectionSource, database)
                93 -> AddPingDestinationColumns(connectionSource, database)
                94 -> AddIpVersionColumn(connectionSource, database)
                95 -> AddIpv6SupportColumn(connectionSource, database)
                // Version 96 empties the speed test table rather than altering its schema.
                96 -> ClearSpeedTestTable(connectionSource, database)
                97 -> AddWifiEnabledColumns(connectionSource, database)
                98 -> AddContentColumns(connectionSource, database)
                99 -> AddContentIdColumns(connectionSource, database)
                100 -> AddCallIdColumns(connectionSource, database)
                101 -> AddPhoneCallOpinionScore(connectionSource, database)
                102 -> AddDaMillisColumns(connectionSource, database)
                103 -> AddAppBytesColumns(connectionSource, database)
                104 -> AddElementIdCountColumn(connectionSource, database)
                else -> NoOpChange(connectionSource)
            }
        }
    }

    abstract class BaseEntity {
        @DatabaseField(
            columnName = "_id",
            generatedId = true,
            allowGeneratedIdInsert = true
        )
        /**
         * Left at its default of 0, ORMLite treats the generated id as unset and lets the database
         * assign it on insert.
         */
        private var id: Int = 0
    }

    /**
     * Rebuilds an entity's table under its current mapping. The existing table is renamed to its
     * _old name and a fresh table is created from the entity class. Each old row is then read
     * through mapCursor, turned into a new entity and saved, and finally the _old table is
     * dropped. entityFactory must hand back a new instance on every call, and that instance must
     * implement SyncableEntity for its row to be kept.
     */
    abstract class DataMigrationBase(
        connectionSource: ConnectionSource,
        private val database: SQLiteDatabase,
        private val entityFactory: () -> Any
    ) : GarmedexSdkDatabaseChange(connectionSource) {

        /**
         * The factory is invoked once at construction only to learn the runtime class used for
         * table names and the DAO. That first instance is never saved.
         */
        private val entityClass: Class<*> = entityFactory()::class.java

        /**
         * Final, so subclasses cannot reorder the rename, create, copy and drop sequence. They
         * only decide how a row becomes EventData.
         */
        final override fun migrate() {
            renameAndRecreate(database)
        }

        /**
         * Reads every row of the renamed table and keeps the non-null results of mapCursor. Any
         * exception, including a missing _old table or a mapping error, ends the read silently.
         * The caller then gets the rows collected so far, which may be an empty list.
         */
        private fun getOldData(
            tableName: String = entityClass.oldTableName()
        ): List<EventData> {
            val oldData = ArrayList<EventData>()
            var cursor: Cursor? = null
            try {
                // Backticks quote the table name so SQLite accepts it even when it clashes with a
                // keyword.
                cursor = database.rawQuery("SELECT * FROM `$tableName`", null)
                if (cursor != null && cursor.moveToFirst()) {
                    // moveToFirst returning false means an empty table, so the loop never runs.
                    // Checking isLast before moveToNext ends the loop on the final row. With three
                    // rows, mapCursor sees rows 0, 1 and 2, and then isLast is true.
                    do {
                        mapCursor(cursor)?.let { oldData.add(it) }
                    } while (!cursor.isLast && cursor.moveToNext())
                }
            } catch (e: Exception) {
            } finally {
                // Closed in finally so the cursor is released whether the read completed or threw.
                cursor?.close()
            }
            return oldData
        }

        /**
         * Example: if tableName() yields "x" for the class, the renamed copy is "x_old". This name
         * is shared by the rename, the read and the drop.
         */
        private fun Class<*>.oldTableName(): String = "${tableName()}_old"

        /**
         * Called once per row, with the cursor already positioned on it. Returning null skips that
         * row. A non-null result supplies the SDK version, SDK version name, subscription id and
         * custom data copied onto the new entity.
         */
        abstract fun mapCursor(cursor: Cursor): EventData?

        private fun renameAndRecreate(database: SQLiteDatabase) {
            val tableName = entityClass.tableName()
            val oldName = entityClass.oldTableName()
            // Renaming first keeps the old rows under the _old name while the original name is
            // freed for the new schema. A failed rename, for example when the table is absent, is
            // ignored. createTable then builds an empty table, and unless an _old table is left
            // over, getOldData finds nothing to copy.
            try {
                database.execSQL("ALTER TABLE $tableName RENAME TO $oldName")
            } catch (e: Exception) {
            }
            // Must come after the rename. Otherwise the old table still holds the name,
            // createTableIfNotExists does nothing, and rows would be copied back into the old
            // schema.
            createTable(entityClass)
            val dao = getBaseDao<Any>(entityClass)
            // Runs every insert and the final drop through ORMLite's batch mode on the entity's
            // DAO, so the inserts are not committed one by one.
            dao.callBatchTasks<Void?> {
                getOldData()
                    .forEach { oldEvent ->
                        try {
                            // A new entity is built for each old row. The cast, the three setters
                            // and createOrUpdate share one try, so a row that fails at any step is
                            // skipped and the loop moves on.
                            entityFactory.invoke().apply {
                                (this as SyncableEntity).let {
                                    it.setSdkInfo(oldEvent.sdkVersion, oldEvent.sdkVersionName)
                                    it.setCommonInfo(oldEvent.subscriptionId, oldEvent)
                                    it.setCustomData(oldEvent)
                                }
                            }.also { dao.createOrUpdate(it) }
                        } catch (e: Exception) {
                        }
                    }
                // The drop runs only after every row has been attempted, so rows that failed to
                // convert exist nowhere once it succeeds. A failed drop leaves the _old table in
                // place without an error.
                try {
                    database.execSQL("DROP TABLE $oldName")
                } catch (e: Exception) {
                }
                // Value required by the Void? callable; it carries no result.
                null
            }
        }
    }

    /**
     * Base for changes that extend existing tables with ALTER TABLE ... ADD COLUMN. Each add first
     * probes the live table with hasColumn and skips the statement when the column already exists,
     * so a change can run again without a duplicate-column error.
     */
    abstract class ColumnChange(connectionSource: ConnectionSource, private val database: SQLiteDatabase) : GarmedexSdkDatabaseChange(connectionSource) {

        /**
         * With no value there is no DEFAULT clause, and rows present before the change read NULL
         * in the new column. A number becomes its decimal text. For example, ("first_timestamp",
         * 0) produces "ALTER TABLE <table> ADD COLUMN first_timestamp INTEGER DEFAULT 0", and
         * SQLite fills existing rows with 0.
         */
        fun addIntegerField(entityClass: Class<*>, column: String, value: Int? = null) {
            addColumn(entityClass, column, "INTEGER", value?.toString())
        }

        /**
         * The value is wrapped in single quotes to make a SQL string literal. For example, "[]"
         * yields DEFAULT '[]' and "" yields DEFAULT '', and SQLite gives every existing row that
         * text.
         */
        fun addTextField(entityClass: Class<*>, column: String, value: String? = null) {
            addColumn(entityClass, column, "TEXT", "'$value'")
        }

        /**
         * Builds "ALTER TABLE <table> ADD COLUMN <column> <type> <default clause>" and runs it
         * through the entity's ORMLite DAO. If the table itself is missing, hasColumn reports
         * false, the ALTER fails, and the SQLException is not caught here, so it leaves migrate.
         */
        private fun addColumn(entityClass: Class<*>, column: String, type: String, defaultValue: String?) {
            if (hasColumn(database, entityClass, column).not()) {
                getBaseDao<Any>(entityClass)
                    .executeRawNoArgs("ALTER TABLE ${entityClass.tableName()} ADD COLUMN $column $type ${defaultValue.defaultClause()}")
            }
        }

        /**
         * Example: "0" becomes "DEFAULT 0". Null becomes an empty string, which leaves only a
         * trailing space after the column type.
         */
        private fun String?.defaultClause() = this?.let { "DEFAULT $it" } ?: ""
    }

    /**
     * Target of every version that needs no schema work; migrate returns at once.
     */
    class NoOpChange(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {

        }
    }

    /**
     * Like the other create changes, this only creates the table when it is absent. A SQLException
     * during creation is swallowed inside createTable.
     */
    class CreateSdkPreferenceTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(SdkPreferenceEntity::class.java)
        }
    }

    /**
     * Moves the single account_info row into the user module through
     * UserDatabaseChange.AccountDataMigration, then drops account_info and access_token. The drops
     * run even when no account row could be read, so a database without account data simply loses
     * both tables.
     */
    class MigrateAccountDataToUserModule(private val context: Context, private val connectionSource: ConnectionSource, private val database: SQLiteDatabase) : GarmedexSdkDatabaseChange(connectionSource) {

        override fun migrate() {
            // readAccountInfo yields null on any failure, and the hand-off is skipped in that
            // case. The ids pass through AccountInfo as strings and are parsed back with toInt.
            // They start as ints, so the round trip is exact: 42 becomes "42" and then 42 again.
            readAccountInfo(database)?.also {
                UserDatabaseChange.AccountDataMigration(context)
                    .migrate(it.creationDate, it.garmedexAccountId.toInt(), it.relationLinePlanId.toInt())
            }

            try {
                // AccountInfoEntity maps only _id, which is enough for dropTable to name the
                // table. The true flag asks ORMLite to ignore errors of the drop, and the try
                // catches anything that still escapes.
                TableUtils.dropTable(connectionSource, AccountInfoEntity::class.java, true)
            } catch (e: Exception) {
            }

            try {
                TableUtils.dropTable(connectionSource, AccessTokenEntity::class.java, true)
            } catch (e: Exception) {
            }
        }

        /**
         * Reads the first row of account_info. An empty table makes moveToFirst false, so the next
         * getInt throws. A missing column gives index -1 and the read throws. A missing table
         * makes rawQuery throw. Each of these is caught and the method returns null.
         */
        private fun readAccountInfo(database: SQLiteDatabase): AccountInfo? {
            var accountInfo: AccountInfo? = null
            var cursor: Cursor? = null
            try {
                cursor = database.rawQuery("SELECT * FROM `account_info` LIMIT 1", null)
                cursor?.apply {
                    moveToFirst()
                    val accId = getInt(getColumnIndex("id_garmedex_account"))
                    val planId = getInt(getColumnIndex("id_relation_line_plan"))
                    // Read as a long because the value is an epoch timestamp in milliseconds. It
                    // becomes the creation date of the migrated account.
                    val creationDateMillis = getLong(getColumnIndex("creation_timestamp"))
                    accountInfo = AccountInfoValues(creationDateMillis, accId, planId)
                }
            } catch (e: Exception) {
            } finally {
                cursor?.close()
            }
            return accountInfo
        }

        /**
         * Adapts the three raw column values to AccountInfo. Each getter builds a new GarmedexDate
         * or string on every access rather than caching one.
         */
        private class AccountInfoValues(
            private val creationTimestamp: Long,
            private val accountId: Int,
            private val linePlanId: Int
        ) : AccountInfo {
            override val creationDate: GarmedexDate
                get() = GarmedexDate(creationTimestamp, null)

            override val garmedexAccountId: String
                get() = accountId.toString()

            override val relationLinePlanId: String
                get() = linePlanId.toString()
        }

        @DatabaseTable(tableName = "account_info")
        class AccountInfoEntity : BaseEntity()

        @DatabaseTable(tableName = "access_token")
        class AccessTokenEntity : BaseEntity()
    }

    class CreateCellIdentityTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(CellIdentityEntity::class.java)
        }
    }

    /**
     * Adds text columns to two different tables in one version: wifi_bssid on the wifi provider
     * table and provider_ip_range on the cell data table. Each is probed and added independently.
     */
    class AddWifiBssidColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addWifiBssid()
            addProviderIpRange()
        }

        private fun addWifiBssid() {
            addTextField(WifiProviderEntity::class.java, "wifi_bssid")
        }

        private fun addProviderIpRange() {
            addTextField(CellDataEntity::class.java, "provider_ip_range")
        }
    }

    class CreatePingTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(PingEntity::class.java)
        }
    }

    /**
     * Both integer columns default to 0, so cell data rows stored before this version read 0 for
     * first_timestamp and reconnection rather than NULL.
     */
    class SetCellFirstTimestampDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addFirstTimestamp()
            addReconnection()
        }

        private fun addFirstTimestamp() {
            addIntegerField(CellDataEntity::class.java, "first_timestamp", 0)
        }

        private fun addReconnection() {
            addIntegerField(CellDataEntity::class.java, "reconnection", 0)
        }
    }

    /**
     * Adds range_start and range_end to the wifi provider table and empties that table, then adds
     * provider_range_start and provider_range_end to the cell data table. Every wifi provider row
     * stored before this version is gone afterwards.
     */
    class AddWifiProviderRangeColumns(private val connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            clearRangeColumns()
            addProviderRange()
        }

        private fun addProviderRange() {
            addTextField(CellDataEntity::class.java, "provider_range_start")
            addTextField(CellDataEntity::class.java, "provider_range_end")
        }

        private fun clearRangeColumns() : Int {
            addTextField(WifiProviderEntity::class.java, "range_start")
            addTextField(WifiProviderEntity::class.java, "range_end")
            // clearTable deletes every row of the wifi provider table, not just values in the
            // range columns. The table and all its columns, including the two just added, remain.
            return TableUtils.clearTable(connectionSource, WifiProviderEntity::class.java)
        }
    }

    class CreateScanWifiSnapshotTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(ScanWifiSnapshotEntity::class.java)
        }
    }

    class CreateLocationGroupTableLegacy(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(LocationGroupEntity::class.java)
        }
    }

    /**
     * Same entity as CreateLocationGroupTableLegacy. When version 14 already created the table,
     * createTableIfNotExists leaves it as it is.
     */
    class CreateLocationGroupTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(LocationGroupEntity::class.java)
        }
    }

    class CreateGlobalThroughputTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(GlobalThroughputEntity::class.java)
        }
    }

    class CreatePhoneCallTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(PhoneCallEntity::class.java)
        }
    }

    /**
     * Existing scan snapshots get MobilityStatus.UNKNOWN.value as quoted text in mobility and 0 in
     * total_wifi, through the column defaults.
     */
    class SetScanWifiDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addMobility()
            addTotalWifi()
        }

        private fun addMobility() {
            addTextField(ScanWifiSnapshotEntity::class.java, "mobility", MobilityStatus.UNKNOWN.value)
        }

        private fun addTotalWifi() {
            addIntegerField(ScanWifiSnapshotEntity::class.java, "total_wifi", 0)
        }
    }

    class AddLocationGroupMobility(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addMobility()
        }

        private fun addMobility() {
            addTextField(LocationGroupEntity::class.java, "mobility")
        }
    }

    /**
     * Adds three text columns to the global throughput table, each probed separately. The column
     * names must match the entity mapping exactly as spelled here, because the probe compares
     * exact names.
     */
    class AddGlobalThroughputColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addSessionStats()
            addMobility()
            addForegroundPackageName()
        }

        private fun addSessionStats() {
            addTextField(GlobalThroughputEntity::class.java, "sesion_stats")
        }

        private fun addMobility() {
            addTextField(GlobalThroughputEntity::class.java, "mobility")
        }

        private fun addForegroundPackageName() {
            addTextField(GlobalThroughputEntity::class.java, "foreground_package_name")
        }
    }

    /**
     * offhook_time gets no default, so phone call rows stored before this version hold NULL there.
     */
    class AddPhoneCallMobilityColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(PhoneCallEntity::class.java, "offhook_time")
            addTextField(PhoneCallEntity::class.java, "mobility_start")
            addTextField(PhoneCallEntity::class.java, "mobility_end")
        }
    }

    /**
     * The integer screen_state and call_state columns have no default, so ping rows stored before
     * this version read NULL in both.
     */
    class AddPingScreenStateColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(PingEntity::class.java, "screen_state")
            addIntegerField(PingEntity::class.java, "call_state")
            addTextField(PingEntity::class.java, "mobility_status")
        }
    }

    class CreateIndoorTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(IndoorEntity::class.java)
        }
    }

    /**
     * Existing cell data rows take RoamingStatus.Unknown.value as data_roaming through the column
     * default.
     */
    class SetDataRoamingDefault(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "data_roaming", RoamingStatus.Unknown.value)
        }
    }

    class AddWifiDataColumn(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(CellDataEntity::class.java, "wifi_data")
        }
    }

    class AddIndoorSimConnectionStatus(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(IndoorEntity::class.java, "data_sim_connection_status")
        }
    }

    /**
     * The phone call table gets voice_sim_connection_status, while the other five tables get
     * data_sim_connection_status. Each table is probed on its own, so each column is added at most
     * once.
     */
    class AddDataSimConnectionStatus(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(GlobalThroughputEntity::class.java, "data_sim_connection_status")
            addTextField(LocationGroupEntity::class.java, "data_sim_connection_status")
            addTextField(PhoneCallEntity::class.java, "voice_sim_connection_status")
            addTextField(PingEntity::class.java, "data_sim_connection_status")
            addTextField(ScanWifiSnapshotEntity::class.java, "data_sim_connection_status")
            addTextField(CellDataEntity::class.java, "data_sim_connection_status")
        }
    }

    /**
     * Stamps every row already present in seven tables with the fixed sdk_version number and
     * sdk_version_name text written here, by way of the column defaults. The integer and text
     * halves are separate columns, and each is probed and added on its own.
     */
    class SetSdkVersionDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "sdk_version", 403)
            addTextField(CellDataEntity::class.java, "sdk_version_name", "4.13.6")

            addIntegerField(GlobalThroughputEntity::class.java, "sdk_version", 403)
            addTextField(GlobalThroughputEntity::class.java, "sdk_version_name", "4.13.6")

            addIntegerField(IndoorEntity::class.java, "sdk_version", 403)
            addTextField(IndoorEntity::class.java, "sdk_version_name", "4.13.6")

            addIntegerField(LocationGroupEntity::class.java, "sdk_version", 403)
            addTextField(LocationGroupEntity::class.java, "sdk_version_name", "4.13.6")

            addIntegerField(PhoneCallEntity::class.java, "sdk_version", 403)
            addTextField(PhoneCallEntity::class.java, "sdk_version_name", "4.13.6")

            addIntegerField(PingEntity::class.java, "sdk_version", 403)
            addTextField(PingEntity::class.java, "sdk_version_name", "4.13.6")

            addIntegerField(ScanWifiSnapshotEntity::class.java, "sdk_version", 403)
            addTextField(ScanWifiSnapshotEntity::class.java, "sdk_version_name", "4.13.6")
        }
    }

    /**
     * Existing cell data rows get CallStatus.Unknown.value through the column default.
     */
    class SetCallStatusDefault(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "call_status", CallStatus.Unknown.value)
        }
    }

    class CreateLocationCellTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(LocationCellEntity::class.java)
        }
    }

    /**
     * Existing location cell rows get the text [] in secondary_cells.
     */
    class SetSecondaryCellsDefault(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(LocationCellEntity::class.java, "secondary_cells", "[]")
        }
    }

    /**
     * connection is an integer column with no default, so older location cell rows hold NULL.
     */
    class AddConnectionWifiColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(LocationCellEntity::class.java, "connection")
            addTextField(LocationCellEntity::class.java, "wifi")
        }
    }

    class AddNeighbouringCellsIndoor(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(IndoorEntity::class.java, "neighbouring_cells", "[]")
        }
    }

    /**
     * Drops the call table through the empty CallEntity mapping. This change relies only on the
     * true ignoreErrors flag of dropTable and has no try around the call.
     */
    class RemoveCallDeprecatedClasses(private val connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            TableUtils.dropTable(connectionSource, CallEntity::class.java, true)
        }

        @DatabaseTable(tableName = "call")
        class CallEntity : BaseEntity()
    }

    /**
     * Also the target of version 48. Running it a second time finds service_state already on the
     * global throughput table and adds nothing.
     */
    class AddGlobalServiceStateColumn(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(GlobalThroughputEntity::class.java, "service_state")
        }
    }

    /**
     * Adds data_connectivity as text to three tables. Each table is probed separately, so a table
     * that already has it is skipped.
     */
    class AddDataConnectivityColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(LocationCellEntity::class.java, "data_connectivity")
            addTextField(GlobalThroughputEntity::class.java, "data_connectivity")
            addTextField(PingEntity::class.java, "data_connectivity")
        }
    }

    /**
     * Adds a device text column to four tables. The indoor table gets the same column later, at
     * version 49.
     */
    class AddDeviceColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(LocationCellEntity::class.java, "device")
            addTextField(GlobalThroughputEntity::class.java, "device")
            addTextField(PingEntity::class.java, "device")
            addTextField(PhoneCallEntity::class.java, "device")
        }
    }

    /**
     * Uses CoverageType.COVERAGE_UNKNOWN.value as the default everywhere. Phone calls get separate
     * start and end coverage columns, while global throughput and indoor get a single one.
     */
    class SetCoverageDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(GlobalThroughputEntity::class.java, "coverage", CoverageType.COVERAGE_UNKNOWN.value)
            addIntegerField(IndoorEntity::class.java, "coverage", CoverageType.COVERAGE_UNKNOWN.value)
            addIntegerField(PhoneCallEntity::class.java, "coverage_start", CoverageType.COVERAGE_UNKNOWN.value)
            addIntegerField(PhoneCallEntity::class.java, "coverage_end", CoverageType.COVERAGE_UNKNOWN.value)
        }
    }

    /**
     * Existing cell data rows take NrState.None.value as nr_state.
     */
    class SetNrStateDefault(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "nr_state", NrState.None.value)
        }
    }

    class AddServiceStateColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(PingEntity::class.java, "service_state")
            addTextField(IndoorEntity::class.java, "service_state")
        }
    }

    /**
     * Neither column gets a default, so cell data rows stored before this version read NULL for
     * secondary_cell_type.
     */
    class AddSecondaryCellTypeColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "secondary_cell_type")
            addTextField(CellDataEntity::class.java, "secondary_cell_signal_strength")
        }
    }

    /**
     * Gives the indoor table the data_connectivity and device columns that other tables received
     * at versions 42 and 43.
     */
    class AddIndoorColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(IndoorEntity::class.java, "data_connectivity")
            addTextField(IndoorEntity::class.java, "device")
        }
    }

    class CreateVideoTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(VideoEntity::class.java)
        }
    }

    /**
     * Runs four data migrations in list order: service, device, run, then cell data. Each runs in
     * its own try, so an exception in one is discarded and the next still runs, and the caller
     * never sees the failure. It extends ColumnChange but adds no columns itself.
     */
    class InitDateAndRunMigrationList(private val context: Context, private val connectionSource: ConnectionSource, private val database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        /**
         * Builds new migration objects on every call. All of them share this change's connection
         * source and database handle.
         */
        private fun migrations() = listOf(
            ServiceDataMigration(connectionSource, database),
            DeviceDataMigration(connectionSource, database),
            RunDataMigration(connectionSource, database),
            CellDataMigration(connectionSource, database)
        )

        override fun migrate() {
            // Date utilities are set up with the context before any of the data migrations run,
            // since those migrations build rows with GarmedexDate values.
            GarmedexDateUtils.init(context)
            migrations().forEach {
                try {
                    it.migrate()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Adds the subscription id as text to nine tables, each probed on its own.
     */
    class AddSubscriptionIdColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(GlobalThroughputEntity::class.java, "subscription_id")
            addTextField(LocationCellEntity::class.java, "subscription_id")
            addTextField(PhoneCallEntity::class.java, "subscription_id")
            addTextField(PingEntity::class.java, "subscription_id")
            addTextField(VideoEntity::class.java, "subscription_id")
            addTextField(CellDataEntity::class.java, "subscription_id")
            addTextField(IndoorEntity::class.java, "subscription_id")
            addTextField(LocationGroupEntity::class.java, "subscription_id")

            // This table's column is named subscriptionId, unlike the subscription_id of the other
            // eight. Because the probe matches the exact name, changing either spelling would add
            // a new column on databases that already have the old one.
            addTextField(ScanWifiSnapshotEntity::class.java, "subscriptionId")
        }
    }

    /**
     * channel defaults to -1 and duplex_mode to DuplexMode.Unknown.value, while
     * carrier_aggregation has no default and reads NULL on older rows.
     */
    class AddCarrierAggregationColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "carrier_aggregation")
            addIntegerField(CellDataEntity::class.java, "channel", -1)
            addIntegerField(CellDataEntity::class.java, "duplex_mode", DuplexMode.Unknown.value)
        }
    }

    class AddCellTimestamp(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "cell_timestamp")
        }
    }

    /**
     * Adds process_info as text to four tables, each probed on its own.
     */
    class AddProcessInfoColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(GlobalThroughputEntity::class.java, "process_info")
            addTextField(LocationCellEntity::class.java, "process_info")
            addTextField(PingEntity::class.java, "process_info")
            addTextField(VideoEntity::class.java, "process_info")
        }
    }

    /**
     * Same pattern as InitDateAndRunMigrationList, with only the usage data migration. Date
     * utilities are initialised here as well, so this change does not depend on version 51's
     * change having run in the same process.
     */
    class InitDateAndUsageMigration(private val context: Context, private val connectionSource: ConnectionSource, private val database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        private fun migrations() = listOf(
            UsageDataMigration(connectionSource, database)
        )

        override fun migrate() {
            GarmedexDateUtils.init(context)
            migrations().forEach {
                try {
                    it.migrate()
                } catch (e: Exception) {
                }
            }
        }
    }

    class DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables(private val connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {

        /**
         * Five separate tries, one per table, so a failure dropping any one table does not prevent
         * the remaining drops.
         */
        override fun migrate() {
            try {
                TableUtils.dropTable(connectionSource, ScreenUsageEntity::class.java, true)
            } catch (e: Exception) {
            }
            try {
                TableUtils.dropTable(connectionSource, MobilitySnapshotEntity::class.java, true)
            } catch (e: Exception) {
            }
            try {
                TableUtils.dropTable(connectionSource, AppThroughputEntity::class.java, true)
            } catch (e: Exception) {
            }
            try {
                TableUtils.dropTable(connectionSource, ActiveSnapshotEntity::class.java, true)
            } catch (e: Exception) {
            }
            try {
                TableUtils.dropTable(connectionSource, SdkLogInfoEntity::class.java, true)
            } catch (e: Exception) {
            }
        }

        /**
         * These empty mappings exist only to give dropTable a table name. Each annotation must
         * keep the exact legacy name, or the drop would remove a different table or none.
         */
        @DatabaseTable(tableName = "screen_usage")
        class ScreenUsageEntity : BaseEntity()

        @DatabaseTable(tableName = "mobility")
        class MobilitySnapshotEntity : BaseEntity()

        @DatabaseTable(tableName = "app_throughput")
        class AppThroughputEntity : BaseEntity()

        @DatabaseTable(tableName = "active_snapshot")
        class ActiveSnapshotEntity : BaseEntity()

        @DatabaseTable(tableName = "log_info")
        class SdkLogInfoEntity : BaseEntity()
    }

    class AddAppForegroundColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "app_foreground_duration")
            addIntegerField(CellDataEntity::class.java, "app_launches")
        }
    }

    /**
     * Both idle-state counters default to 0 for cell data rows stored before this version.
     */
    class AddIdleStateColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "idle_state_light", 0)
            addIntegerField(CellDataEntity::class.java, "idle_state_deep", 0)
        }
    }

    class AddWifiPrivateIp(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(WifiProviderEntity::class.java, "private_ip")
        }
    }

    /**
     * wifi_key is text, while the four transmit and receive counters are integers that default to
     * 0 on existing rows.
     */
    class AddWifiTxColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(CellDataEntity::class.java, "wifi_key")
            addIntegerField(CellDataEntity::class.java, "wifi_tx_bad", 0)
            addIntegerField(CellDataEntity::class.java, "wifi_tx_retries", 0)
            addIntegerField(CellDataEntity::class.java, "wifi_tx_success", 0)
            addIntegerField(CellDataEntity::class.java, "wifi_rx_success", 0)
        }
    }

    /**
     * The cell dbm range columns default to the first and last of DbmRange.Default.value. The four
     * wifi integer columns get no default and read NULL on older rows.
     */
    class AddCellDbmRangeColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "cell_dbm_range_start", DbmRange.Default.value.first)
            addIntegerField(CellDataEntity::class.java, "cell_dbm_range_end", DbmRange.Default.value.last)
            addIntegerField(CellDataEntity::class.java, "wifi_rssi_range_start")
            addIntegerField(CellDataEntity::class.java, "wifi_rssi_range_end")
            addIntegerField(CellDataEntity::class.java, "wifi_rssi")
            addIntegerField(CellDataEntity::class.java, "wifi_frequency")
        }
    }

    class CreateWebTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(WebEntity::class.java)
        }
    }

    /**
     * Cell data gets a secondary_cell_data_list text column and an integer
     * has_secondary_cell_data_list. Six other tables get a single secondary_cell_list text column
     * instead.
     */
    class AddSecondaryCellColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(CellDataEntity::class.java, "secondary_cell_data_list")
            addIntegerField(CellDataEntity::class.java, "has_secondary_cell_data_list")

            addTextField(GlobalThroughputEntity::class.java, "secondary_cell_list")
            addTextField(IndoorEntity::class.java, "secondary_cell_list")
            addTextField(LocationCellEntity::class.java, "secondary_cell_list")
            addTextField(PingEntity::class.java, "secondary_cell_list")
            addTextField(VideoEntity::class.java, "secondary_cell_list")
            addTextField(WebEntity::class.java, "secondary_cell_list")
        }
    }

    /**
     * The phone call table's call_type defaults to CallType.Call.value, whereas cell data at
     * version 66 and the other tables at version 80 default to CallType.None.value.
     */
    class SetPhoneCallCallTypeDefault(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(PhoneCallEntity::class.java, "call_type", CallType.Call.value)
        }
    }

    class SetCellCallTypeDefault(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "call_type", CallType.None.value)
        }
    }

    class CreateSpeedTestTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(SpeedTestEntity::class.java)
        }
    }

    /**
     * Existing global throughput rows get the text [] as bytes_histogram.
     */
    class AddBytesHistogram(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(GlobalThroughputEntity::class.java, "bytes_histogram", "[]")
        }
    }

    /**
     * duration_5g and average_dbm_nr default to 0. The wifi_start and wifi_end columns are added
     * as text.
     */
    class AddPhoneCallDurationFields(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(PhoneCallEntity::class.java, "duration_5g", 0)
            addIntegerField(PhoneCallEntity::class.java, "average_dbm_nr", 0)
            addTextField(PhoneCallEntity::class.java, "wifi_start")
            addTextField(PhoneCallEntity::class.java, "wifi_end")
        }
    }

    /**
     * Web and video rows default to Origin.Unknown.value. The ping table gets the same origin
     * column later, at version 89.
     */
    class SetOriginDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(WebEntity::class.java, "origin", Origin.Unknown.value)
            addIntegerField(VideoEntity::class.java, "origin", Origin.Unknown.value)
        }
    }

    /**
     * hostTestId defaults to an empty string on the speed test, web and video tables. Ping
     * receives the same column at version 89.
     */
    class AddHostTestIdColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(SpeedTestEntity::class.java, "hostTestId", "")
            addTextField(WebEntity::class.java, "hostTestId", "")
            addTextField(VideoEntity::class.java, "hostTestId", "")
        }
    }

    /**
     * Both ASN columns default to an empty string. Note that the cell data column is named
     * wifiProviderAsn while the wifi provider table's column is asn.
     */
    class AddWifiProviderAsnColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(CellDataEntity::class.java, "wifiProviderAsn", "")
            addTextField(WifiProviderEntity::class.java, "asn", "")
        }
    }

    /**
     * trigger is a text column that defaults to TriggerType.Unknown.value on seven tables. Each
     * table is probed separately.
     */
    class SetTriggerDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(GlobalThroughputEntity::class.java, "trigger", TriggerType.Unknown.value)
            addTextField(IndoorEntity::class.java, "trigger", TriggerType.Unknown.value)
            addTextField(LocationCellEntity::class.java, "trigger", TriggerType.Unknown.value)
            addTextField(PingEntity::class.java, "trigger", TriggerType.Unknown.value)
            addTextField(SpeedTestEntity::class.java, "trigger", TriggerType.Unknown.value)
            addTextField(VideoEntity::class.java, "trigger", TriggerType.Unknown.value)
            addTextField(WebEntity::class.java, "trigger", TriggerType.Unknown.value)
        }
    }

    class AddCellFallbackColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(GlobalThroughputEntity::class.java, "cell_fallback")
            addTextField(IndoorEntity::class.java, "cell_fallback")
            addTextField(LocationCellEntity::class.java, "cell_fallback")
            addTextField(PingEntity::class.java, "cell_fallback")
            addTextField(SpeedTestEntity::class.java, "cell_fallback")
            addTextField(VideoEntity::class.java, "cell_fallback")
            addTextField(WebEntity::class.java, "cell_fallback")
        }
    }

    /**
     * data_subscription defaults to 1 on seven tables. Cell data gets the same default at version
     * 76, while phone calls get the column without a default at version 78.
     */
    class SetDataSubscriptionDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(GlobalThroughputEntity::class.java, "data_subscription", 1)
            addIntegerField(IndoorEntity::class.java, "data_subscription", 1)
            addIntegerField(LocationCellEntity::class.java, "data_subscription", 1)
            addIntegerField(PingEntity::class.java, "data_subscription", 1)
            addIntegerField(SpeedTestEntity::class.java, "data_subscription", 1)
            addIntegerField(VideoEntity::class.java, "data_subscription", 1)
            addIntegerField(WebEntity::class.java, "data_subscription", 1)
        }
    }

    class AddDataSubscriptionCellData(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "data_subscription", 1)
        }
    }

    class AddNrFrequencyRange(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "nr_frequency_range", NrFrequencyRange.Unknown.value)
        }
    }

    /**
     * Unlike versions 75 and 76, no default is given here, so phone call rows stored before this
     * version read NULL.
     */
    class AddDataSubscriptionPhoneCall(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(PhoneCallEntity::class.java, "data_subscription")
        }
    }

    /**
     * Existing rows of seven tables take CallType.None.value as call_type, matching the default
     * given to cell data at version 66.
     */
    class SetCallTypeDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(GlobalThroughputEntity::class.java, "call_type", CallType.None.value)
            addIntegerField(IndoorEntity::class.java, "call_type", CallType.None.value)
            addIntegerField(LocationCellEntity::class.java, "call_type", CallType.None.value)
            addIntegerField(PingEntity::class.java, "call_type", CallType.None.value)
            addIntegerField(SpeedTestEntity::class.java, "call_type", CallType.None.value)
            addIntegerField(VideoEntity::class.java, "call_type", CallType.None.value)
            addIntegerField(WebEntity::class.java, "call_type", CallType.None.value)
        }
    }

    /**
     * Both neighbouring-cell columns default to the text [] for existing phone calls.
     */
    class AddPhoneCallNeighbouringCells(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(PhoneCallEntity::class.java, "neighbouring_cells_start", "[]")
            addTextField(PhoneCallEntity::class.java, "neighbouring_cells_end", "[]")
        }
    }

    /**
     * Drops four legacy tables through empty mappings. Each drop sits in its own try, so one
     * failure does not block the rest.
     */
    class DeleteLegacyKpiClasses(private val connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {

        override fun migrate() {
            try {
                TableUtils.dropTable(connectionSource, AppCellTrafficEntity::class.java, true)
            } catch (e: Exception) {
            }
            try {
                TableUtils.dropTable(connectionSource, AppUsageEntity::class.java, true)
            } catch (e: Exception) {
            }
            try {
                TableUtils.dropTable(connectionSource, BatteryStatusEntity::class.java, true)
            } catch (e: Exception) {
            }
            try {
                TableUtils.dropTable(connectionSource, NetworkDevicesEntity::class.java, true)
            } catch (e: Exception) {
            }
        }

        @DatabaseTable(tableName = "app_cell_traffic")
        class AppCellTrafficEntity : BaseEntity()

        @DatabaseTable(tableName = "app_usage")
        class AppUsageEntity : BaseEntity()

        @DatabaseTable(tableName = "battery_status")
        class BatteryStatusEntity : BaseEntity()

        @DatabaseTable(tableName = "network_devices")
        class NetworkDevicesEntity : BaseEntity()
    }

    /**
     * Initialises date utilities and then runs only the location data migration. An exception from
     * that migration is discarded.
     */
    class InitDateAndLocationMigration(private val context: Context, private val connectionSource: ConnectionSource, private val database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        private fun migrations() = listOf(
            LocationDataMigration(connectionSource, database),
        )

        override fun migrate() {
            GarmedexDateUtils.init(context)
            migrations().forEach {
                try {
                    it.migrate()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Initialises date utilities and then runs only the wifi provider data migration. As with the
     * other init-and-migrate changes, a failure is discarded.
     */
    class InitDateAndWifiProviderMigration(private val context: Context, private val connectionSource: ConnectionSource, private val database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        private fun migrations() = listOf(
            WifiProviderDataMigration(connectionSource, database),
        )

        override fun migrate() {
            GarmedexDateUtils.init(context)
            migrations().forEach {
                try {
                    it.migrate()
                } catch (e: Exception) {
                }
            }
        }
    }

    class AddSdkConfigValidated(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            // Existing sdk config rows take 1 as validated through the column default.
            addIntegerField(SdkConfigEntity::class.java, "validated", 1)
        }
    }

    /**
     * latest_coverage_on_cell is stored as text with default '0'. limited_coverage_secondary_cells
     * defaults to the text [].
     */
    class AddCoverageColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(CellDataEntity::class.java, "latest_coverage_on_cell", "0")
            addTextField(CellDataEntity::class.java, "limited_coverage_primary_cell")
            addTextField(CellDataEntity::class.java, "limited_coverage_secondary_cells", "[]")
        }
    }

    class CreateTraceRouteTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(TraceRouteEntity::class.java)
        }
    }

    class CreateYoutubeTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(YoutubeEntity::class.java)
        }
    }

    /**
     * Creates the table for KpiUsageEntity. Version 90 later adds its two count columns with
     * default 0.
     */
    class CreateKpiUsageTable(connectionSource: ConnectionSource) : GarmedexSdkDatabaseChange(connectionSource) {
        override fun migrate() {
            createTable(KpiUsageEntity::class.java)
        }
    }

    /**
     * Gives ping an origin column defaulting to Origin.Unknown.value and a hostTestId column
     * defaulting to an empty string. It also adds opinion_score with no default to six test
     * tables.
     */
    class SetPingOriginDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(PingEntity::class.java, "origin", Origin.Unknown.value)
            addTextField(PingEntity::class.java, "hostTestId", "")
            addIntegerField(PingEntity::class.java, "opinion_score")
            addIntegerField(SpeedTestEntity::class.java, "opinion_score")
            addIntegerField(TraceRouteEntity::class.java, "opinion_score")
            addIntegerField(VideoEntity::class.java, "opinion_score")
            addIntegerField(WebEntity::class.java, "opinion_score")
            addIntegerField(YoutubeEntity::class.java, "opinion_score")
        }
    }

    /**
     * Both counts default to 0, so older KPI usage rows read zero instead of NULL.
     */
    class SetEventCountDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(KpiUsageEntity::class.java, "event_count", 0)
            addIntegerField(KpiUsageEntity::class.java, "count_analytics_event", 0)
        }
    }

    /**
     * Eleven tables get data_activity with DataActivity.UNKNOWN.value as the default for rows
     * already stored.
     */
    class SetDataActivityDefaults(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(GlobalThroughputEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(IndoorEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(LocationCellEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(PhoneCallEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(PingEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(SpeedTestEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(TraceRouteEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(VideoEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(WebEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
            addIntegerField(YoutubeEntity::class.java, "data_activity", DataActivity.UNKNOWN.value)
        }
    }

    /**
     * Adds neighbouring_cell_list as text to eleven tables, each probed separately.
     */
    class AddNeighbouringCellListColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(CellDataEntity::class.java, "neighbouring_cell_list")
            addTextField(GlobalThroughputEntity::class.java, "neighbouring_cell_list")
            addTextField(IndoorEntity::class.java, "neighbouring_cell_list")
            addTextField(LocationCellEntity::class.java, "neighbouring_cell_list")
            addTextField(PhoneCallEntity::class.java, "neighbouring_cell_list")
            addTextField(PingEntity::class.java, "neighbouring_cell_list")
            addTextField(SpeedTestEntity::class.java, "neighbouring_cell_list")
            addTextField(TraceRouteEntity::class.java, "neighbouring_cell_list")
            addTextField(VideoEntity::class.java, "neighbouring_cell_list")
            addTextField(WebEntity::class.java, "neighbouring_cell_list")
            addTextField(YoutubeEntity::class.java, "neighbouring_cell_list")
        }
    }

    class AddPingDestinationColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(PingEntity::class.java, "destination")
            addTextField(PingEntity::class.java, "ping_params")
        }
    }

    /**
     * Existing ping rows take IpVersion.IpV4.value as ip_version.
     */
    class AddIpVersionColumn(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(PingEntity::class.java, "ip_version", IpVersion.IpV4.value)
        }
    }

    /**
     * Existing wifi provider rows read 0 in hasIpv6Support.
     */
    class AddIpv6SupportColumn(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(WifiProviderEntity::class.java, "hasIpv6Support", 0)
        }
    }

    /**
     * Deletes every row of the speed test table and keeps its schema. It extends ColumnChange but
     * adds no column.
     */
    class ClearSpeedTestTable(private val connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {
        override fun migrate() {
            TableUtils.clearTable(connectionSource, SpeedTestEntity::class.java)
        }
    }

    /**
     * wifiEnabled is added without a default to eleven tables, so rows stored before this version
     * read NULL.
     */
    class AddWifiEnabledColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "wifiEnabled")
            addIntegerField(GlobalThroughputEntity::class.java, "wifiEnabled")
            addIntegerField(IndoorEntity::class.java, "wifiEnabled")
            addIntegerField(LocationCellEntity::class.java, "wifiEnabled")
            addIntegerField(PhoneCallEntity::class.java, "wifiEnabled")
            addIntegerField(PingEntity::class.java, "wifiEnabled")
            addIntegerField(SpeedTestEntity::class.java, "wifiEnabled")
            addIntegerField(TraceRouteEntity::class.java, "wifiEnabled")
            addIntegerField(VideoEntity::class.java, "wifiEnabled")
            addIntegerField(YoutubeEntity::class.java, "wifiEnabled")
            addIntegerField(WebEntity::class.java, "wifiEnabled")
        }
    }

    /**
     * The content column is an integer added without a default to the same eleven tables as
     * wifiEnabled.
     */
    class AddContentColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "content")
            addIntegerField(GlobalThroughputEntity::class.java, "content")
            addIntegerField(IndoorEntity::class.java, "content")
            addIntegerField(LocationCellEntity::class.java, "content")
            addIntegerField(PhoneCallEntity::class.java, "content")
            addIntegerField(PingEntity::class.java, "content")
            addIntegerField(SpeedTestEntity::class.java, "content")
            addIntegerField(TraceRouteEntity::class.java, "content")
            addIntegerField(VideoEntity::class.java, "content")
            addIntegerField(YoutubeEntity::class.java, "content")
            addIntegerField(WebEntity::class.java, "content")
        }
    }

    /**
     * content_id follows the same eleven tables as content, also without a default.
     */
    class AddContentIdColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "content_id")
            addIntegerField(GlobalThroughputEntity::class.java, "content_id")
            addIntegerField(IndoorEntity::class.java, "content_id")
            addIntegerField(LocationCellEntity::class.java, "content_id")
            addIntegerField(PhoneCallEntity::class.java, "content_id")
            addIntegerField(PingEntity::class.java, "content_id")
            addIntegerField(SpeedTestEntity::class.java, "content_id")
            addIntegerField(TraceRouteEntity::class.java, "content_id")
            addIntegerField(VideoEntity::class.java, "content_id")
            addIntegerField(YoutubeEntity::class.java, "content_id")
            addIntegerField(WebEntity::class.java, "content_id")
        }
    }

    /**
     * call_id is a text column added to eleven tables, each probed on its own.
     */
    class AddCallIdColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addTextField(CellDataEntity::class.java, "call_id")
            addTextField(GlobalThroughputEntity::class.java, "call_id")
            addTextField(IndoorEntity::class.java, "call_id")
            addTextField(LocationCellEntity::class.java, "call_id")
            addTextField(PhoneCallEntity::class.java, "call_id")
            addTextField(PingEntity::class.java, "call_id")
            addTextField(SpeedTestEntity::class.java, "call_id")
            addTextField(TraceRouteEntity::class.java, "call_id")
            addTextField(VideoEntity::class.java, "call_id")
            addTextField(YoutubeEntity::class.java, "call_id")
            addTextField(WebEntity::class.java, "call_id")
        }
    }

    class AddPhoneCallOpinionScore(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(PhoneCallEntity::class.java, "opinion_score")
        }
    }

    /**
     * Adds five integer millisecond columns to cell data without defaults, so older rows read NULL
     * in all five.
     */
    class AddDaMillisColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "da_in_millis")
            addIntegerField(CellDataEntity::class.java, "da_out_millis")
            addIntegerField(CellDataEntity::class.java, "da_inout_millis")
            addIntegerField(CellDataEntity::class.java, "da_none_millis")
            addIntegerField(CellDataEntity::class.java, "da_dormant_millis")
        }
    }

    /**
     * Cell data gets separate incoming and outgoing columns, while global throughput gets a single
     * bytes_app column.
     */
    class AddAppBytesColumns(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "app_bytes_in")
            addIntegerField(CellDataEntity::class.java, "app_bytes_out")
            addIntegerField(GlobalThroughputEntity::class.java, "bytes_app")
        }
    }

    class AddElementIdCountColumn(connectionSource: ConnectionSource, database: SQLiteDatabase) : ColumnChange(connectionSource, database) {

        override fun migrate() {
            addIntegerField(CellDataEntity::class.java, "element_id_count")
        }
    }

    /**
     * Probes a table's columns with SELECT * ... LIMIT 0, which returns no rows but still exposes
     * the column names to getColumnIndex, where -1 means absent. Any failure, including a missing
     * table, returns false. Example: on a table with _id and mobility, "mobility" gives a
     * non-negative index and true, while "trigger" gives -1 and false.
     */
    fun hasColumn(
        database: SQLiteDatabase,
        entityClass: Class<*>,
        column: String
    ): Boolean {
        var hasColumn = false
        var cursor: Cursor? = null
        try {
            cursor = database.rawQuery("SELECT * FROM `${entityClass.tableName()}` LIMIT 0", null)
            if (cursor != null && cursor.getColumnIndex(column) != -1) {
                hasColumn = true
            }
        } catch (e: Exception) {
        } finally {
            cursor?.close()
        }
        return hasColumn
    }

    /**
     * Casts the DAO from getDao to BaseDaoImpl so callers can use executeRawNoArgs and
     * callBatchTasks. The cast is unchecked at compile time and throws ClassCastException at run
     * time if DaoManager returns another Dao implementation.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: Any> getBaseDao(entityClass: Class<*>): BaseDaoImpl<T, Int> = getDao<T>(entityClass) as BaseDaoImpl<T, Int>

    /**
     * Asks ORMLite's DaoManager for a DAO bound to this change's connection source, declaring Int
     * as the id type for whatever entity class is passed.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: Any> getDao(entityClass: Class<*>): Dao<T, Int> = DaoManager.createDao<Dao<T, Int>, T>(connectionSource, entityClass as Class<T>)

    /**
     * Creates the entity's table only when it is absent and swallows SQLException. A failed create
     * therefore does not stop the upgrade, and the table stays missing until some later change
     * creates it.
     */
    fun createTable(entityClass: Class<*>) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, entityClass)
        } catch (e: SQLException) {
        }
    }
}
