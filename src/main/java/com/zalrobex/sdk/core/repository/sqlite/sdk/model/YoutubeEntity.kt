/*
 * Maps one row of the youtube table to the YoutubeEvent and YoutubeData views of a video test.
 * setCustomData copies a SyncableInfo into the columns: opinion score, result and params go in as
 * JSON strings, and origin and player error go in as integer codes. The getters turn those columns
 * back into objects each time they are called. updateOpinionScore replaces only the stored opinion
 * score JSON.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult
import com.zalrobex.weplansdk.ErrorCode
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.Origin
import com.zalrobex.weplansdk.SyncableInfo
import com.zalrobex.weplansdk.YoutubeData
import com.zalrobex.weplansdk.YoutubeEvent
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "youtube")
internal class YoutubeEntity: EventSyncableEntity<SyncableInfo>(), YoutubeEvent, YoutubeData {

    /**
     * Stays null when the SyncableInfo passed to setCustomData has no opinion score.
     */
    @DatabaseField(columnName = Field.OPINION_SCORE)
    private var opinionScoreJson: String? = null

    @DatabaseField(columnName = Field.RESULT)
    private var resultJson: String? = null

    /**
     * Holds Origin.Unknown.code until setCustomData stores the real origin code.
     */
    @DatabaseField(columnName = Field.ORIGIN)
    private var originCode: Int = Origin.Unknown.code

    @DatabaseField(columnName = Field.HOST_TEST_ID)
    private var hostTestId: String = ""

    @DatabaseField(columnName = Field.VIDEO_ID)
    private var videoId: String = ""

    @DatabaseField(columnName = Field.PARAMS)
    private var paramsJson: String? = null

    /**
     * A null code means no player error was recorded, and then getError returns null.
     */
    @DatabaseField(columnName = Field.PLAYER_ERROR)
    private var playerError: Int? = null

    /**
     * These names are the column names in the ORMLite annotations above.
     */
    object Field {
        const val ORIGIN = "origin"
        const val RESULT = "result"
        const val OPINION_SCORE = "opinion_score"
        const val HOST_TEST_ID = "hostTestId"
        const val VIDEO_ID = "videoId"
        const val PARAMS = "params"
        const val PLAYER_ERROR = "player_error"
    }

    fun getId(): Int = rowId

    override fun getHostTestId(): String = hostTestId

    /**
     * A null column gives null without calling the parser.
     */
    override fun getResult(): YoutubeResult? {
        return resultJson?.let { YoutubeResult.fromJsonString(it) }
    }

    override fun getOpinionScore(): OpinionScore? = OpinionScore.fromJsonString(opinionScoreJson)

    override fun getOrigin(): Origin {
        return Origin.fromCode(originCode)
    }

    /**
     * Overwrites every column this class declares. Params are always serialized. A null opinion
     * score, result or error leaves its column null, so values stored earlier do not survive.
     */
    override fun setCustomData(syncableInfo: SyncableInfo) {
        originCode = syncableInfo.getOrigin().code
        hostTestId = syncableInfo.getHostTestId()

        opinionScoreJson = syncableInfo.getOpinionScore()?.toJsonString()
        videoId = syncableInfo.getIdVideo()
        paramsJson = syncableInfo.getParams().toJsonString()
        resultJson = syncableInfo.getResult()?.toJsonString()
        playerError = syncableInfo.getError()?.code
    }

    override fun getIdVideo(): String = videoId

    /**
     * A null params column falls back to YoutubeParams.Empty, so this never returns null.
     */
    override fun getParams(): YoutubeParams {
        return paramsJson?.let { YoutubeParams.fromJsonString(it) } ?: YoutubeParams.Empty
    }

    override fun getError(): ErrorCode? {
        return playerError?.let {
            ErrorCode.fromCode(it)
        }
    }

    /**
     * Only the field on this object changes; nothing here writes the row to the database.
     */
    override fun updateOpinionScore(opinionScoreInfo: OpinionScore) {
        opinionScoreJson = opinionScoreInfo.toJsonString()
    }
}
