/*
 * Maps one row of the traceroute table. The destination is stored as plain text, and the
 * parameters, result, error, analysis and opinion score are stored as JSON strings. setCustomData
 * copies a TraceRouteSyncableInfo into these columns, and each getter parses its column again on
 * every call. Params falls back to a Default value when absent, while result, error and analysis
 * stay null. A row can therefore hold a result, an error, both or neither, depending on what the
 * source supplied. updateOpinionScore replaces only the score column.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.weplansdk.KpiOrigin
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.SyncableEvent
import com.zalrobex.weplansdk.TraceRouteEvent
import com.zalrobex.weplansdk.TraceRouteSyncableInfo
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "traceroute")
internal class TraceRouteEntity : EventSyncableEntity<TraceRouteSyncableInfo>(),
    TraceRouteEvent,
    SyncableEvent {

    object Field {
        const val DESTINATION = "destination"
        const val PARAMS = "params"
        const val RESULT = "result"
        const val ERROR = "error"
        const val ANALYSIS = "analysis"
        const val OPINION_SCORE = "opinion_score"
        const val ORIGIN = "origin"
        const val HOST_TEST_ID = "hostTestId"
    }

    override val id: Int
        get() = rowId

    @DatabaseField(columnName = Field.DESTINATION)
    override var destination: String = ""
        private set

    @DatabaseField(columnName = Field.PARAMS)
    private var params: String? = null
    /**
     * Parsed again on each call; a null column yields TraceRouteParams.Default.value.
     */
    override fun getParams(): TraceRouteParams =
        params?.let { TraceRouteParams.fromJson(it) } ?: TraceRouteParams.Default.value

    @DatabaseField(columnName = Field.RESULT)
    private var result: String? = null
    override fun getResult(): TraceRouteResult? = result?.let { TraceRouteResult.fromJson(it) }

    @DatabaseField(columnName = Field.ERROR)
    private var error: String? = null
    override fun getError(): TraceRouteError? = error?.let { TraceRouteError.fromJson(it) }

    @DatabaseField(columnName = Field.ANALYSIS)
    private var analysis: String? = null
    override fun getAnalysis(): TraceRouteAnalysis? = analysis?.let { TraceRouteAnalysis.fromJson(it) }

    @DatabaseField(columnName = Field.OPINION_SCORE)
    private var opinionScore: String? = null
    /**
     * A null column is still handed to OpinionScore.fromJson, which alone decides what a missing
     * score becomes.
     */
    override fun getOpinionScore(): OpinionScore = OpinionScore.fromJson(opinionScore)


    @DatabaseField(columnName = Field.ORIGIN)
    private var origin: Int = KpiOrigin.Unknown.code
    override fun getOrigin(): KpiOrigin = KpiOrigin.fromCode(origin)

    @DatabaseField(columnName = Field.HOST_TEST_ID)
    override var hostTestId: String = ""
        private set

    override fun updateOpinionScore(opinionScoreInfo: OpinionScore) {
        this.opinionScore = opinionScoreInfo.toJsonString()
    }

    /**
     * Replaces every custom column, so a score set earlier by updateOpinionScore is overwritten,
     * with null when syncableInfo has none.
     */
    override fun setCustomData(syncableInfo: TraceRouteSyncableInfo) {
        this.hostTestId = syncableInfo.hostTestId
        this.origin = syncableInfo.getOrigin().code
        this.opinionScore = syncableInfo.getOpinionScore()?.toJsonString()
        this.destination = syncableInfo.destination
        // Params is always written, so rows filled here never need the Default fallback.
        this.params = syncableInfo.getParams().toJsonString()
        this.result = syncableInfo.getResult()?.toJsonString()
        this.error = syncableInfo.getError()?.toJsonString()
        this.analysis = syncableInfo.getAnalysis()?.toJsonString()
    }

}
