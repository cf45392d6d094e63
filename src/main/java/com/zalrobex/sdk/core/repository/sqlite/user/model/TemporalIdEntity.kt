/*
 * Maps one temporal_id row: a generated rowId, an rlp id, a ulid and a creation time in
 * milliseconds. The TemporalIdInfo properties read these fields, and the creation date is built
 * once and cached.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.model

import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.TemporalIdInfo
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "temporal_id")
internal class TemporalIdEntity: TemporalIdInfo {

    /**
     * SqlTemporalIdDataSource.deleteData deletes rows by this value.
     */
    @DatabaseField(allowGeneratedIdInsert = true, generatedId = true, columnName = Field.ID)
    var rowId: Int = 0

    @DatabaseField(columnName = Field.RLP_ID)
    var idRlp: String = ""

    @DatabaseField(columnName = Field.ULID)
    var ulid: String = ""

    @DatabaseField(columnName = Field.CREATION_TIMESTAMP)
    var creationTimestamp: Long = 0

    /**
     * Built from creationTimestamp the first time creationDate is read and then kept, so
     * creationTimestamp must be set before that read.
     */
    private val lazyCreationDate by lazy {
        GarmedexDate(creationTimestamp)
    }

    object Field {
        const val ID = "_id"
        const val RLP_ID = "rlp_id"
        const val ULID = "ulid"
        const val CREATION_TIMESTAMP = "creation_timestamp"
    }

    /**
     * The public id is the ulid column, not rowId.
     */
    override val id: String
        get() = ulid
    override val rlpId: String
        get() = idRlp
    override val creationDate: GarmedexDate
        get() = lazyCreationDate

}
