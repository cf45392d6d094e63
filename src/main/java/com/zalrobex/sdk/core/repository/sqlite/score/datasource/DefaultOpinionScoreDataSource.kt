/*
 * Reads and writes opinion score rows of one entity type through an OrmLite RuntimeExceptionDao.
 * Every query or write swallows exceptions, so callers see null or a silent no-op instead of a
 * failure.
 */
package com.zalrobex.sdk.core.repository.sqlite.score.datasource

import com.zalrobex.weplansdk.OpinionScoreDataSource
import com.zalrobex.weplansdk.OpinionScoreEntity
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.RuntimeExceptionDao

internal abstract class DefaultOpinionScoreDataSource<RAW : OpinionScoreEntity>(
    val typeParameterClass: Class<RAW>,
    private val helper: OrmLiteSqliteOpenHelper
) : OpinionScoreDataSource<RAW> {

    /**
     * Built once in the constructor from the class passed in.
     */
    val dao: RuntimeExceptionDao<RAW, Int> = helper.getRuntimeExceptionDao(typeParameterClass)

    override fun getByHostId(hostId: String): RAW? {
        return try {
            // Returns only the first match, so duplicate host ids after the first are never
            // updated.
            dao.queryBuilder().where().eq("hostTestId", hostId).queryForFirst()
        } catch (e: Exception) {
            null
        }
    }

    open fun getLast(): RAW? {
        return try {
            // Descending _id order makes the first row the most recently inserted one.
            dao.queryBuilder().orderBy("_id", false).queryForFirst()
        } catch (e: Exception) {
            null
        }
    }

    override fun update(score: RAW) {
        try {
            // Inserts when the id is new, otherwise updates the existing row.
            dao.createOrUpdate(score)
        } catch (e: Exception) {
        }
    }

    companion object
}
