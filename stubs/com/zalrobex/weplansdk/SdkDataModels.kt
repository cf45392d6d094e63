// Stand-ins for the measurement SDK core's stored-data contracts (com.zalrobex.weplansdk; no registry
// serves the SDK core): what the slice's SDK data sources and syncable tables implement or read.
package com.zalrobex.weplansdk

/** The internet provider behind a wifi (by its bssid, or by private ip when the bssid is hidden). */
interface WifiProvider {
    val wifiBssid: String
    val privateIp: String
    val providerName: String
    val asn: String
    val supportsIpv6: Boolean
    /** Epoch millis after which the entry is stale. */
    val expiresAt: Long
}

interface WifiProviderDataSource {
    fun save(data: WifiProvider)
    fun deleteAll()
    fun deleteExpired()
    fun getByBssid(bssid: String): WifiProvider?
    fun getUnknownWifiProviderByIp(ip: String): WifiProvider?
}

/** How the sync writes a KPI's events: each on its own, or gathered in a batch. */
enum class KpiSerializationMethod { Default, AsArrayEvents, AsBatch }

enum class SerializationPolicy(val serializationMethod: KpiSerializationMethod) {
    Default(KpiSerializationMethod.Default),
    AsArrayEvents(KpiSerializationMethod.AsArrayEvents),
    AsBatch(KpiSerializationMethod.AsBatch)
}

/** A stored event as the sync reads it back. */
interface EventData : ValidationContext {
    fun getSubscriptionId(): Int
    fun getSdkVersion(): Int
    fun getSdkVersionName(): String
    var serializationPolicy: SerializationPolicy
}

interface SdkSubscription {
    val subscriptionId: Int
}

interface SyncableDataSource<RAW> {
    fun deleteData(data: List<RAW>): Int
    /** Rows taken from startMillis to endMillis, at most limit of them. */
    fun getData(startMillis: Long, endMillis: Long, limit: Long): List<RAW>
    fun getLast(): RAW?
}

interface EventDataSource<SNAPSHOT> {
    fun save(snapshot: SNAPSHOT, sdkSubscription: SdkSubscription)
}

/** A kind of KPI the SDK generates, known by its key. */
data class KpiMetadata(val key: String) {
    companion object {
        fun fromKey(key: String): KpiMetadata = KpiMetadata(key)
    }
}

/** What one KPI consumed on one connection over a period. */
interface KpiUsageData {
    val kpiMetaData: KpiMetadata
    val date: com.zalrobex.utils.date.GarmedexDate
    val eventCount: Int
    val eventAnalyticsCount: Int
    val bytesGen: Long
    val bytesSync: Long
    val bytesAnalyticsGen: Long
    val bytesAnalyticsSync: Long
    fun getConnection(): ConnectionType
}
