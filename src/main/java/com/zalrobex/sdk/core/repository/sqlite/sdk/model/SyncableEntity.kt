/*
 * Supplies the columns that every syncable event row shares: a generated id, the subscription id,
 * a timestamp with its timezone, a serialized SIM connection status and the SDK version pair.
 * Subclasses add their own columns and must implement setCustomData, which takes the same
 * ValidationContext type as setCommonInfo. setCommonInfo, setSdkInfo and the shown setCustomData
 * overrides write separate fields, so the order in which they are called does not change the
 * stored values.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.EventData
import com.zalrobex.weplansdk.SerializationPolicy
import com.zalrobex.weplansdk.SimConnectionStatus
import com.zalrobex.weplansdk.ValidationContext
import com.j256.ormlite.field.DatabaseField

internal abstract class SyncableEntity<T: ValidationContext> : EventData {

    @DatabaseField(generatedId = true, columnName = Field.ID, allowGeneratedIdInsert = true)
    private var id: Int = 0
    val rowId: Int
        get() = id

    @DatabaseField(columnName = Field.SUBSCRIPTION_ID)
    private var subscriptionId: Int = 0
    override fun getSubscriptionId(): Int = subscriptionId

    @DatabaseField(columnName = Field.TIMESTAMP)
    private var timestamp: Long = 0L
    @DatabaseField(columnName = Field.TIMEZONE)
    private var timezone: String? = null
    /**
     * Rebuilt on each read from the stored millis and timezone; timezone is null on rows never
     * filled by setCommonInfo.
     */
    override val date: GarmedexDate
        get() = GarmedexDate(timestamp, timezone)

    @DatabaseField(columnName = Field.SIM_CONNECTION_STATUS)
    private var simConnectionStatus: String? = null
    /**
     * A null column, as on a row never filled by setCommonInfo, yields
     * SimConnectionStatus.Default.value.
     */
    override fun getSimConnectionStatus(): SimConnectionStatus =
        simConnectionStatus?.let { SimConnectionStatus.fromJson(it) } ?: SimConnectionStatus.Default.value

    /**
     * These defaults remain until setSdkInfo overwrites them.
     */
    @DatabaseField(columnName = Field.SDK_VERSION)
    private var sdkVersion: Int = 403
    override fun getSdkVersion(): Int = sdkVersion

    @DatabaseField(columnName = Field.SDK_VERSION_NAME)
    private var sdkVersionName: String = "4.13.6"
    override fun getSdkVersionName(): String = sdkVersionName

    abstract override var serializationPolicy: SerializationPolicy

    open fun setCommonInfo(subscriptionId: Int, syncableInfo: T) {
        this.subscriptionId = subscriptionId
        // The millis and the timezone both come from the same converted local date, and the date
        // getter later joins them again.
        val localDate = syncableInfo.date.toLocalDate()
        this.timestamp = localDate.millis
        this.timezone = localDate.timezone
        this.simConnectionStatus = syncableInfo.getSimConnectionStatus().toJsonString()
    }

    fun setSdkInfo(sdkVersion: Int, sdkVersionName: String) {
        this.sdkVersion = sdkVersion
        this.sdkVersionName = sdkVersionName
    }

    abstract fun setCustomData(syncableInfo: T)

    object Field {
        const val ID = "_id"
        const val SUBSCRIPTION_ID = "subscription_id"
        const val TIMESTAMP = "timestamp"
        const val TIMEZONE = "timezone"
        const val SIM_CONNECTION_STATUS = "sim_connection_status"
        const val SDK_VERSION = "sdk_version"
        const val SDK_VERSION_NAME = "sdk_version_name"
    }
}
