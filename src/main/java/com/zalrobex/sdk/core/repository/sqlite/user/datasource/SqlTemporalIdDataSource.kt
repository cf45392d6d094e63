/*
 * Stores temporal ids in the temporal_id table of the user database. Rows can be read all at once
 * or filtered by rlp_id, and they are deleted by rowId. Both read methods return an empty list on
 * any exception.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.datasource

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.user.UserOrmLiteBasicDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity
import com.zalrobex.weplansdk.TemporalIdDataSource
import com.zalrobex.weplansdk.TemporalIdInfo

internal class SqlTemporalIdDataSource(
    context: Context
) : TemporalIdDataSource, UserOrmLiteBasicDataSource<TemporalIdEntity>(context, TemporalIdEntity::class.java) {

    /**
     * Failures are swallowed and give an empty list, not an error.
     */
    override fun getAll(): List<TemporalIdEntity> {
        return try {
            dao.queryForAll()
        } catch (ext: Exception) {
            emptyList()
        }
    }

    /**
     * The lock is this instance, and only this method takes it; the other methods do not
     * synchronize.
     */
    @Synchronized
    override fun getAllByRlp(rlpId: String): List<TemporalIdEntity> {
        return try {
            dao.queryBuilder()
                .where()
                .eq(TemporalIdEntity.Field.RLP_ID, rlpId)
                .query()
        } catch (ext: Exception) {
            emptyList()
        }
    }

    override fun save(temporalIdInfo: TemporalIdInfo) {
        // A fresh entity has rowId 0, and the creation date is stored as epoch milliseconds.
        val entity = TemporalIdEntity().apply {
            idRlp = temporalIdInfo.rlpId
            ulid = temporalIdInfo.id
            creationTimestamp = temporalIdInfo.creationDate.millis
        }

        saveRaw(entity)
    }

    /**
     * Deletes by rowId, so the elements must come from this table, for example from getAll or
     * getAllByRlp.
     */
    override fun deleteData(elements: List<TemporalIdEntity>) {
        deleteBatch(elements.map { it.rowId }.toList())
    }
}
