/*
 * Maps each KPI metadata value to the Gson serializer binding that turns that KPI's records into
 * JSON. Each binding pairs a KPI model class with one converter instance. The bindings are built
 * once, when the object is first used, and the same binding is handed back on every call for a
 * given metadata. getSerializer first compares the incoming metadata by equality against thirteen
 * known metadata constants. If none match, it falls back to a type check for event-data metadata,
 * and it throws NoWhenBranchMatchedException for anything else.
 */
package com.zalrobex.sdk.core.domain.api.serializer

import com.zalrobex.sdk.core.domain.api.serializer.converter.CellDataSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.GlobalThroughputSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.IndoorDataSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.LocationCellSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.LocationGroupSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.PhoneCallSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.PingInfoSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.ScanWifiSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.SpeedTestInfoSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.TraceRouteSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.VideoInfoSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.WebInfoSyncableSerializer
import com.zalrobex.sdk.core.domain.api.serializer.converter.YoutubeSyncableSerializer
import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.EventData
import com.zalrobex.weplansdk.ThroughputEvent
import com.zalrobex.weplansdk.IndoorData
import com.zalrobex.weplansdk.KpiMetadata
import com.zalrobex.weplansdk.KpiSerializerProvider
import com.zalrobex.weplansdk.LocationCellData
import com.zalrobex.weplansdk.LocationGroup
import com.zalrobex.weplansdk.PhoneCallSyncable
import com.zalrobex.weplansdk.PingInfo
import com.zalrobex.weplansdk.ScanWifiSnapshot
import com.zalrobex.weplansdk.SerializerBinding
import com.zalrobex.weplansdk.SpeedTestEvent
import com.zalrobex.weplansdk.TraceRouteEvent
import com.zalrobex.weplansdk.VideoEvent
import com.zalrobex.weplansdk.WebEvent
import com.zalrobex.weplansdk.YoutubeEvent
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * As a Kotlin object it has one instance, so its bindings and the converters inside them are
 * shared by every caller that asks for a serializer.
 */
internal object CustomKpiSerializerProvider: KpiSerializerProvider {
    /**
     * Each binding pairs a model class with the converter written for that class, for example
     * CellData with CellDataSyncableSerializer, so the two must be kept in step when one changes.
     */
    private val cellDataSerializer = SerializerBinding(
        CellData::class.java,
        factory = CellDataSyncableSerializer()
    )
    private val globalThroughputSerializer = SerializerBinding(
        ThroughputEvent::class.java,
        factory = GlobalThroughputSyncableSerializer()
    )
    private val indoorDataSerializer = SerializerBinding(
        IndoorData::class.java,
        factory = IndoorDataSyncableSerializer()
    )
    private val locationGroupSerializer = SerializerBinding(
        LocationGroup::class.java,
        factory = LocationGroupSyncableSerializer()
    )
    private val locationCellSerializer = SerializerBinding(
        LocationCellData::class.java,
        factory = LocationCellSyncableSerializer()
    )
    private val phoneCallSerializer = SerializerBinding(
        PhoneCallSyncable::class.java,
        factory = PhoneCallSyncableSerializer()
    )
    private val pingInfoSerializer = SerializerBinding(
        PingInfo::class.java,
        factory = PingInfoSyncableSerializer()
    )
    private val scanWifiSerializer = SerializerBinding(
        ScanWifiSnapshot::class.java,
        factory = ScanWifiSyncableSerializer()
    )
    private val speedTestInfoSerializer = SerializerBinding(
        SpeedTestEvent::class.java,
        factory = SpeedTestInfoSyncableSerializer()
    )
    private val traceRouteSerializer = SerializerBinding(
        TraceRouteEvent::class.java,
        factory = TraceRouteSyncableSerializer()
    )
    private val videoInfoSerializer = SerializerBinding(
        VideoEvent::class.java,
        factory = VideoInfoSyncableSerializer()
    )
    private val webInfoSerializer = SerializerBinding(
        WebEvent::class.java,
        factory = WebInfoSyncableSerializer()
    )
    private val youtubeSerializer = SerializerBinding(
        YoutubeEvent::class.java,
        factory = YoutubeSyncableSerializer()
    )
    private val customSerializer = SerializerBinding(
        EventData::class.java,
        factory = object: JsonSerializer<EventData> {
            override fun serialize(
                src: EventData?,
                typeOfSrc: Type?,
                context: JsonSerializationContext?
            ): JsonElement? {
                return null
            }
        }
    )

    /**
     * Branches are tried top to bottom and the first match wins. For example,
     * KpiMetadata.PingInfo.metadata fails the first six equality tests and returns
     * pingInfoSerializer at the seventh.
     */
    override fun getSerializer(kpiMetadata: KpiMetadata): SerializerBinding {
        return when {
            // Equality, not identity or type, decides these branches, so any metadata value equal
            // to one of these constants maps to its binding even when it is a different instance.
            kpiMetadata == KpiMetadata.CellData.metadata -> cellDataSerializer
            kpiMetadata == KpiMetadata.GlobalThroughput.metadata -> globalThroughputSerializer
            kpiMetadata == KpiMetadata.IndoorData.metadata -> indoorDataSerializer
            kpiMetadata == KpiMetadata.LocationGroup.metadata -> locationGroupSerializer
            kpiMetadata == KpiMetadata.LocationCell.metadata -> locationCellSerializer
            kpiMetadata == KpiMetadata.PhoneCall.metadata -> phoneCallSerializer
            kpiMetadata == KpiMetadata.PingInfo.metadata -> pingInfoSerializer
            kpiMetadata == KpiMetadata.ScanWifi.metadata -> scanWifiSerializer
            // These lines do not follow the order of the binding declarations: VideoInfo and
            // WebInfo come before SpeedTestInfo. Each test compares against a different constant,
            // so reordering them changes no result as long as those constants stay distinct.
            kpiMetadata == KpiMetadata.VideoInfo.metadata -> videoInfoSerializer
            kpiMetadata == KpiMetadata.WebInfo.metadata -> webInfoSerializer
            kpiMetadata == KpiMetadata.SpeedTestInfo.metadata -> speedTestInfoSerializer
            kpiMetadata == KpiMetadata.TraceRoute.metadata -> traceRouteSerializer
            kpiMetadata == KpiMetadata.Youtube.metadata -> youtubeSerializer

            // This type check runs only after every equality test has failed, so metadata equal to
            // one of the constants above never reaches it, even if it is also a
            // KpiMetadata.EventData.
            kpiMetadata is KpiMetadata.EventData -> customSerializer

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
