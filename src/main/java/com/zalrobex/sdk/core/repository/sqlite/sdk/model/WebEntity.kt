/*
 * Maps one row of the web table, storing the web analysis and opinion score as JSON strings
 * together with an origin code and a host test id. setCustomData fills these from a
 * WebSyncableInfo, and updateOpinionScore replaces just the score. Each getter parses its column
 * again whenever it is read.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.weplansdk.KpiOrigin
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.SyncableEvent
import com.zalrobex.weplansdk.WebAnalysis
import com.zalrobex.weplansdk.WebEvent
import com.zalrobex.weplansdk.WebSyncableInfo
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "web")
internal class WebEntity : EventSyncableEntity<WebSyncableInfo>(), WebEvent, SyncableEvent {

    object Field {
        const val OPINION_SCORE = "opinion_score"
        const val WEB = "web"
        const val ORIGIN = "origin"
        const val HOST_TEST_ID = "hostTestId"
    }

    override val id: Int
        get() = rowId

    @DatabaseField(columnName = Field.WEB)
    private var web: String? = null
    /**
     * Parsed on every read; a null column falls back to WebAnalysis.Default.value.
     */
    override val webAnalysis: WebAnalysis
        get() = web?.let { WebAnalysis.fromJson(it) }
            ?: WebAnalysis.Default.value

    @DatabaseField(columnName = Field.OPINION_SCORE)
    private var opinionScore: String? = null
    override fun getOpinionScore(): OpinionScore = OpinionScore.fromJson(opinionScore)

    @DatabaseField(columnName = Field.ORIGIN)
    private var kpiOrigin: Int = KpiOrigin.Unknown.code
    /**
     * The origin column stays at KpiOrigin.Unknown.code until setCustomData stores the origin of
     * the source.
     */
    override fun getOrigin(): KpiOrigin = KpiOrigin.fromCode(kpiOrigin)

    @DatabaseField(columnName = Field.HOST_TEST_ID)
    override var hostTestId: String = ""
        private set

    override fun updateOpinionScore(opinionScoreInfo: OpinionScore) {
        this.opinionScore = opinionScoreInfo.toJsonString()
    }

    /**
     * The analysis is always serialized, while a missing opinion score sets the column to null.
     */
    override fun setCustomData(syncableInfo: WebSyncableInfo) {
        this.hostTestId = syncableInfo.hostTestId
        this.kpiOrigin = syncableInfo.getOrigin().code
        this.opinionScore = syncableInfo.getOpinionScore()?.toJsonString()
        this.web = syncableInfo.webAnalysis.toJsonString()
    }

}
