/*
 * Maps one row of the speedtest table, where each part of a speed test result is kept as a JSON
 * string column and decoded again on every read. setCustomData fills all the columns from a
 * SpeedTestSyncableInfo by serializing each part, and updateOpinionScore later rewrites only the
 * opinion score. On the read side, testPoint and getConfig fall back to a Default value when their
 * column is null. The four measurement results stay null when absent, and speedTest gathers them
 * into one object. The row id and the common columns come from the EventSyncableEntity base.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult
import com.zalrobex.weplansdk.KpiOrigin
import com.zalrobex.weplansdk.LatencyHttpInfo
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PingIcmpInfo
import com.zalrobex.weplansdk.SpeedTest
import com.zalrobex.weplansdk.SpeedTestConfig
import com.zalrobex.weplansdk.SpeedTestEvent
import com.zalrobex.weplansdk.SpeedTestSyncableInfo
import com.zalrobex.weplansdk.SyncableEvent
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "speedtest")
internal class SpeedTestEntity : EventSyncableEntity<SpeedTestSyncableInfo>(),
    SpeedTestEvent,
    SyncableEvent {

    object Field {
        const val SERVER = "server"
        const val PING = "ping"
        const val PING_ICMP = "ping_icmp"
        const val DOWNLOAD = "download"
        const val UPLOAD = "upload"
        const val CONFIG = "config"
        const val OPINION_SCORE = "opinion_score"
        const val ORIGIN = "origin"
        const val HOST_TEST_ID = "hostTestId"
    }

    override val id: Int
        get() = rowId

    @DatabaseField(columnName = Field.SERVER)
    private var server: String? = null
    override val testPoint: TestPoint
        get() = server?.let { TestPoint.fromJson(it) } ?: TestPoint.Default.value

    @DatabaseField(columnName = Field.PING_ICMP)
    private var pingIcmp: String? = null
    private val pingIcmpInfo: PingIcmpInfo?
        get() = pingIcmp?.let { PingIcmpInfo.fromJson(it) }

    @DatabaseField(columnName = Field.PING)
    private var ping: String? = null
    private val latencyHttpTestResult: LatencyHttpInfo?
        get() = ping?.let { LatencyHttpInfo.fromJson(it) }
    @DatabaseField(columnName = Field.DOWNLOAD)
    private var download: String? = null
    private val downloadTestResult: DownloadSpeedTestStreamResult?
        get() = download?.let { DownloadSpeedTestStreamResult.fromJson(it) }

    @DatabaseField(columnName = Field.UPLOAD)
    private var upload: String? = null
    private val uploadTestResult: UploadSpeedTestStreamResult?
        get() = upload?.let { UploadSpeedTestStreamResult.fromJson(it) }

    @DatabaseField(columnName = Field.CONFIG)
    private var config: String? = null
    override fun getConfig(): SpeedTestConfig =
        config?.let { SpeedTestConfig.fromJson(it) } ?: SpeedTestConfig.Default.value

    @DatabaseField(columnName = Field.OPINION_SCORE)
    private var opinionScore: String? = null
    /**
     * The nullable column is passed straight to OpinionScore.fromJson, so a row without a score
     * depends on how that method handles null.
     */
    override fun getOpinionScore(): OpinionScore = OpinionScore.fromJson(opinionScore)

    // A new snapshot is built on every access so it reflects the currently stored columns
    override val speedTest: SpeedTest
        get() = object : SpeedTest {
            // These initializers run once, when the snapshot is created, so a snapshot that is
            // held keeps the values decoded at that moment.
            override val pingIcmpInfo: PingIcmpInfo? = this@SpeedTestEntity.pingIcmpInfo
            override val latencyHttpInfo: LatencyHttpInfo? = this@SpeedTestEntity.latencyHttpTestResult
            override val downloadResult: DownloadSpeedTestStreamResult? = this@SpeedTestEntity.downloadTestResult
            override val uploadResult: UploadSpeedTestStreamResult? = this@SpeedTestEntity.uploadTestResult
        }

    @DatabaseField(columnName = Field.ORIGIN)
    private var origin: Int = KpiOrigin.Unknown.code
    /**
     * The column stays at KpiOrigin.Unknown.code until setCustomData writes the origin of the
     * source.
     */
    override fun getOrigin(): KpiOrigin = KpiOrigin.fromCode(origin)

    @DatabaseField(columnName = Field.HOST_TEST_ID)
    override var hostTestId: String = ""
        private set

    override fun updateOpinionScore(opinionScoreInfo: OpinionScore) {
        this.opinionScore = opinionScoreInfo.toJsonString()
    }

    /**
     * Overwrites every custom column, including a score set earlier by updateOpinionScore. Parts
     * missing from syncableInfo are stored as null, and the getters turn them back into null or a
     * Default value.
     */
    override fun setCustomData(syncableInfo: SpeedTestSyncableInfo) {
        this.hostTestId = syncableInfo.hostTestId
        this.origin = syncableInfo.getOrigin().code
        this.opinionScore = syncableInfo.getOpinionScore()?.toJsonString()
        this.server = syncableInfo.testPoint.toJsonString()
        // The test point and config are always serialized because the source exposes them as
        // non-null values. The four speedTest results below may be null.
        this.config = syncableInfo.getConfig().toJsonString()
        this.pingIcmp = syncableInfo.speedTest.pingIcmpInfo?.toJsonString()
        this.ping = syncableInfo.speedTest.latencyHttpInfo?.toJsonString()
        this.download = syncableInfo.speedTest.downloadResult?.toJsonString()
        this.upload = syncableInfo.speedTest.uploadResult?.toJsonString()
    }

}
