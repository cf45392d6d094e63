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

/**
 * A kind of KPI the SDK generates, known by its key (two metadata of one key are equal). The SDK's
 * own KPIs are the nested objects; any other key is an event of the host app's own (EventData).
 */
open class KpiMetadata(val key: String) {

    class EventData(key: String) : KpiMetadata(key)

    abstract class Kpi(key: String) {
        val metadata = KpiMetadata(key)
    }

    object CellData : Kpi("cell_data")
    object GlobalThroughput : Kpi("global_throughput")
    object IndoorData : Kpi("indoor")
    object LocationGroup : Kpi("location_group")
    object LocationCell : Kpi("location_cell")
    object PhoneCall : Kpi("phone_call")
    object PingInfo : Kpi("ping")
    object ScanWifi : Kpi("scan_wifi")
    object VideoInfo : Kpi("video")
    object WebInfo : Kpi("web")
    object SpeedTestInfo : Kpi("speedtest")
    object TraceRoute : Kpi("traceroute")
    object Youtube : Kpi("youtube")

    override fun equals(other: Any?): Boolean = other is KpiMetadata && other.key == key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key

    companion object {
        private val known by lazy {
            listOf(CellData, GlobalThroughput, IndoorData, LocationGroup, LocationCell, PhoneCall, PingInfo,
                ScanWifi, VideoInfo, WebInfo, SpeedTestInfo, TraceRoute, Youtube).map { it.metadata }
        }

        fun fromKey(key: String): KpiMetadata = known.firstOrNull { it.key == key } ?: EventData(key)
    }
}

/** A KPI model class and the serializer that writes it for the sync. */
class SerializerBinding(val type: Class<*>, private val factory: com.google.gson.JsonSerializer<*>) {
    fun create(): com.google.gson.JsonSerializer<*> = factory
}

/** Hands out the sync serializer of each KPI. */
interface KpiSerializerProvider {
    fun getSerializer(kpiMetadata: KpiMetadata): SerializerBinding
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
