/*
 * Round-trips Wi-Fi readings through GsonSerializer, and cell identities through Gson instances
 * that register a single identity serializer for the CellIdentity type. Wi-Fi channel and band are
 * derived from the frequency on read and written out. Provider, performance and absent text fields
 * are left out when missing. The identity cases check which fields survive a trip and which are
 * dropped when the cell id is unknown.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.CellSource
import com.zalrobex.weplansdk.WifiBand
import com.zalrobex.weplansdk.WifiData
import com.zalrobex.weplansdk.WifiSecurity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Wifi data and GSM/NR cell identities through the slice's serializers and back. */
@RunWith(RobolectricTestRunner::class)
class WifiAndCellIdentitySerializerTest {

    /**
     * This serializer is shared by both Wi-Fi cases; wifiJson writes through it and parses the
     * result as an object.
     */
    private val wifi = GsonSerializer(WifiData::class.java)

    private fun wifiJson(model: WifiData): JsonObject = JsonParser.parseString(wifi.serialize(model)).asJsonObject

    @Test
    fun wifiDataRoundTripKeepsItsReadingsAndDerivesChannelAndBand() {
        // 5180 MHz lies in the 5 GHz band and gives channel (5180 - 5000) / 5 = 36. security 2
        // reads as WifiSecurity.PSK, and the performance object becomes packetCounters. No
        // averages are given, so packetAverages stays null after the trip.
        val read = wifi.deserialize<WifiData>("""{"ssid":"home","bssid":"aa:bb","frequency":5180,"linkSpeed":433,
            "rssi":-60,"wifiProvider":"Isp","wifiProviderAsn":"AS1","security":2,
            "performance":{"rxSuccess":1,"txSuccess":2,"txBad":3,"txRetries":4}}""")!!
        assertEquals(WifiBand.Band5GHz, read.band)
        assertEquals(36, read.channel)
        val json = wifiJson(read)
        assertEquals(36, json["channel"].asInt)
        val back = wifi.deserialize<WifiData>(json.toString())!!
        assertEquals("home", back.wifiSsid)
        assertEquals(-60, back.rssi)
        assertEquals("AS1", back.wifiProviderAsn)
        assertEquals(WifiSecurity.PSK, back.security)
        assertEquals(3L, back.packetCounters!!.txBad)
        assertNull(back.packetAverages)
    }

    @Test
    fun wifiWithoutProviderOrPerformanceLeavesThemOut() {
        // 2437 MHz gives channel (2437 - 2407) / 5 = 6. supportsIpv6 is read but not written, and
        // the missing ssid, provider and performance object are all left out.
        val json = wifiJson(wifi.deserialize<WifiData>("""{"frequency":2437,"linkSpeed":72,"rssi":-70,"supportsIpv6":true}""")!!)
        assertEquals(6, json["channel"].asInt)
        assertFalse(json.has("wifiProvider"))
        assertFalse(json.has("supportsIpv6"))
        assertFalse(json.has("performance"))
        assertFalse(json.has("ssid"))
    }

    /**
     * Builds a Gson whose only custom adapter is the given serializer, bound to CellIdentity. So
     * fromJson and toJson for that type go through it.
     */
    private fun gson(serializer: Any) = GsonBuilder().registerTypeAdapter(CellIdentity::class.java, serializer).create()

    @Test
    fun gsmIdentityLeavesOutItsCellReadingsWhenTheCidIsUnknown() {
        val gsm = gson(GsmCellIdentitySerializer())
        // An empty operatorNameShort reads back as null. In the second read there is no cid. The
        // lac is then not written, and source is written as the Unknown code although the input
        // gave no source.
        val known = gsm.fromJson("""{"source":1,"mcc":214,"mnc":1,"cid":77,"lac":5,"arfcn":10,"bsic":3,"operatorNameShort":""}""", CellIdentity::class.java)
        val back = gsm.fromJson(gsm.toJson(known, CellIdentity::class.java), CellIdentity::class.java)
        assertEquals(CellSource.CellInfo, back.source)
        assertEquals(77, back.cid)
        assertEquals(10, back.arfcn)
        assertNull(back.operatorNameShort)
        val unknown = gsm.toJsonTree(gsm.fromJson("""{"mcc":214,"mnc":1,"lac":5}""", CellIdentity::class.java), CellIdentity::class.java).asJsonObject
        assertFalse(unknown.has("lac"))
        assertEquals(CellSource.Unknown.value, unknown["source"].asInt)
    }

    @Test
    fun nrIdentityRoundTripKeepsBandsAndLeavesOutEmptyLists() {
        val nr = gson(NrCellIdentitySerializer())
        // nci is also written as a decimal string under nciString. An empty additional PLMN list
        // is not written and reads back as empty.
        val identity = nr.fromJson("""{"source":1,"nci":68719476735,"mcc":214,"mnc":7,"nrArfcn":636666,"pci":12,"tac":3,"bands":[78]}""", CellIdentity::class.java)
        val json = nr.toJsonTree(identity, CellIdentity::class.java).asJsonObject
        assertEquals("68719476735", json["nciString"].asString)
        assertFalse(json.has("additionalPlmnList"))
        val back = nr.fromJson(json, CellIdentity::class.java)
        assertEquals(68719476735L, back.nci)
        assertEquals(listOf(78), back.getBands())
        assertTrue(back.getAdditionalPlmnList().isEmpty())
    }
}
