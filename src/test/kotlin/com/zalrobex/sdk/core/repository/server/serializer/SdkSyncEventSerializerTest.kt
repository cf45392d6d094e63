/*
 * Builds SdkEvent stubs as a java.lang.reflect.Proxy around a KPI's EventData. They go through an
 * SdkSyncEventSerializer made for that KPI's metadata, and the tests read the resulting JSON tree.
 * The indoor KPI is fed 51 wifi scans to check trimming and sorting. The phone call KPI runs under
 * two serialization policies to compare flat and nested start data. The KPI data classes take most
 * members from kpiEventBase() by delegation and override only what the asserts look at.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.zalrobex.sdk.core.domain.api.serializer.converter.kpiEventBase
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ChannelWidth
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CallType
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.EventData
import com.zalrobex.weplansdk.EventualDatable
import com.zalrobex.weplansdk.IndoorData
import com.zalrobex.weplansdk.KpiMetadata
import com.zalrobex.weplansdk.KpiNetwork
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo
import com.zalrobex.weplansdk.PhoneCallSyncable
import com.zalrobex.weplansdk.PreferredNetwork
import com.zalrobex.weplansdk.RingerMode
import com.zalrobex.weplansdk.ScreenUsageInfo
import com.zalrobex.weplansdk.SdkEvent
import com.zalrobex.weplansdk.SerializationPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** KPI events as the sync sends them: the KPI's serializer from CustomKpiSerializerProvider, then the sync's sections. */
@RunWith(RobolectricTestRunner::class)
class SdkSyncEventSerializerTest {

    /** A sync event around the KPI's data; of its client, sync, network, app and device parts only the mcc is set. */
    private fun event(data: EventData): SdkEvent =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkEvent::class.java)) { _, method, _ ->
            when (method.name) {
                "getData" -> data
                "getMcc" -> 214
                else -> when (val type = method.returnType) {
                    // Any other getter gets a default picked by its return type; primitives must
                    // get a non-null value, because a proxy that returns null for a primitive
                    // return type throws NullPointerException.
                    Int::class.javaPrimitiveType -> 0
                    Long::class.javaPrimitiveType -> 0L
                    Double::class.javaPrimitiveType -> 0.0
                    Boolean::class.javaPrimitiveType -> false
                    String::class.java -> ""
                    // The element type of the list doesn't matter at runtime, since generics are
                    // erased.
                    List::class.java -> emptyList<String>()
                    // PreferredNetwork is given its Unknown value by name; the fallback below
                    // takes the first constant of an enum type, and yields null for any type that
                    // isn't an enum.
                    PreferredNetwork::class.java -> PreferredNetwork.Unknown
                    else -> type.enumConstants?.first()
                }
            }
        } as SdkEvent

    /**
     * The type is passed to toJsonTree explicitly because the proxy's runtime class is generated,
     * and Gson would not match it to the adapter registered for SdkEvent.
     */
    private fun sync(metadata: KpiMetadata, data: EventData): JsonObject =
        GsonBuilder().registerTypeAdapter(SdkEvent::class.java, SdkSyncEventSerializer<SdkEvent, EventData>(metadata)).create()
            .toJsonTree(event(data), SdkEvent::class.java).asJsonObject

    /**
     * Every field is fixed except rssi; its five getters are the five keys the indoor test expects
     * for each scan.
     */
    private class Scan(private val rssi: Int) : ScanWifiData {
        override fun getFrequency() = 5180
        override fun getCenterFrequency(): Int? = 5190
        override fun getRssi() = rssi
        override fun getChannelWidth() = ChannelWidth.Width40MHz
        override fun getElapsedTime() = 10L
    }

    /**
     * Takes its EventualDatable members from base by delegation; the other members are set so that
     * each one can be found in the output.
     */
    private class Indoor(base: PhoneCallEventualDatableInfo, override val scanWifiList: List<ScanWifiData>) :
        IndoorData, EventualDatable by base {
        override fun getSubscriptionId() = 1
        override fun getSdkVersion() = 1
        override fun getSdkVersionName() = "1"
        override var serializationPolicy = SerializationPolicy.AsArrayEvents
        override val network = object : KpiNetwork {
            override val value = 4
            override val coverage = CoverageType.COVERAGE_ON
        }
        /**
         * The battery info is the base's own, so the capacity of 80 checked later comes from
         * kpiEventBase().
         */
        override val batteryInfo = base.deviceSnapshot.batteryInfo
        /**
         * Parsed from a JSON literal by the Gson that BandListFactory.create returns for this
         * type, so screenOnElapsedTime 500 reaches the output.
         */
        override val screenUsageInfo: ScreenUsageInfo = BandListFactory.create(listOf(ScreenUsageInfo::class.java))
            .fromJson("""{"screenState":1,"screenOnElapsedTime":500}""", ScreenUsageInfo::class.java)
        override val ringerMode = RingerMode.Vibrate
        override val currentSensorStatus = emptyList<SensorEventInfo>()
    }

    @Test
    fun indoorEventKeepsTheFiftyStrongestScansAndCarriesTheSyncSections() {
        // (0..50) makes 51 scans with rssi from -100 to -50. The serializer keeps 50 of them,
        // strongest first: -50 comes first, -99 comes last and -100 is dropped.
        val json = sync(KpiMetadata.IndoorData.metadata, Indoor(kpiEventBase(), (0..50).map { Scan(-100 + it) }))
        // The cell id of 99 comes from the data kpiEventBase() supplies.
        assertEquals(99L, json["cellData"].asJsonObject["cellId"].asLong)
        assertEquals(4, json["networkType"].asInt)
        assertEquals(80, json["batteryInfo"].asJsonObject["capacity"].asInt)
        assertEquals(500L, json["screenUsageInfo"].asJsonObject["screenOnElapsedTime"].asLong)
        assertEquals(RingerMode.Vibrate.getValue(), json["ringerMode"].asInt)
        val scans = json["scanWifiList"].asJsonArray
        assertEquals(50, scans.size())
        assertEquals(-50, scans[0].asJsonObject["rssi"].asInt)
        assertEquals(-99, scans[49].asJsonObject["rssi"].asInt)
        assertEquals(setOf("frequency", "centerFrequency", "rssi", "channelWidth", "elapsedTime"), scans[0].asJsonObject.keySet())
        // 214 is the mcc that the proxy returns, which shows the network section comes from the
        // SdkEvent rather than the KPI data.
        assertEquals(214, json["network"].asJsonObject["mcc"].asInt)
        assertTrue(json.has("sdk") && json.has("sync") && json.has("app") && json.has("deviceInfo"))
    }

    /**
     * The end-of-call members are delegated to end; the start comes as its own snapshot, and the
     * policy is chosen by each test.
     */
    private class Call(end: PhoneCallEventualDatableInfo, override val startDimensions: PhoneCallEventualDatableInfo,
                       override var serializationPolicy: SerializationPolicy) : PhoneCallSyncable, PhoneCallEventualDatableInfo by end {
        override fun getSubscriptionId() = 1
        override fun getSdkVersion() = 1
        override fun getSdkVersionName() = "1"
        /**
         * The call starts 60 s before the end timestamp of 1_700_000_000_000 that the test checks
         * as timestampEnd.
         */
        override val callStartDate = GarmedexDate(1_699_999_940_000L, "UTC")
        override val type = CallType.Outgoing
        override val averageDbm: Double? = -95.0
        /**
         * Null averages are left out of the output, as the missing averageDbmNr key shows.
         */
        override val cdmaAverageDbm: Double? = null
        override val gsmAverageDbm: Double? = null
        override val wcdmAverageDbm: Double? = null
        override val lteAverageDbm: Double? = -95.0
        override val nrAverageDbm: Double? = null
        override val wifiDurationInMillis = 0L
        override val unknownDurationInMillis = 0L
        override val handOverCount = 1
        override val isDualSim = false
        override val csfbTimeInMillis = 0L
        override val offhookTimeInMillis = 1_000L
        override val opinionScore: OpinionScore? = null
        override fun hasCsFallback() = false
        /**
         * Zero durations are left out of the output; only the 4G one, 60 s, is written.
         */
        override fun get2gDurationInMillis() = 0L
        override fun get3gDurationInMillis() = 0L
        override fun get4gDurationInMillis() = 60_000L
        override fun get5gDurationInMillis() = 0L
    }

    @Test
    fun phoneCallArrayEventsWriteStartAndEndFlatWhileBatchNestsTheStart() {
        // The call starts with no coverage and ends on LTE.
        val start = kpiEventBase("""{"data_radio":14,"data_coverage":0}""")
        // Under AsArrayEvents the start values are written as flat keys with a Start suffix, and
        // no dimensionsStart object appears.
        val events = sync(KpiMetadata.PhoneCall.metadata, Call(kpiEventBase(), start, SerializationPolicy.AsArrayEvents))
        assertEquals(1_699_999_940_000L, events["timestamp"].asLong)
        assertEquals(1_700_000_000_000L, events["timestampEnd"].asLong)
        // The start snapshot's raw fields come out as network 0 and coverage COVERAGE_OFF.
        assertEquals(0, events["networkStart"].asInt)
        assertEquals(CoverageType.COVERAGE_OFF.value, events["coverageStart"].asInt)
        assertEquals(4, events["networkEnd"].asInt)
        assertEquals(99L, events["cellDataEnd"].asJsonObject["cellId"].asLong)
        assertEquals(CallType.Outgoing.value, events["type"].asInt)
        assertEquals(-95.0, events["averageDbmLte"].asDouble, 0.0)
        assertFalse(events.has("averageDbmNr"))
        assertEquals(60_000L, events["duration4G"].asLong)
        assertFalse(events.has("duration2G"))
        assertFalse(events.has("dimensionsStart"))

        // Under AsBatch the whole start snapshot is nested under dimensionsStart, the start time
        // is named timestampStart, and no flat networkStart is written.
        val batch = sync(KpiMetadata.PhoneCall.metadata, Call(kpiEventBase(), start, SerializationPolicy.AsBatch))
        assertTrue(batch.getAsJsonObject("dimensionsStart").has("volte"))
        assertEquals(1_699_999_940_000L, batch["timestampStart"].asLong)
        assertFalse(batch.has("networkStart"))
    }
}
