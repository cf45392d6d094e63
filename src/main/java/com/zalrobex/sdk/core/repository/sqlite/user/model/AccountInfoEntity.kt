/*
 * Maps the single-table account_info record: a generated id, the account id and a creation time in
 * milliseconds. update copies a whole AccountInfo, invoke sets only the creation date, and
 * updateExtra sets only the account id. update and invoke return this, so they can be chained
 * after the constructor.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.model

import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.AccountExtraData
import com.zalrobex.weplansdk.AccountInfo
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "account_info")
internal class AccountInfoEntity: AccountInfo, (GarmedexDate) -> AccountInfoEntity {

    /**
     * generatedId lets the database assign the id, and allowGeneratedIdInsert also allows a row
     * with an explicit id to be inserted.
     */
    @DatabaseField(allowGeneratedIdInsert = true, generatedId = true, columnName = Field.ID)
    var id: Int = 0

    /**
     * Epoch milliseconds; getCreationDate wraps them in a new GarmedexDate on each call.
     */
    @DatabaseField(columnName = Field.CREATION_TIMESTAMP)
    private var creationTimestamp: Long = 0


    @DatabaseField(columnName = Field.USER_ACCOUNT)
    private var garmedexAccountId: String = ""

    object Field {
        const val ID = "_id"
        const val CREATION_TIMESTAMP = "creation_timestamp"
        const val USER_ACCOUNT = "user_account"
    }

    override fun getGarmedexAccountId(): String = garmedexAccountId

    override fun getCreationDate(): GarmedexDate {
        return GarmedexDate(creationTimestamp)
    }

    /**
     * Implements the function type from the class header: the date is stored as millis and the
     * same object is returned.
     */
    override fun invoke(date: GarmedexDate): AccountInfoEntity {
        creationTimestamp = date.millis
        return this
    }

    /**
     * Copies both data fields but leaves id alone.
     */
    fun update(account: AccountInfo): AccountInfoEntity {
        garmedexAccountId = account.getGarmedexAccountId()
        creationTimestamp = account.getCreationDate().millis

        return this
    }

    /**
     * Only the account id changes; the creation timestamp keeps its value.
     */
    fun updateExtra(accountExtra: AccountExtraData) {
        garmedexAccountId = accountExtra.getGarmedexAccountId()
    }
}
