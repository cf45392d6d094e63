/*
 * Adds sync support to an OrmLite data source: it reads rows in time windows, reads the latest
 * row, and deletes rows that have been sent. A SQLException on a read yields an empty list or
 * null, while deletion goes through the inherited deleteBatch.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity
import com.zalrobex.weplansdk.SyncableDataSource
import com.zalrobex.weplansdk.ValidationContext
import java.sql.SQLException

internal abstract class SyncableSdkDataOrmLiteDataSource<RAW : SyncableEntity<SNAPSHOT>, SNAPSHOT : ValidationContext>
constructor(context: Context, classType: Class<RAW>) :
        SdkDataOrmLiteBasicDataSource<RAW>(context, classType),
        SyncableDataSource<RAW> {

    /**
     * Deletes by row id only, so other fields of the passed entities are ignored.
     */
    override fun deleteData(data: List<RAW>): Int {
        val rowIds = ArrayList<Int>(data.size)
        data.forEach {
            rowIds.add(it.rowId)
        }
        return deleteBatch(rowIds)
    }

    /**
     * Rows come back in ascending _id order with timestamp inside an inclusive BETWEEN range,
     * capped at limit. For example, getData(1000, 2000, 50) returns at most 50 rows whose
     * timestamps fall from 1000 through 2000.
     */
    override fun getData(startMillis: Long, endMillis: Long, limit: Long): List<RAW> =
            try {
                val queryBuilder = this.dao.queryBuilder()
                queryBuilder.limit(limit)
                val orderBuilder = queryBuilder.orderBy("_id", true)
                orderBuilder.where()
                        .between("timestamp", startMillis, endMillis)
                        .query()
            } catch (e: SQLException) {
                listOf()
            }

    /**
     * Unlike the score data source, "last" here means the newest timestamp rather than the highest
     * _id.
     */
    override fun getLast(): RAW? =
            try {
                val queryBuilder = this.dao.queryBuilder()
                queryBuilder.limit(1L)
                val orderBuilder = queryBuilder.orderBy("timestamp", false)
                orderBuilder.query().firstOrNull()
            } catch (e: SQLException) {
                null
            }
}
