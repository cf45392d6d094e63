/*
 * Passes device snapshots, service state, speed test stream and ping results, video analysis,
 * media state and the active KPI policy through GsonSerializer. Most cases read JSON, write the
 * model and read it again, so both directions must agree on keys and codes. The other cases check
 * what the readers derive or fill in and which keys the writers leave out. The read and write
 * helpers make a new serializer for every call.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.weplansdk.ActiveKpiGenPolicy
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.DeviceSnapshotData
import com.zalrobex.weplansdk.MediaKind
import com.zalrobex.weplansdk.NrState
import com.zalrobex.weplansdk.Orientation
import com.zalrobex.weplansdk.PingExitValue
import com.zalrobex.weplansdk.RadioTechnology
import com.zalrobex.weplansdk.ServiceState
import com.zalrobex.weplansdk.SpeedTestPingResult
import com.zalrobex.weplansdk.SpeedTestStreamStats
import com.zalrobex.weplansdk.VideoAnalysis
import com.zalrobex.weplansdk.VideoEndReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Device state, network state and test results through the slice's serializers and back. */
class StateAndResultSerializerTest {

    private fun <T> read(type: Class<T>, json: String): T = GsonSerializer(type).deserialize<T>(json)!!

    private fun write(type: Class<*>, model: Any): JsonObject =
        JsonParser.parseString(GsonSerializer(type).serialize(model)).asJsonObject

    @Test
    fun deviceSnapshotRoundTripKeepsItsValues() {
        // The nested memory, storage, battery and idle objects are partial. Storage total surfaces
        // as totalBytes, and orientation code 2 as Orientation.Landscape.
        val json = """{"timestamp":1700000000000,"deviceUpMillis":5000,"memory":{"available":10,"total":20,
            "threshold":5,"low":false},"storage":{"total":64},"cpu":{"coreList":[]},"battery":{"capacity":80},
            "idle":{"deep":true},"powerSaverMode":true,"hostAppActive":true,"screenOn":false,
            "orientation":2,"dataSaver":3}"""
        // The sequence is read, write, read, and values are checked only on the second model. A
        // field lost in either direction therefore fails.
        val back = read(DeviceSnapshotData::class.java,
            write(DeviceSnapshotData::class.java, read(DeviceSnapshotData::class.java, json)).toString())
        assertEquals(1700000000000L, back.timestamp.millis)
        assertEquals(5000L, back.deviceUpMillis)
        assertEquals(20L, back.memory.total)
        assertEquals(64L, back.storage.totalBytes)
        assertEquals(80, back.batteryInfo.capacity)
        assertTrue(back.isPowerSaverMode)
        assertFalse(back.isScreenOn)
        assertEquals(Orientation.Landscape, back.orientation)
    }

    @Test
    fun serviceStateFallsBackOnUnknownCodesAndLeavesOutAnEmptyNrInfo() {
        // data_radio 999 matches no technology and falls back to RIL_RADIO_TECHNOLOGY_UNKNOWN.
        // Coverage 2 and nr_state 3 map to COVERAGE_ON and Connected. A missing bandwidth list
        // gives an empty list, and an NR info with nothing in it is not written.
        val state = read(ServiceState::class.java, """{"data_radio":999,"data_coverage":2,"data_nr_state":3}""")
        assertEquals(RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN, state.dataRadio)
        assertEquals(CoverageType.COVERAGE_ON, state.dataCoverage)
        assertEquals(NrState.Connected, state.dataNrState)
        assertEquals(emptyList<Int>(), state.bandwidthList)
        assertFalse(write(ServiceState::class.java, state).has("data_nr_info"))
    }

    @Test
    fun streamStatsLeaveOutUnknownPercentilesAndEstimateTheTimeFromTheSampling() {
        // With count 8 and samplingMillis 250 the estimated time is 8 × 250 = 2000 ms, and the
        // real time equals it here. Only p5 is given, so only p5 is written; the other percentiles
        // and zerosStart are left out.
        val stats = read(SpeedTestStreamStats::class.java,
            """{"sum":8000,"avg":1000.0,"min":0,"max":2000,"sdev":1.0,"median":1000.0,"count":8,
                "samplingMillis":250,"p5":10.0}""")
        assertEquals(2000L, stats.estimatedTimeMillis)
        assertEquals(2000L, stats.realTimeMillis)
        val json = write(SpeedTestStreamStats::class.java, stats)
        assertTrue(json.has("p5"))
        assertFalse(json.has("p25"))
        assertFalse(json.has("zerosStart"))
        // 1000 bytes per 250 ms sample are 32000 bits per second.
        assertEquals(32000L, json["bpsAvg"].asLong)
    }

    @Test
    fun pingResultRoundTripKeepsItsExitValueAndMetrics() {
        // exitValue 1 maps to PingExitValue.NoReply and must be written back as the same code for
        // the second read to match.
        val ping = read(SpeedTestPingResult::class.java,
            """{"latency":{"min":1.0,"max":3.0,"avg":2.0},"jitter":{"min":0.1,"max":0.3,"avg":0.2},"count":4,"success":4,"exitValue":1}""")
        val back = read(SpeedTestPingResult::class.java, write(SpeedTestPingResult::class.java, ping).toString())
        assertEquals(PingExitValue.NoReply, back.exitValue)
        assertEquals(2.0, back.latency.avg, 0.0)
        assertEquals(4, back.success)
    }

    @Test
    fun videoAnalysisRoundTripAndItsFallbacks() {
        // The estimated bitrate is 1000 bytes × 8 = 8000 bits over 2000 ms, which is 4000 bits per
        // second. endReason 1 reads as Completed, while 42 has no constant and reads as Unknown.
        val video = read(VideoAnalysis::class.java, """{"loadBytes":1000,"loadMillis":2000,"endReason":1,"bufferingCounter":3}""")
        assertEquals(4000f, video.estimatedBitrate)
        val back = read(VideoAnalysis::class.java, write(VideoAnalysis::class.java, video).toString())
        assertEquals(VideoEndReason.Completed, back.endReason)
        assertEquals(3, back.bufferingCounter)
        assertEquals(VideoEndReason.Unknown, read(VideoAnalysis::class.java, """{"endReason":42}""").endReason)
    }

    @Test
    fun mediaStateKeepsItsKindAndPlayingElements() {
        // class 1 selects MediaState.Play, element kind 2 reads as MediaKind.Music and the high
        // key surfaces as volume. class 9 matches no state and yields the shared Unknown object.
        val play = read(MediaState::class.java, """{"class":1,"element":{"kind":2,"high":7,"span":300}}""")
        val back = read(MediaState::class.java, write(MediaState::class.java, play).toString()) as MediaState.Play
        assertEquals(MediaKind.Music, back.element.kind)
        assertEquals(7, back.element.volume)
        assertSame(MediaState.Unknown, read(MediaState::class.java, """{"class":9}"""))
    }

    @Test
    fun activeKpiPolicyFallsBackToItsDefaultsForMissingKeys() {
        // Only enabled and connectionList are given. The ban time and coverage list come from
        // ActiveKpiGenPolicy.Default, and the given list is written back unchanged.
        val policy = read(ActiveKpiGenPolicy::class.java, """{"enabled":true,"connectionList":[2]}""")
        assertTrue(policy.isEnabled)
        assertEquals(ActiveKpiGenPolicy.Default.banTimeWifi, policy.banTimeWifi)
        assertEquals(ActiveKpiGenPolicy.Default.coverageList, policy.coverageList)
        assertEquals(listOf(2), write(ActiveKpiGenPolicy::class.java, policy)["connectionList"].asJsonArray.map { it.asInt })
    }
}
