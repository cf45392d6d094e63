/*
 * Keeps one row of the kpi_usage table through ORMLite. The row holds running usage counters for a
 * KPI key, a timestamp and a connection code. A caller sets the identifying columns with initData
 * and adds to the counters with addConsumption. Reads go through KpiUsageData, which turns the
 * connection code and KPI key into ConnectionType and KpiMetadata lazily. Both of those are cached
 * on first read, so initData must run before getConnection or kpiMetaData is first called on an
 * instance.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.ConnectionType
import com.zalrobex.weplansdk.KpiMetadata
import com.zalrobex.weplansdk.KpiUsageData
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "kpi_usage")
internal class KpiUsageEntity : KpiUsageData {

    /**
     * When id is 0, ORMLite lets the database assign it, and allowGeneratedIdInsert lets a nonzero
     * id be inserted as given.
     */
    @DatabaseField(columnName = Field.ID, generatedId = true, allowGeneratedIdInsert = true)
    var id: Int = 0
        private set

    @DatabaseField(columnName = Field.KPI)
    private var kpi: String = ""

    @DatabaseField(columnName = Field.TIMESTAMP)
    private var timestamp: Long = 0L

    @DatabaseField(columnName = Field.EVENT_COUNT)
    override var eventCount: Int = 0
        private set

    @DatabaseField(columnName = Field.BYTES_GEN)
    override var bytesGen: Long = 0L
        private set

    @DatabaseField(columnName = Field.BYTES_SYNC)
    override var bytesSync: Long = 0L
        private set

    @DatabaseField(columnName = Field.BYTES_ANALYTICS_GEN)
    override var bytesAnalyticsGen: Long = 0L
        private set

    @DatabaseField(columnName = Field.BYTES_ANALYTICS_SYNC)
    override var bytesAnalyticsSync: Long = 0L
        private set

    @DatabaseField(columnName = Field.CONNECTION)
    private var connection: Int = 0

    @DatabaseField(columnName = Field.COUNT_ANALYTICS_EVENT)
    private var countAnalyticsEvents: Int = 0

    /**
     * Decoded once, on first access, from whatever connection holds at that moment; a later change
     * to connection through initData is not seen here.
     */
    private val connectionValueLazy = lazy { ConnectionType.fromCode(connection) }
    private val connectionValue: ConnectionType by connectionValueLazy

    private val kpiMetaDataLazy = lazy { KpiMetadata.fromKey(kpi) }
    private val kpiMetaDataValue: KpiMetadata by kpiMetaDataLazy

    /**
     * Adds each argument to its matching running total, so a stored bytesGen of 250 plus a call
     * with bytesGen 100 leaves 350. Negative arguments lower the totals, and nothing here saves
     * the change.
     */
    fun addConsumption(
        eventCount: Int,
        bytesGen: Long,
        bytesSync: Long,
        bytesAnalyticsGen: Long,
        bytesAnalyticsSync: Long,
        countAnalyticsEvent: Int
    ) {
        this.eventCount = this.eventCount + eventCount
        this.bytesGen = this.bytesGen + bytesGen
        this.bytesSync = this.bytesSync + bytesSync
        this.bytesAnalyticsGen = this.bytesAnalyticsGen + bytesAnalyticsGen
        this.bytesAnalyticsSync = this.bytesAnalyticsSync + bytesAnalyticsSync
        this.countAnalyticsEvents = this.countAnalyticsEvents + countAnalyticsEvent
    }

    override fun getConnection(): ConnectionType {
        return connectionValue
    }

    override val date: GarmedexDate
        get() = GarmedexDate(timestamp).toLocalDate()

    override val eventAnalyticsCount: Int
        get() = countAnalyticsEvents

    override val kpiMetaData: KpiMetadata
        get() = kpiMetaDataValue

    fun initData(
        kpiKey: String,
        timestamp: Long,
        connectionType: Int
    ) {
        this.kpi = kpiKey
        this.timestamp = timestamp
        this.connection = connectionType
    }

    object Field {
        const val ID = "_id"
        const val KPI = "kpi"
        const val TIMESTAMP = "timestamp"
        const val EVENT_COUNT = "event_count"
        const val BYTES_GEN = "bytes_gen"
        const val BYTES_SYNC = "bytes_sync"
        const val BYTES_ANALYTICS_GEN = "bytes_analytics_gen"
        const val BYTES_ANALYTICS_SYNC = "bytes_analytics_sync"
        const val CONNECTION = "connection"
        const val COUNT_ANALYTICS_EVENT = "count_analytics_event"
    }
}
