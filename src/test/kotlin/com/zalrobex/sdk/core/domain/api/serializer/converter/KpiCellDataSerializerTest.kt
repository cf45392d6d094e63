/*
 * Checks that ping and throughput KPIs written as array events nest a cellData object for the base
 * event's cell, together with the network type and coverage, and that batch leaves these out. Both
 * event classes delegate the shared state to kpiEventBase, whose cell has ci 99 and whose location
 * has latitude 40.4. Both take their network from the lte object. Each check builds a Gson that
 * holds only the serializer under test for the interface type.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.EventualDatable
import com.zalrobex.weplansdk.IpVersion
import com.zalrobex.weplansdk.KpiNetwork
import com.zalrobex.weplansdk.KpiOrigin
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PingIcmpInfo
import com.zalrobex.weplansdk.PingInfo
import com.zalrobex.weplansdk.PingParams
import com.zalrobex.weplansdk.SerializationPolicy
import com.zalrobex.weplansdk.ThroughputEvent
import com.zalrobex.weplansdk.ThroughputSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** KPIs whose array events carry the CellData of one cell, built by CellDataMapper. */
@RunWith(RobolectricTestRunner::class)
class KpiCellDataSerializerTest {

    /**
     * One base event per instance, shared by the ping and throughput events.
     */
    private val base: EventualDatable = kpiEventBase()

    /**
     * Network value 4 with coverage on. The asserts expect networkType 4 and the coverage's code.
     */
    private val lte = object : KpiNetwork {
        override val value = 4
        override val coverage = CoverageType.COVERAGE_ON
    }

    /**
     * Network and policy are passed in, so the same class is written once as array events and once
     * as batch.
     */
    private class Ping(base: EventualDatable, override val network: KpiNetwork, override var serializationPolicy: SerializationPolicy) :
        PingInfo, EventualDatable by base {
        override fun getSubscriptionId() = 1
        override fun getSdkVersion() = 1
        override fun getSdkVersionName() = "1"
        override val hostTestId = ""
        override val origin = KpiOrigin.Sdk
        override val opinionScore: OpinionScore? = null
        override val ipVersion = IpVersion.IpV6
        /**
         * Written as it stands, under destination.
         */
        override val destination = "example.org"
        override val pingParams: PingParams? = null
        override val pingInfo = object : PingIcmpInfo {}
    }

    private fun ping(policy: SerializationPolicy): JsonObject =
        GsonBuilder().registerTypeAdapter(PingInfo::class.java, PingInfoSyncableSerializer()).create()
            .toJsonTree(Ping(base, lte, policy), PingInfo::class.java).asJsonObject

    @Test
    fun pingArrayEventsCarryThePrimaryCellsDataAndTheNetworkWhileBatchLeavesThemOut() {
        val events = ping(SerializationPolicy.AsArrayEvents)
        // cellData comes from the base event's cell and location: cellId 99 and userLocation
        // latitude 40.4.
        val cellData = events["cellData"].asJsonObject
        assertEquals(99L, cellData["cellId"].asLong)
        assertEquals(40.4, cellData["userLocation"].asJsonObject["latitude"].asDouble, 0.0)
        assertEquals(4, events["networkType"].asInt)
        assertEquals(CoverageType.COVERAGE_ON.value, events["coverageType"].asInt)
        assertEquals(IpVersion.IpV6.value, events["ipVersion"].asInt)
        assertEquals("example.org", events["destination"].asString)
        // The empty hostTestId is not written.
        assertFalse(events.has("hostTestId"))

        val batch = ping(SerializationPolicy.AsBatch)
        // Batch leaves out both the nested cell data and the network type.
        assertFalse(batch.has("cellData"))
        assertFalse(batch.has("networkType"))
    }

    /**
     * The histogram is passed in, so the same class is written once with an empty list and once
     * with a filled one.
     */
    private class Throughput(base: EventualDatable, override val network: KpiNetwork, override val bytesHistogram: List<Long>) :
        ThroughputEvent, EventualDatable by base {
        override fun getSubscriptionId() = 1
        override fun getSdkVersion() = 1
        override fun getSdkVersionName() = "1"
        /**
         * Fixed to array events, the policy under which cellData is written.
         */
        override var serializationPolicy = SerializationPolicy.AsArrayEvents
        override val settings: ThroughputSettings = ThroughputSettings.Default
        override val bytes = 1000L
        override val appBytes = 200L
        override val durationInMillis = 60000L
        override val type = object : ThroughputEvent.Type {
            override fun getValue() = 1
        }
        override val sessionStats: com.zalrobex.sdk.core.domain.serializer.converter.SessionStats? = null
        override val foregroundPackageName = "com.example"
    }

    @Test
    fun throughputArrayEventsCarryTheCellsDataAndLeaveAnEmptyHistogramOut() {
        val gson = GsonBuilder().registerTypeAdapter(ThroughputEvent::class.java, GlobalThroughputSyncableSerializer()).create()
        // An empty histogram gives no bytesHistogram key, and no location key is written at the
        // top level.
        val json = gson.toJsonTree(Throughput(base, lte, emptyList()), ThroughputEvent::class.java).asJsonObject
        assertEquals(99L, json["cellData"].asJsonObject["cellId"].asLong)
        assertEquals(4, json["networkType"].asInt)
        assertEquals(1000L, json["bytes"].asLong)
        assertFalse(json.has("location"))
        assertFalse(json.has("bytesHistogram"))

        val withHistogram = gson.toJsonTree(Throughput(base, lte, listOf(5L, 7L)), ThroughputEvent::class.java).asJsonObject
        // listOf(5L, 7L) is written as an array, and index 1 holds 7.
        assertEquals(7L, withHistogram["bytesHistogram"].asJsonArray[1].asLong)
    }
}
