/*
 * Converts a SpeedTestPingResult to and from JSON. The latency and jitter metrics are written as
 * nested trees by a companion Gson obtained from BandListFactory.a for those two metric classes.
 * count, success and the exit value's integer are stored as plain properties. deserialize reads
 * every field eagerly into DeserializedSpeedTestPingResult.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.PingExitValue
import com.zalrobex.weplansdk.SpeedTestPingMetrics
import com.zalrobex.weplansdk.SpeedTestPingResult
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class SpeedTestPingResultSerializer : ItemSerializer<SpeedTestPingResult> {

    override fun serialize(src: SpeedTestPingResult?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        src ?: return null
        return JsonObject().apply {
            // The companion gson is used here instead of the supplied context, so the same
            // configuration governs both writing and reading the metrics.
            add("latency", gson.toJsonTree(src.latency, latencyType))
            add("jitter", gson.toJsonTree(src.jitter, jitterType))
            addProperty("count", src.count)
            addProperty("success", src.success)
            addProperty("exitValue", src.exitValue.value)
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): SpeedTestPingResult? {
        json ?: return null
        return DeserializedSpeedTestPingResult(json as JsonObject)
    }

    companion object {
        /**
         * The lambda refers to latencyType and jitterType, which are declared below. It runs only
         * on the first gson access, after the companion has finished initializing, so both are set
         * by then.
         */
        private val gsonLazy = lazy {
            val types = listOf(latencyType, jitterType)
            BandListFactory.a(types)
        }
        private val gson: Gson by gsonLazy
        private val latencyType = SpeedTestPingMetrics.Metric.Latency::class.java
        private val jitterType = SpeedTestPingMetrics.Metric.Jitter::class.java

        class DeserializedSpeedTestPingResult(json: JsonObject) : SpeedTestPingResult {
            override val latency: SpeedTestPingMetrics.Metric.Latency = gson.fromJson(json.get("latency"), latencyType)
            override val jitter: SpeedTestPingMetrics.Metric.Jitter = gson.fromJson(json.get("jitter"), jitterType)
            /**
             * count and success have no fallback, so a missing key makes construction fail.
             * exitValue, by contrast, maps a missing key to PingExitValue.Unknown.
             */
            override val count: Int = json.get("count").asInt
            override val success: Int = json.get("success").asInt
            override val exitValue: PingExitValue = json.get("exitValue")?.asInt?.let { PingExitValue.from(it) } ?: PingExitValue.Unknown
        }
    }
}
