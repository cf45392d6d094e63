/*
 * Decodes a stored analytics event with the local Gson serializer, then checks three things. A
 * param of an unrecognised type is dropped, a serialize-then-deserialize round trip keeps the date
 * and the param values, and the remote serializer writes the event's name and its time in
 * microseconds. The local and remote serializers both work on the same decoded event.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.sdk.core.repository.analytics.datasource.remote.RemoteAnalyticsEventSerializer
import com.zalrobex.weplansdk.AnalyticsEvent
import com.zalrobex.weplansdk.EventParam
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsEventSerializerTest {

    /**
     * Three params, of which the third has type "blob", which the local reader leaves out; the
     * timestamp is in milliseconds.
     */
    private val stored = """{"name":"sdk_start","params":[{"type":"string","key":"mode","value":"limited"},{"type":"long","key":"count","value":3},{"type":"blob","key":"x","value":"?"}],"timestamp":1700000000000}"""

    @Test
    fun storedEventReadsBackWithoutUnknownParamsAndUploadsInTheRemoteFormat() {
        val local = GsonSerializer(AnalyticsEvent::class.java)
        // The !! fails the test at once if deserialize yields null.
        val event: AnalyticsEvent = local.deserialize(stored)!!
        assertEquals(listOf("mode", "count"), event.params.map { it.key })
        assertEquals(3L, (event.params[1] as EventParam.LongParam).value)

        val again: AnalyticsEvent = local.deserialize(local.serialize(event))!!
        assertEquals(event.date.millis, again.date.millis)
        assertEquals(event.params.map { it.value }, again.params.map { it.value })

        val remote = GsonBuilder().registerTypeAdapter(AnalyticsEvent::class.java, RemoteAnalyticsEventSerializer()).create()
        val json = JsonParser.parseString(remote.toJson(event, AnalyticsEvent::class.java)).asJsonObject
        assertEquals("sdk_start", json["name"].asString)
        // 1700000000000 ms times 1000 gives 1700000000000000 µs under timestamp_micros.
        assertEquals(1700000000000L * 1000, json["timestamp_micros"].asLong)
    }
}
