/*
 * Reads and writes the account record in the account_info table. get returns the row found by
 * getFirst. save builds a new entity from the given account and writes it with createOrUpdate.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.datasource

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.user.UserOrmLiteBasicDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity
import com.zalrobex.weplansdk.AccountDataSource
import com.zalrobex.weplansdk.AccountInfo

internal class SqlSdkAccountDataSource(
    context: Context
) : AccountDataSource,
    UserOrmLiteBasicDataSource<AccountInfoEntity>(context, AccountInfoEntity::class.java) {

    override fun get(): AccountInfo? {
        return getFirst()
    }

    override fun save(data: AccountInfo) {
        // The entity is new on every call, so its id stays 0; update copies only the account id
        // and the creation date.
        val entity = AccountInfoEntity()
            .update(data)
        dao.createOrUpdate(entity)
    }
}
