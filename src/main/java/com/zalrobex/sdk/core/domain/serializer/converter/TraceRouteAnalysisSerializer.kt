/*
 * Converts a trace-route analysis summary between Gson JSON trees and TraceRouteAnalysis.
 * deserialize wraps the incoming object in JsonTraceRouteAnalysis, whose six properties are each
 * read once through the companion's key readers, with a fall back to TraceRouteAnalysis.Default
 * for each missing key. serialize writes those same six keys back.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class TraceRouteAnalysisSerializer : ItemSerializer<TraceRouteAnalysis> {

    companion object {
        /**
         * Each reader returns the default only when its key is absent. A present value that isn't
         * numeric goes to Gson's accessor, which throws, so {"hops":"x"} fails rather than
         * defaulting.
         */
        private fun JsonObject.getHops(): Int = this.get("hops")?.asInt ?: TraceRouteAnalysis.Default.hops

        private fun JsonObject.getMinProbeRtt(): Double = this.get("minProbeRtt")?.asDouble ?: TraceRouteAnalysis.Default.minProbeRtt

        private fun JsonObject.getMaxProbeRtt(): Double = this.get("maxProbeRtt")?.asDouble ?: TraceRouteAnalysis.Default.maxProbeRtt

        private fun JsonObject.getAverageProbeRtt(): Double = this.get("averageProbeRtt")?.asDouble ?: TraceRouteAnalysis.Default.averageProbeRtt

        private fun JsonObject.getStDevProbeRtt(): Double = this.get("stDevProbeRtt")?.asDouble ?: TraceRouteAnalysis.Default.stDevProbeRtt

        private fun JsonObject.getMedianProbeRtt(): Double = this.get("medianProbeRtt")?.asDouble ?: TraceRouteAnalysis.Default.medianProbeRtt
    }

    /**
     * Values are copied out when the wrapper is built, and the JsonObject is not kept, so later
     * edits to the tree don't show through. Example: {"hops":12} gives hops 12 and every RTT value
     * from Default.
     */
    class JsonTraceRouteAnalysis(json: JsonObject) : TraceRouteAnalysis {
        override val hops: Int = json.getHops()

        override val minProbeRtt: Double = json.getMinProbeRtt()

        override val maxProbeRtt: Double = json.getMaxProbeRtt()

        override val averageProbeRtt: Double = json.getAverageProbeRtt()

        override val stDevProbeRtt: Double = json.getStDevProbeRtt()

        override val medianProbeRtt: Double = json.getMedianProbeRtt()
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TraceRouteAnalysis? {
        // A non-null element that isn't a JSON object fails the cast with ClassCastException.
        return if (json == null) null else JsonTraceRouteAnalysis(json as JsonObject)
    }

    override fun serialize(src: TraceRouteAnalysis?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        json.addProperty("hops", src.hops)
        json.addProperty("minProbeRtt", src.minProbeRtt)
        json.addProperty("maxProbeRtt", src.maxProbeRtt)
        json.addProperty("averageProbeRtt", src.averageProbeRtt)
        json.addProperty("stDevProbeRtt", src.stDevProbeRtt)
        json.addProperty("medianProbeRtt", src.medianProbeRtt)
        return json
    }
}
