/*
 * Converts trace-route probe parameters (hop limit, probes per hop, probe timeout in seconds and
 * probe size in bytes) between Gson JSON trees and TraceRouteParams, writing and reading the same
 * four integer keys.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class TraceRouteParamsSerializer : ItemSerializer<TraceRouteParams> {

    companion object {
        /**
         * Each value falls back to TraceRouteParams.Default on its own when its key is missing. No
         * range check happens here, so zero or negative numbers pass through as given.
         */
        private fun JsonObject.getMaxHops(): Int = this.get("maxHops")?.asInt ?: TraceRouteParams.Default.maxHops

        private fun JsonObject.getProbesPerHop(): Int = this.get("probesPerHop")?.asInt ?: TraceRouteParams.Default.probesPerHop

        private fun JsonObject.getProbeTimeoutSeconds(): Int = this.get("probeTimeoutSeconds")?.asInt ?: TraceRouteParams.Default.probeTimeoutSeconds

        private fun JsonObject.getProbeSizeBytes(): Int = this.get("probeSizeBytes")?.asInt ?: TraceRouteParams.Default.probeSizeBytes
    }

    /**
     * All four values are read at construction, so {"maxHops":30} gives maxHops 30 and the other
     * three from Default.
     */
    class JsonTraceRouteParams(json: JsonObject) : TraceRouteParams {
        override val maxHops: Int = json.getMaxHops()

        override val probesPerHop: Int = json.getProbesPerHop()

        override val probeTimeoutSeconds: Int = json.getProbeTimeoutSeconds()

        override val probeSizeBytes: Int = json.getProbeSizeBytes()
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TraceRouteParams? {
        // Null gives null, and a non-object element fails the cast.
        return if (json == null) null else JsonTraceRouteParams(json as JsonObject)
    }

    override fun serialize(src: TraceRouteParams?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        json.addProperty("maxHops", src.maxHops)
        json.addProperty("probesPerHop", src.probesPerHop)
        json.addProperty("probeTimeoutSeconds", src.probeTimeoutSeconds)
        json.addProperty("probeSizeBytes", src.probeSizeBytes)
        return json
    }
}
