// Stand-in for the measurement SDK core's data-source contract (no registry serves the SDK core):
// the members that OrmLiteBasicDataSource implements.
package com.zalrobex.sdk.core.repository.sqlite

interface BasicDataSource<RAW> {
    fun clear()
    fun delete(data: RAW?)
    fun deleteBatch(ids: List<Int>): Int
    fun getCount(): Long
    fun getFirst(): RAW?
    fun isEmpty(): Boolean
    fun saveRaw(data: RAW)
    fun saveRawBatch(data: List<RAW>)
}
