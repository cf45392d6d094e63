/*
 * Base class for one SQLite table of row type RAW, backed by an ORMLite RuntimeExceptionDao with
 * Int ids. Most operations catch errors and fall back to doing nothing, returning -1 or returning
 * null. getCount is the one operation that lets errors through.
 */
package com.zalrobex.sdk.core.repository.sqlite

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException

internal abstract class OrmLiteBasicDataSource<RAW : Any>(
    val typeParameterClass: Class<RAW>,
    private val helper : OrmLiteSqliteOpenHelper
) : BasicDataSource<RAW> {

    val dao: RuntimeExceptionDao<RAW, Int> = helper.getRuntimeExceptionDao(typeParameterClass)

    private fun saveAll(list: List<RAW>, source: OrmLiteBasicDataSource<RAW>): Void? {
        list.forEach { item ->
            source.saveRaw(item)
        }
        return null
    }

    override fun clear() {
        try {
            TableUtils.clearTable(helper.connectionSource, typeParameterClass)
        } catch (e: SQLException) { }
    }

    override fun delete(data: RAW?) {
        if (data != null) {
            try {
                dao.delete(data)
            } catch (ignored: Exception) { }
        }
    }

    /**
     * Returns the number of rows deleteIds removed, or -1 if it threw.
     */
    override fun deleteBatch(ids: List<Int>): Int {
        return try {
            dao.deleteIds(ids)
        } catch (ignored: Exception) {
            -1
        }
    }

    override fun getCount(): Long = dao.countOf()

    override fun getFirst(): RAW? {
        return try {
            dao.queryBuilder().queryForFirst()
        } catch (e: SQLException) {
            null
        }
    }

    /**
     * This looks for a first row instead of counting rows. It also reports true when that query
     * fails.
     */
    override fun isEmpty(): Boolean = getFirst() == null

    override fun saveRaw(data: RAW) {
        try {
            dao.createOrUpdate(data)
        } catch (ignored: RuntimeException) { }
    }

    override fun saveRawBatch(data: List<RAW>) {
        try {
            // Every item goes through saveRaw inside one batch, so a failing row is skipped and
            // the rest are still saved. this is the data source itself, because a lambda keeps the
            // outer receiver.
            dao.callBatchTasks {
                saveAll(data, this)
            }
        } catch (ignored: Exception) { }
    }

}
