// Stand-ins for the measurement SDK core's serialization plumbing (com.zalrobex.weplansdk; no
// registry serves the SDK core): the serializer contract that GsonSerializer implements, the cache
// that hands out the slice's item serializer for a model class, and the factory of Gson instances
// that know the item serializers of a list of model classes.
package com.zalrobex.weplansdk

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteKpiSettings
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult
import com.zalrobex.utils.location.domain.model.GarmedexLocationSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.api.serializer.converter.CellDataSyncableSerializer
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.sdk.core.domain.notification.controller.SdkNotificationInfo
import com.zalrobex.sdk.core.domain.serializer.converter.*
import com.zalrobex.sdk.core.repository.analytics.datasource.local.SdkAnalyticsEventSerializer
import java.lang.reflect.Type

interface SdkSerializer {
    fun serialize(obj: Any?): String
    fun <T : Any?> deserialize(str: String): T?
    fun <T : Any?> serializeList(list: List<T>, tt: TypeToken<T>): String
    fun <T : Any?> deserializeList(str: String, tt: TypeToken<T>): List<T?>
}

object ItemSerializerCache {

    private val serializers: Map<Class<*>, () -> Any> = mapOf(
        CpuCore::class.java to ::CpuCoreSerializer,
        MemoryStatus::class.java to ::MemoryStatusSerializer,
        GarmedexStorageStatus::class.java to ::StorageStatusSerializer,
        PowerInfo::class.java to ::PowerInfoSerializer,
        ProcessStatusInfo::class.java to ::ProcessStatusInfoSerializer,
        DataConnectivityInfo::class.java to ::DataConnectivityInfoSerializer,
        DataConnectivityInfo.Capabilities::class.java to ::DataConnectivityCapabilitiesSerializer,
        DataConnectivityInfo.LinkProperties::class.java to ::DataConnectivityLinkPropertiesSerializer,
        NrCellSignalStrength::class.java to ::NrCellSignalStrengthSerializer,
        NeighbourGsmCellIdentity::class.java to ::NeighbourGsmCellIdentitySerializer,
        LteCellIdentity::class.java to ::LteCellIdentitySerializer,
        LocationReadable::class.java to ::LocationSerializer,
        LteCellSignalStrength::class.java to ::LteCellSignalStrengthSerializer,
        NrCellIdentity::class.java to ::NeighbourNrCellIdentitySerializer,
        WcdmaCellIdentity::class.java to ::NeighbourWcdmaCellIdentitySerializer,
        GsmCellSignal::class.java to ::NeighbourGsmCellSignalSerializer,
        LteCellSignal::class.java to ::NeighbourLteCellSignalSerializer,
        NrCellSignal::class.java to ::NeighbourNrCellSignalSerializer,
        CellSignal::class.java to ::NeighbourWcdmaCellSignalSerializer,
        NrInfo::class.java to ::NrInfoSerializer,
        OpinionScore::class.java to ::OpinionScoreSerializer,
        PingInfo.Record::class.java to ::PingRecordSerializer,
        PingInfo.Stats.Jitter::class.java to ::PingJitterSerializer,
        PingInfo.Stats.Packet::class.java to ::PingPacketSerializer,
        PingInfo.Stats.Rtt::class.java to ::PingRttSerializer,
        SessionStats::class.java to ::ThroughputSessionStatsSerializer,
        TestPoint::class.java to ::TestPointSerializer,
        TraceRouteAnalysis::class.java to ::TraceRouteAnalysisSerializer,
        TraceRouteError::class.java to ::TraceRouteErrorSerializer,
        TraceRouteParams::class.java to ::TraceRouteParamsSerializer,
        YoutubeParams::class.java to ::YoutubeParamsSerializer,
        DataInfoSettings::class.java to ::DataInfoSettingsSerializer,
        KpiEndpoint::class.java to ::KpiEndpointSerializer,
        KpiGenPolicy::class.java to ::KpiGenPolicySerializer,
        MobilityIntervalSettings::class.java to ::MobilityIntervalSettingsSerializer,
        PingSettings::class.java to ::PingSettingsSerializer,
        GarmedexTemporalIdSettings::class.java to ::TemporalIdSettingsSerializer,
        TraceRouteKpiSettings::class.java to ::TraceRouteKpiSettingsSerializer,
        WebAnalysisSettings::class.java to ::WebAnalysisSettingsSerializer,
        WebSettings::class.java to ::WebSettingsSerializer,
        YoutubeKpiSettings::class.java to ::YoutubeKpiSettingsSerializer,
        SensorListWindowSettings::class.java to ::SensorListWindowSettingsSerializer,
        ThroughputSampling::class.java to ::ThroughputSamplingSerializer,
        WifiProviderSettings::class.java to ::WifiProviderSettingsSerializer,
        CellDataSettingsData::class.java to ::CellDataSettingsSerializer,
        AggregatedKpiGenPolicy::class.java to ::AggregatedKpiGenPolicySerializer,
        BaseThroughput::class.java to ::BaseThroughputSerializer,
        CpuStatus::class.java to ::CpuStatusSerializer,
        DeviceIdleState::class.java to ::DeviceIdleStateSerializer,
        LocationCellSettings::class.java to ::LocationCellSettingsSerializer,
        LocationGroupSettings::class.java to ::LocationGroupSettingsSerializer,
        PingParams::class.java to ::PingParamsSerializer,
        ScanWifiSettings::class.java to ::ScanWifiSettingsSerializer,
        SensorAcquisitionSettings::class.java to ::SensorAcquisitionSettingsSerializer,
        SingleSensorEvent::class.java to ::SingleSensorEventSerializer,
        TraceRouteSettings::class.java to ::TraceRouteSettingsSerializer,
        TriggerSettings::class.java to ::TriggerSettingsSerializer,
        VideoInfo::class.java to ::VideoInfoSerializer,
        TraceRouteResult::class.java to ::TraceRouteResultSerializer,
        TraceRouteHop::class.java to TraceRouteResultSerializer::TraceRouteHopSerializer,
        TraceRouteProbe::class.java to TraceRouteResultSerializer::TraceRouteProbeSerializer,
        TraceRouteProbeResult::class.java to TraceRouteResultSerializer::TraceRouteProbeResultSerializer,
        SensorInfo::class.java to ::SensorInfoSerializer,
        ScreenUsageInfo::class.java to ::ScreenUsageInfoSerializer,
        AlarmSettings::class.java to ::AlarmSettingsSerializer,
        YoutubeSettings::class.java to ::YoutubeSettingsSerializer,
        AnalyticsEvent::class.java to ::SdkAnalyticsEventSerializer,
        SdkNotificationInfo::class.java to ::SdkNotificationSerializer,
        ActiveKpiGenPolicy::class.java to ::ActiveKpiGenPolicySerializer,
        DeviceSnapshotData::class.java to ::DeviceSnapshotSerializer,
        StreamStat::class.java to ::DownloadStreamStatSerializer,
        UploadStreamStat::class.java to ::UploadStreamStatSerializer,
        EntryConfig::class.java to ::EntrySettingsSerializer,
        IndoorKpiSettingsContract::class.java to ::IndoorKpiSettingsSerializer,
        KpiSyncPolicySettings::class.java to ::KpiSyncPolicySerializer,
        MediaState::class.java to ::MediaStateSerializer,
        ProfileThroughputSettings::class.java to ::ProfileThroughputSettingsSerializer,
        ThroughputSettings::class.java to ProfileThroughputSettingsSerializer::ThroughputSettingsSerializer,
        SensorEventInfo::class.java to ::SensorEventInfoSerializer,
        ServiceState::class.java to ::ServiceStateSnapshotSerializer,
        SimConnectionStatus::class.java to ::SimConnectionStatusSerializer,
        SpeedTestPingResult::class.java to ::SpeedTestPingResultSerializer,
        SpeedTestStreamStats::class.java to ::SpeedTestStreamStatsSerializer,
        VideoAnalysis::class.java to ::VideoAnalysisSerializer,
        WifiData::class.java to ::WifiDataSerializer,
        WifiPerformance::class.java to WifiDataSerializer::WifiDataPerformanceSerializer,
        ScanWifiData::class.java to ::ScanWifiSerializer,
        YoutubeResult::class.java to ::YoutubeResultSerializer,
        SpeedTestConfig::class.java to ::SpeedTestConfigSerializer,
        ProfileInfo::class.java to SpeedTestConfigSerializer::SpeedTestProfileInfoSerializer,
        QualityInfo::class.java to YoutubeResultSerializer::YoutubeQualityInfoSerializer,
        ProfileLocation.Settings::class.java to ::ProfileLocationSettingsSerializer,
        ProfileLocation.Config::class.java to ProfileLocationSettingsSerializer::ProfileLocationConfigSerializer,
        GarmedexLocationSettings::class.java to ProfileLocationSettingsSerializer::ProfileLocationSerializer,
        Cell::class.java to ::CellSerializer,
        NeighbourCell::class.java to ::NeighbourCellSerializer,
        CellEnvironmentData::class.java to ::CellEnvironmentSerializer,
        NrIdentity::class.java to ::NrCellIdentitySerializer,
        GsmIdentity::class.java to ::GsmCellIdentitySerializer,
        GsmSignal::class.java to ::GsmCellSignalStrengthSerializer,
        CellData::class.java to ::CellDataSyncableSerializer,
        NeighbourLteIdentity::class.java to ::NeighbourLteCellIdentitySerializer,
    )

    /** A new item serializer for the model class, or null when the slice has none for it. */
    fun get(type: Class<*>): Any? = serializers[type]?.invoke()
}

object BandListFactory {

    fun create(types: List<Type>): Gson = GsonBuilder().apply {
        types.forEach { type ->
            (type as? Class<*>)?.let(ItemSerializerCache::get)?.let { registerTypeAdapter(type, it) }
        }
    }.serializeSpecialFloatingPointValues().create()

    fun createGson(types: List<Type>): Gson = create(types)

    fun createSerializer(types: List<Type>): Gson = create(types)

    fun a(types: List<Type>): Gson = create(types)
}

/** Reads and writes one model class, and lists of it, as JSON through the slice's item serializer. */
class JsonConverter<T>(private val type: Class<T>) {

    private val gson: Gson by lazy { BandListFactory.create(listOf(type)) }

    fun toJson(obj: T): String = gson.toJson(obj, type)

    fun fromJson(json: String): T? = gson.fromJson(json, type)

    fun toJsonList(list: List<T>, typeToken: TypeToken<List<T>>): String = gson.toJson(list, typeToken.type)

    fun fromJsonList(json: String, typeToken: TypeToken<List<T>>): List<T> = gson.fromJson(json, typeToken.type) ?: emptyList()
}

class JsonConverterFactory {
    companion object {
        fun <T> createConverter(type: Class<T>): JsonConverter<T> = JsonConverter(type)

        /** A Gson that writes and reads the given model classes through their item serializers. */
        fun createSerializer(types: List<Type>): Gson = BandListFactory.create(types)
    }
}
