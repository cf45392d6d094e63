/*
 * Checks the video result serializer in two forms. The current form has per-state lists and
 * throughput info; the older form has one key per quality and no stored percentiles. A further
 * case reads location profile settings whose missing or unknown entries fall back to defaults,
 * then writes them and reads them back.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.utils.location.domain.model.GarmedexLocationSettings
import com.zalrobex.weplansdk.ProfileLocation
import com.zalrobex.weplansdk.ProfileState
import com.zalrobex.weplansdk.VideoQuality
import org.junit.Assert.assertEquals
import org.junit.Test

class YoutubeAndLocationProfileSerializerTest {

    /**
     * Shared by both video result cases.
     */
    private val youtube = GsonSerializer(YoutubeResult::class.java)

    @Test
    fun youtubeResultRoundTripKeepsQualitiesAndThroughput() {
        // The quality strings hd720 and large map to VideoQuality constants. Throughput bytes are
        // read as longs, and bpsAvg is derived from bytesAvg and intervalMillis when written.
        val result = youtube.deserialize<YoutubeResult>("""{"bufferingCounter":2,"videoStartTime":700,
            "bufferingStateList":[{"quality":"hd720","duration":300}],"playingStateList":[{"quality":"large","duration":9000}],
            "throughputInfoDownload":{"intervalMillis":500,"bytesList":[100,200,300,400],"bytesAvg":250.0,"count":4}}""")!!
        val json = JsonParser.parseString(youtube.serialize(result)).asJsonObject
        // 250 bytes per 500 ms are 4000 bits per second.
        assertEquals(4000L, json["throughputInfoDownload"].asJsonObject["bpsAvg"].asLong)
        val back = youtube.deserialize<YoutubeResult>(json.toString())!!
        assertEquals(VideoQuality.Hd720, back.getBufferingStateList().single().quality)
        assertEquals(9000L, back.getPlayingStateList().single().duration)
        assertEquals(700L, back.getVideoStartTime())
        assertEquals(listOf(100L, 200L, 300L, 400L), back.getThroughputDownload().getBytesList())
    }

    @Test
    fun olderResultsWithPerQualityKeysAndNoPercentilesAreStillRead() {
        // bufferingMedium and playingHd1080 each become a one-entry state list with that quality
        // and duration. The estimated p25 of 12.5 lies between the first two byte samples, 10 and
        // 20.
        val result = youtube.deserialize<YoutubeResult>("""{"bufferingCounter":1,"bufferingMedium":400,"playingHd1080":5000,
            "throughputInfoDownload":{"bytesList":[10,20,30,40]}}""")!!
        assertEquals(VideoQuality.Medium, result.getBufferingStateList().single().quality)
        assertEquals(VideoQuality.Hd1080, result.getPlayingStateList().single().quality)
        // One buffering only: the video started when it was over.
        assertEquals(400L, result.getVideoStartTime())
        // Percentiles are estimated from the bytes when not stored.
        assertEquals(12.5, result.getThroughputDownload().getP25(), 0.001)
        // With three bufferings and no stored start time, the start cannot be taken from a single
        // buffering, so it reads as -1.
        assertEquals(-1L, youtube.deserialize<YoutubeResult>("""{"bufferingCounter":3}""")!!.getVideoStartTime())
    }

    @Test
    fun locationProfileSettingsRoundTripAndFallBackToTheDefaults() {
        val serializer = GsonSerializer(ProfileLocation.Settings::class.java)
        // walking "high" maps to ProfileState.High, the unknown tilting value to
        // ProfileState.Unknown, and the missing still state to Config.Default. priority 100 reads
        // as HighAccuracy. The high settings' missing maxElapsedTime comes from the location
        // settings default, and the missing low settings come from ProfileLocation.Defaults.
        val settings = serializer.deserialize<ProfileLocation.Settings>("""{"config":{"walking":"high","tilting":"bogus"},
            "high":{"priority":100,"interval":1000}}""")!!
        val back = serializer.deserialize<ProfileLocation.Settings>(serializer.serialize(settings))!!
        assertEquals(ProfileState.High, back.config.walkingState)
        assertEquals(ProfileState.Unknown, back.config.tiltingState)
        assertEquals(ProfileLocation.Config.Default.stillState, back.config.stillState)
        assertEquals(GarmedexLocationSettings.LocationPriority.HighAccuracy, back.highSettings.priority)
        assertEquals(1000L, back.highSettings.intervalInMillis)
        assertEquals(GarmedexLocationSettings.Default.maxElapsedTime, back.highSettings.maxElapsedTime)
        assertEquals(ProfileLocation.Defaults.lowSettings.intervalInMillis, back.lowSettings.intervalInMillis)
    }
}
