/*
 * Reads a speed test configuration with partial download and upload profiles, writes it, and reads
 * it back to see what survives. Missing fields in each profile take the defaults of that profile's
 * direction. Top-level flags that are not given fall back to SpeedTestConfig.DEFAULT.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.weplansdk.DataUnit
import com.zalrobex.weplansdk.DownloadStreamSettings
import com.zalrobex.weplansdk.SpeedTestConfig
import com.zalrobex.weplansdk.UploadStreamSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SpeedTestConfigSerializerTest {

    /**
     * One serializer instance serves the first read, the write and the second read.
     */
    private val serializer = GsonSerializer(SpeedTestConfig::class.java)

    @Test
    fun configRoundTripKeepsProfilesAndStreamsFallBackToTheirDirectionDefaults() {
        // The download profile omits chunkUnit and maxTimeSeconds, and the upload profile gives
        // only chunkUnit. No download flag is given at the top level. After the trip these come
        // from DataUnit.MB, DownloadStreamSettings.DEFAULT, UploadStreamSettings.DEFAULT and
        // SpeedTestConfig.DEFAULT, while profileInfo.wifi, ping.count and the header lists are
        // kept as given.
        val config = serializer.deserialize<SpeedTestConfig>("""{"profileInfo":{"wifi":"fast"},"doUpload":false,
            "downloadProfiles":[{"profileName":"fast","chunkSize":50,"parallelStreams":8,"connectTimeout":3000}],
            "uploadProfiles":[{"chunkUnit":"KB"}],"ping":{"count":5},"downloadHeaderList":["Range"],"uploadHeaderList":[]}""")!!
        val json = JsonParser.parseString(serializer.serialize(config)).asJsonObject
        // Connection and stream settings share one flat object per profile.
        assertEquals(3000, json["downloadProfiles"].asJsonArray[0].asJsonObject["connectTimeout"].asInt)
        val back = serializer.deserialize<SpeedTestConfig>(json.toString())!!
        assertEquals("fast", back.profileInfo.wifiProfile)
        assertFalse(back.isUpload)
        assertEquals(SpeedTestConfig.DEFAULT.isDownload, back.isDownload)
        val download = back.downloadProfiles.single()
        assertEquals(8, download.parallelStreams)
        assertEquals(DataUnit.MB, download.chunkUnit)
        assertEquals(DownloadStreamSettings.DEFAULT.maxTimeSeconds, download.maxTimeSeconds)
        val upload = back.uploadProfiles.single()
        assertEquals(DataUnit.KB, upload.chunkUnit)
        assertEquals(UploadStreamSettings.DEFAULT.chunkSize, upload.chunkSize)
        assertEquals(5, back.pingParams.count)
        assertEquals(listOf("Range"), back.downloadHeaderList)
    }
}
