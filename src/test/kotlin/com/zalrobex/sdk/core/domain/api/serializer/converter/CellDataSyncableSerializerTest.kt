/*
 * Checks how the serializer registered for CellData writes one cell's aggregated usage under the
 * two serialization policies. state reads a fixed event with an NR cell through the phone-call
 * event reader. Usage lays period counters over the CellData that the mapper builds for that
 * event. write serializes through GsonSerializer and parses the text back so keys can be checked
 * one by one. Array events spell the cell out in flat keys, while batch keeps a nested cell and,
 * on mobile, leaves out wifi.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.CellDataMapper
import com.zalrobex.weplansdk.ConnectionType
import com.zalrobex.weplansdk.EventualDatable
import com.zalrobex.weplansdk.NetworkType
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo
import com.zalrobex.weplansdk.SerializationPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cell's aggregated usage as the sync writes it, through the serializer registered for CellData. */
@RunWith(RobolectricTestRunner::class)
class CellDataSyncableSerializerTest {

    /**
     * Only the connection name is spliced into otherwise fixed JSON. The cell's nci 77, nrArfcn
     * 632628 and timestamp 1699999999000 come back below as cellId, identity.nrArfcn and
     * cellTimestamp.
     */
    private fun state(connection: String) = GsonBuilder()
        .registerTypeAdapter(PhoneCallEventualDatableInfo::class.java, PhoneCallEventualDatableInfoSerializer())
        .create().fromJson(
            """{"timestamp":1700000000000,"timezone":"UTC","connection":"$connection","wifiEnabled":true,
            "cell":{"type":5,"timestamp":1699999999000,"identity":{"nci":77,"pci":5,"nrArfcn":632628},
            "signalStrength":{"ssRsrp":-90}},"serviceState":{"data_radio":20,"data_coverage":2},
            "wifiData":{"frequency":5180,"linkSpeed":433,"rssi":-60,"wifiProvider":"Isp"},
            "dataConnectivity":{"transport":1},"processStatus":{},"device":{"timestamp":1700000000000,
            "memory":{"available":10,"total":20,"threshold":5,"low":false},"storage":{"total":64},"cpu":{"coreList":[]},
            "battery":{"capacity":80},"idle":{"deep":true}}}""",
            PhoneCallEventualDatableInfo::class.java,
        )

    // The CellData the SDK's own mapper makes for the state's cell, with the state's connection,
    // wifi and service state and one aggregated period's counters put over it.
    private class Usage(base: EventualDatable, override var serializationPolicy: SerializationPolicy) :
        CellData by CellDataMapper.map(base.cellSdk, base.location)!! {
        // Connection, wifi and service state are taken from the event itself rather than from the
        // mapper's result.
        override val connection = base.connection
        override val wifiData = base.wifiData
        override val serviceState = base.serviceState
        // The period's date is 900 s after the event's timestamp. Batch writes it as
        // aggregationTimestamp.
        override val aggregationDate = GarmedexDate(1_700_000_900_000L)
        override val bytesIn = 1000L
        // Array events write the range as an object, so -70..-50 comes out with start -70.
        override val wifiRssiRange: IntRange? = -70..-50
        // Given as 0..0; array events are expected to write no cellDbmRange key for it.
        override val cellDbmRange = 0..0
    }

    /**
     * GsonSerializer returns JSON text, so the result is parsed into a JsonObject for the key
     * checks.
     */
    private fun write(connection: String, policy: SerializationPolicy): JsonObject =
        GsonSerializer(CellData::class.java).serialize(Usage(state(connection), policy)).let {
            com.google.gson.JsonParser.parseString(it).asJsonObject
        }

    @Test
    fun arrayEventsCarryTheCellItsNetworkAndTheWifiItWasOn() {
        val json = write("WIFI", SerializationPolicy.AsArrayEvents)
        // The cell's nci 77 appears as cellId.
        assertEquals(77L, json["cellId"].asLong)
        assertEquals(NetworkType.NR.value, json["type"].asInt)
        assertEquals(632628, json["identity"].asJsonObject["nrArfcn"].asInt)
        assertEquals(1699999999000L, json["cellTimestamp"].asLong)
        assertEquals(NetworkType.NR.value, json["networkType"].asInt)
        assertEquals(-60, json["wifiRssi"].asInt)
        assertEquals(-70, json["wifiRssiRange"].asJsonObject["start"].asInt)
        assertFalse(json.has("cellDbmRange"))
        // Array events flatten the cell, so no nested cell object is written.
        assertFalse(json.has("cell"))
        assertEquals(1000L, json["bytesIn"].asLong)
    }

    @Test
    fun batchLeavesTheCellToTheSharedFieldsAndWifiOutWhenOnMobile() {
        // Batch on a MOBILE connection: the cell stays nested, the connection is written as its
        // numeric code, and the wifi range is left out.
        val json = write("MOBILE", SerializationPolicy.AsBatch)
        assertEquals(1_700_000_900_000L, json["aggregationTimestamp"].asLong)
        assertTrue(json.has("cell"))
        assertEquals(ConnectionType.MOBILE.value, json["connection"].asInt)
        assertFalse(json.has("cellId"))
        assertFalse(json.has("wifiRssiRange"))
    }
}
