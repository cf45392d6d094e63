/*
 * Maps one row of the video table, keeping the video analysis and opinion score as JSON strings
 * next to the origin code and host test id. setCustomData copies all four from a
 * VideoSyncableInfo, and updateOpinionScore later rewrites only the score. Each getter decodes its
 * column again on every call.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.weplansdk.KpiOrigin
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.SyncableEvent
import com.zalrobex.weplansdk.VideoAnalysis
import com.zalrobex.weplansdk.VideoEvent
import com.zalrobex.weplansdk.VideoSyncableInfo
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "video")
internal class VideoEntity : EventSyncableEntity<VideoSyncableInfo>(),
    VideoEvent,
    SyncableEvent {

    object Field {
        const val OPINION_SCORE = "opinion_score"
        const val VIDEO = "video"
        const val ORIGIN = "origin"
        const val HOST_TEST_ID = "hostTestId"
    }

    override val id: Int
        get() = rowId

    @DatabaseField(columnName = Field.VIDEO)
    private var video: String? = null
    /**
     * A null column, as on a row never filled by setCustomData, yields
     * VideoAnalysis.Default.value.
     */
    override val videoAnalysis: VideoAnalysis
        get() = video?.let { VideoAnalysis.fromJson(it) } ?: VideoAnalysis.Default.value

    @DatabaseField(columnName = Field.OPINION_SCORE)
    private var opinionScore: String? = null
    /**
     * The column may be null, and OpinionScore.fromJson receives it unchanged.
     */
    override fun getOpinionScore(): OpinionScore = OpinionScore.fromJson(opinionScore)

    @DatabaseField(columnName = Field.ORIGIN)
    private var kpiOrigin: Int = KpiOrigin.Unknown.code
    override fun getOrigin(): KpiOrigin = KpiOrigin.fromCode(kpiOrigin)

    @DatabaseField(columnName = Field.HOST_TEST_ID)
    override var hostTestId: String = ""
        private set


    override fun updateOpinionScore(opinionScoreInfo: OpinionScore) {
        this.opinionScore = opinionScoreInfo.toJsonString()
    }

    /**
     * Overwrites any score set earlier by updateOpinionScore, storing null when syncableInfo has
     * none.
     */
    override fun setCustomData(syncableInfo: VideoSyncableInfo) {
        this.hostTestId = syncableInfo.hostTestId
        this.kpiOrigin = syncableInfo.getOrigin().code
        this.opinionScore = syncableInfo.getOpinionScore()?.toJsonString()
        this.video = syncableInfo.videoAnalysis.toJsonString()
    }
}
