/*
 * Applies a user's opinion score to stored test records on a background task started by doAsync,
 * so both public methods return before any database work happens. updateScore walks every TestType
 * and maps each one to a data source through dataSourceFor. On each source it looks up the record
 * whose hostTestId equals the task id, merges the score into it, and writes it back.
 * updateLastCallScore does the same merge on the newest phone call record only.
 */
package com.zalrobex.sdk.core.repository.sqlite.score

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.score.datasource.BaseOpinionScoreDataSource
import com.zalrobex.utils.async.doAsync
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.OpinionScoreDataSource
import com.zalrobex.weplansdk.TestType

internal class DefaultScoreRepository(private val context: Context) {

    /**
     * Every branch returns a source, so the nullable return type never yields null here.
     */
    private fun dataSourceFor(testType: TestType): OpinionScoreDataSource? {
        return when (testType) {
            TestType.Ping -> BaseOpinionScoreDataSource.Ping(context)
            TestType.SpeedTest -> BaseOpinionScoreDataSource.SpeedTest(context)
            TestType.Video -> BaseOpinionScoreDataSource.Video(context)
            TestType.TraceRoute -> BaseOpinionScoreDataSource.TraceRoute(context)
            TestType.WebAnalysis -> BaseOpinionScoreDataSource.Web(context)
            TestType.Youtube -> BaseOpinionScoreDataSource.Youtube(context)
            // These six types reuse the Ping source, so updateScore queries the Ping table seven
            // times for the same task id.
            TestType.LocationGroup,
            TestType.ScanWifi,
            TestType.CellData,
            TestType.GlobalThrouhput,
            TestType.Indoor,
            TestType.LocationCell -> BaseOpinionScoreDataSource.Ping(context)
            TestType.PhoneCall -> BaseOpinionScoreDataSource.PhoneCall(context)
        }
    }

    fun updateLastCallScore(score: OpinionScore) {
        doAsync {
            BaseOpinionScoreDataSource.PhoneCall(context).also {
                // getLast returns null when the table is empty or the query fails, and then
                // nothing is written.
                it.getLast()?.let { opinionScore ->
                    opinionScore.updateOpinionScore(score)
                    it.update(opinionScore)
                }
            }
        }
    }

    fun updateScore(taskId: String, score: OpinionScore) {
        doAsync {
            TestType.values().forEach { testType ->
                dataSourceFor(testType)?.also {
                    // A null result means this table has no record for the task id, or the lookup
                    // failed, and the type is skipped.
                    val scoreByHost = it.getByHostId(taskId)
                    scoreByHost?.updateOpinionScore(score)
                    scoreByHost?.also { opinionScore ->
                        it.update(opinionScore)
                    }
                }
            }
        }
    }
}
