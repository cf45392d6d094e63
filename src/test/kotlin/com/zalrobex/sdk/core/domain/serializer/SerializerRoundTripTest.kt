package com.zalrobex.sdk.core.domain.serializer

import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.weplansdk.CellDataSettingsData
import com.zalrobex.weplansdk.Capability
import com.zalrobex.weplansdk.DataConnectivityInfo
import com.zalrobex.weplansdk.NrCellSignalStrength
import com.zalrobex.weplansdk.Transport
import org.junit.Assert.assertEquals
import org.junit.Test

class SerializerRoundTripTest {

    private fun <T> roundTrip(type: Class<T>, json: String): T {
        val serializer = GsonSerializer(type)
        val model: T = serializer.deserialize(json)!!
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(serializer.serialize(model)))
        return model
    }

    @Test
    fun cellSignalRoundTrips() {
        val signal = roundTrip(
            NrCellSignalStrength::class.java,
            """{"source":2,"dbm":-95,"asuLevel":45,"csiRsrp":-100,"csiCqiReport":[3,4],"ssRsrp":-90,"ssSinr":12,"timingAdvanceMicros":7}"""
        )
        assertEquals(-95, signal.dbm)
        assertEquals(45, signal.asuLevel)
        assertEquals(listOf(3, 4), signal.csiCqiReport)
        assertEquals(Int.MAX_VALUE, signal.ssRsrq)
    }

    @Test
    fun deviceConnectivityRoundTripsWithNestedParts() {
        val info = roundTrip(
            DataConnectivityInfo::class.java,
            """{"transport":1,"capabilities":{"linkDownstreamBandwidth":5000,"linkUpstreamBandwidth":1000,"capabilityList":[12,16]},
               "linkProperties":{"interfaceName":"wlan0","linkAddressList":["10.0.0.2/24"],"dnsAddressList":["10.0.0.1"],"domains":"lan","mtu":1500}}"""
        )
        assertEquals(Transport.Wifi, info.transport)
        assertEquals(listOf(Capability.Internet, Capability.Validated), info.capabilities.capabilities)
        assertEquals("wlan0", info.linkProperties.interfaceName)
    }

    @Test
    fun settingsRoundTrip() {
        val ping = roundTrip(
            PingSettings::class.java,
            """{"urlList":["example.org"],"enabledIpv6Mobile":true,"enabledIpv6Wifi":false,"percentageIpv6":0.5,"count":4,"intervalMillis":2000,"banTimeMinutes":10,"saveRecords":true,"packetSize":64}"""
        )
        assertEquals(2.0, ping.interval, 0.0)
        val cells = roundTrip(CellDataSettingsData::class.java, """{"nrDbmRanges":[-140,-110,-90,-44],"lteDbmRanges":[],"wcdmaRscpRanges":[],"wcdmaRssiRanges":[],"gsmDbmRanges":[],"cdmaDbmRanges":[],"wifiRssiRanges":[]}""")
        assertEquals(listOf(-140..-111, -110..-91, -90..-44), cells.nrDbmRanges.toList())
    }
}
