/*
 * Round-trips SDK models through GsonSerializer: each JSON string is read into a model and written
 * back, and the output must equal the input as a JSON tree. Each test then checks how fields were
 * mapped, including defaults for keys left out and conversions of units, codes and ranges.
 */
package com.zalrobex.sdk.core.domain.serializer

import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.weplansdk.CellSource
import com.zalrobex.weplansdk.CpuStatus
import com.zalrobex.weplansdk.LocationCellSettings
import com.zalrobex.weplansdk.LocationClient
import com.zalrobex.weplansdk.LteCellIdentity
import com.zalrobex.weplansdk.PingInfo
import com.zalrobex.weplansdk.CellDataSettingsData
import com.zalrobex.weplansdk.Capability
import com.zalrobex.weplansdk.DataConnectivityInfo
import com.zalrobex.weplansdk.NrCellSignalStrength
import com.zalrobex.weplansdk.Transport
import com.zalrobex.weplansdk.UploadStreamStat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SerializerRoundTripTest {

    /**
     * Comparing parsed trees ignores key order and whitespace, but any key the serializer adds,
     * drops or renames fails the test. The non-null assertion fails it if reading gives null.
     */
    private fun <T> roundTrip(type: Class<T>, json: String): T {
        val serializer = GsonSerializer(type)
        val model: T = serializer.deserialize(json)!!
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(serializer.serialize(model)))
        return model
    }

    @Test
    fun cellSignalRoundTrips() {
        // ssRsrq is absent from the input, so it reads as Int.MAX_VALUE. For the trees to match,
        // it must also be left out when written.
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
        // Codes map to enums: transport 1 reads as Transport.Wifi and capabilityList 12 and 16 as
        // Internet and Validated, and they are written back as the same numbers.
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
        // intervalMillis 2000 reads as an interval of 2.0 in seconds and must be written back as
        // 2000.
        val ping = roundTrip(
            PingSettings::class.java,
            """{"urlList":["example.org"],"enabledIpv6Mobile":true,"enabledIpv6Wifi":false,"percentageIpv6":0.5,"count":4,"intervalMillis":2000,"banTimeMinutes":10,"saveRecords":true,"packetSize":64}"""
        )
        assertEquals(2.0, ping.interval, 0.0)
        // Each boundary in nrDbmRanges starts a range that ends one below the next boundary, and
        // the last range ends at the final boundary. So [-140,-110,-90,-44] gives -140..-111,
        // -110..-91 and -90..-44, while the other lists stay empty.
        val cells = roundTrip(CellDataSettingsData::class.java, """{"nrDbmRanges":[-140,-110,-90,-44],"lteDbmRanges":[],"wcdmaRscpRanges":[],"wcdmaRssiRanges":[],"gsmDbmRanges":[],"cdmaDbmRanges":[],"wifiRssiRanges":[]}""")
        assertEquals(listOf(-140..-111, -110..-91, -90..-44), cells.nrDbmRanges.toList())
        // Nested kpiSettings and params objects read into their own parts, which are reached
        // through getters.
        val youtube = roundTrip(
            YoutubeSettings::class.java,
            """{"kpiSettings":{"videoIdList":["abc"],"throughputIncludeDownloadRawInfo":true,"throughputIncludeUploadRawInfo":false},
               "params":{"videoWidth":1280,"videoHeight":720,"videoStartSeconds":5,"videoDurationSeconds":20,"throughputSamplingMillis":500}}"""
        )
        assertEquals(listOf("abc"), youtube.getKpiSettings().getVideoIdList())
        assertEquals(720, youtube.params.getVideoHeight())
    }

    @Test
    fun cellIdentityRoundTrips() {
        // source 1 reads as CellSource.CellInfo. operatorNameLong, not given, stays null and must
        // not be written.
        val cell = roundTrip(
            LteCellIdentity::class.java,
            """{"source":1,"mcc":214,"mnc":7,"ci":123456,"pci":301,"tac":2801,"earfcn":6300,"bandwidth":10000,"bands":[20],"operatorNameShort":"Op"}"""
        )
        assertEquals(CellSource.CellInfo, cell.source)
        assertEquals(123456, cell.ci)
        assertEquals(listOf(20), cell.getBands())
        assertNull(cell.operatorNameLong)
    }

    @Test
    fun locationRoundTrips() {
        // Altitude present and speed absent decide hasAltitude and hasSpeed, and timestamp becomes
        // date.millis.
        val location = roundTrip(
            LocationReadable::class.java,
            """{"latitude":40.4,"longitude":-3.7,"elapsedTime":1000,"timestamp":1700000000000,"altitude":650.0,"accuracy":12.5,"provider":"gps","isValid":true,"client":"fused","isMock":false}"""
        )
        assertEquals(40.4, location.latitude, 0.0)
        assertEquals(LocationClient.Fused, location.client)
        assertTrue(location.hasAltitude())
        assertFalse(location.hasSpeed())
        assertEquals(1700000000000L, location.date.millis)
    }

    @Test
    fun kpiResultsRoundTrip() {
        val analysis = roundTrip(
            TraceRouteAnalysis::class.java,
            """{"hops":9,"minProbeRtt":4.5,"maxProbeRtt":40.25,"averageProbeRtt":12.0,"stDevProbeRtt":3.5,"medianProbeRtt":11.0}"""
        )
        assertEquals(9, analysis.hops)
        // A single ping reply, whose time keeps its fraction, 18.4.
        val record = roundTrip(
            PingInfo.Record::class.java,
            """{"packetSize":64,"url":"example.org","ip":"192.0.2.1","icmpSeq":1,"ttl":57,"time":18.4,"truncated":false}"""
        )
        assertEquals(18.4, record.time, 0.0)
        // Probes inside hops nest a result only when successful. The failed probe has no result
        // key and must come back without one.
        val result = roundTrip(
            TraceRouteResult::class.java,
            """{"destinationName":"example.org","destinationIp":"192.0.2.9","hops":[{"hopNumber":1,"probes":[{"success":true,"result":{"name":"gw","ip":"192.0.2.1","rtt":1.5}},{"success":false}]}]}"""
        )
        val probes = result.hops.single().probes
        assertEquals("gw", probes[0].result?.name)
        assertFalse(probes[1].success)
    }

    @Test
    fun uploadStreamStatWithoutHeadersReadsNone() {
        // Only read, not round-tripped: with no headers key the headers read as an empty
        // collection.
        val stat = GsonSerializer(UploadStreamStat::class.java).deserialize<UploadStreamStat>("""{"streamId":1,"bytes":2048}""")!!
        assertEquals(2048L, stat.bytes)
        assertTrue(stat.headers.isEmpty())
    }

    @Test
    fun cpuStatusRoundTripsWithItsCores() {
        // The second core has no temp, so it reads as null and is left out again when written.
        val status = roundTrip(
            CpuStatus::class.java,
            """{"coreCount":2,"coreList":[{"index":0,"freqMin":300,"freqMax":2300,"freqCurrent":1300,"temp":45000},{"index":1,"freqMin":300,"freqMax":1300,"freqCurrent":300}],
               "overallCpuUsage":25.0,"overallCpuTemp":45.0,"coreFreqMax":2300,"coreFreqMin":300}"""
        )
        assertEquals(2, status.coreList.size)
        assertEquals(45000, status.coreList[0].temp)
        assertNull(status.coreList[1].temp)
    }

    @Test
    fun locationCellSettingsKeepTheCallLimitsFlag() {
        // applyLimitsOnCalls false is read back through shouldApplyLimitsOnCalls.
        val settings = roundTrip(
            LocationCellSettings::class.java,
            """{"locationMinAccuracy":50,"locationMaxElapsedTime":30000,"locationGeohashLevel":8,"cellBanTime":60000,"applyLimitsOnCalls":false}"""
        )
        assertFalse(settings.shouldApplyLimitsOnCalls())
    }
}
