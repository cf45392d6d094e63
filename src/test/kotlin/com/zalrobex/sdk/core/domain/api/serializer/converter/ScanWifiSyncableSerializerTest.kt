/*
 * Writes one fixed wifi scan through ScanWifiSyncableSerializer and checks its keys, its single
 * entry and that its uuid follows the scan's date. Unlike the other serializer tests, it has no
 * RunWith, so it runs on the plain JUnit runner without Robolectric.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.google.gson.GsonBuilder
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ChannelWidth
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.MobilityStatus
import com.zalrobex.weplansdk.ScanWifiSnapshot
import com.zalrobex.weplansdk.SimConnectionStatus
import com.zalrobex.weplansdk.WifiData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ScanWifiSyncableSerializerTest {

    /**
     * Every call builds a new snapshot, so the uuid comparison below sets two separate objects
     * with the same date against each other.
     */
    private fun scan(at: Long) = object : ScanWifiSnapshot {
        override val date = GarmedexDate(at, "UTC")
        // Throws if called, so the check passes only on a path that never asks for the SIM
        // connection status.
        override fun getSimConnectionStatus(): SimConnectionStatus = throw UnsupportedOperationException()
        override fun getScanWifiList(): List<ScanWifiData> = listOf(object : ScanWifiData {
            override fun getFrequency() = 2412
            // A null center frequency is expected to leave the entry's centerFrequency key out.
            override fun getCenterFrequency(): Int? = null
            override fun getRssi() = -55
            override fun getChannelWidth() = ChannelWidth.Width20MHz
            override fun getElapsedTime() = 1234L
        })
        // A null wifiData is expected to leave the top-level wifiData key out.
        override fun getWifiData(): WifiData? = null
        override fun getLocation(): LocationReadable? = null
        override fun getMobilityStatus() = MobilityStatus.WALKING
        // 9 while the list holds one entry: the count is written as given, not taken from the
        // list's size.
        override fun getTotalWifiCount() = 9
    }

    @Test
    fun scanIsWrittenWithItsDateUuidAndEntries() {
        val gson = GsonBuilder().registerTypeAdapter(ScanWifiSnapshot::class.java, ScanWifiSyncableSerializer()).create()
        val json = gson.toJsonTree(scan(1_700_000_000_000L), ScanWifiSnapshot::class.java).asJsonObject
        assertEquals(1_700_000_000_000L, json["timestamp"].asLong)
        assertEquals("walking", json["mobilityStatus"].asString)
        assertEquals(9, json["totalWifiCount"].asInt)
        val entry = json["wifiScanList"].asJsonArray[0].asJsonObject
        assertEquals(-55, entry["rssi"].asInt)
        assertFalse(entry.has("centerFrequency"))
        assertFalse(json.has("wifiData"))
        // The uuid follows the local date: the same instant gives the same uuid, another instant another one.
        val again = gson.toJsonTree(scan(1_700_000_000_000L), ScanWifiSnapshot::class.java).asJsonObject
        // Two snapshots at the same instant give equal uuids.
        assertEquals(json["uuid"], again["uuid"])
        // A snapshot at 1 ms gives a different uuid.
        assertFalse(json["uuid"] == gson.toJsonTree(scan(1L), ScanWifiSnapshot::class.java).asJsonObject["uuid"])
    }
}
