/*
 * Turns each incoming snapshot into a new syncable entity row and saves it. The factory lambda is
 * called once at construction only to learn the entity class for the DAO. After that it is called
 * again on every save.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity
import com.zalrobex.weplansdk.EventDataSource
import com.zalrobex.weplansdk.SdkSubscription
import com.zalrobex.weplansdk.ValidationContext

internal abstract class SyncableEventSdkDataOrmLiteDataSource<RAW : SyncableEntity<SNAPSHOT>, SNAPSHOT : ValidationContext>
constructor(context: Context, private val createModelInstance: () -> RAW) :
        SyncableSdkDataOrmLiteDataSource<RAW, SNAPSHOT>(context, createModelInstance().javaClass),
        EventDataSource<SNAPSHOT> {

    override fun save(snapshot: SNAPSHOT, sdkSubscription: SdkSubscription) {
        // A fresh instance per save keeps rows from sharing state.
        val raw: RAW = createModelInstance()
        // Common info (subscription id and snapshot) is set before the type-specific data.
        raw.setCommonInfo(sdkSubscription.subscriptionId, snapshot)
        raw.setCustomData(snapshot)
        saveRaw(raw)
    }
}
