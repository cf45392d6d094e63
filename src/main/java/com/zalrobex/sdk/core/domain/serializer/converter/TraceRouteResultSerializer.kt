/*
 * Converts a trace-route result between Gson JSON trees and model types. A result holds a
 * destination name, an IP and a list of hops, and each hop holds probes that may carry a
 * name/IP/RTT result. The companion's Gson instance registers this class and its three nested
 * serializers, and each nested list or object is routed through it. A conversion therefore
 * descends from result to hops to probes to probe result, with each level handled by its own
 * serializer. Each level fixes its values when its wrapper is constructed and falls back to the
 * type's Default for missing keys.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.TraceRouteHop
import com.zalrobex.weplansdk.TraceRouteProbe
import com.zalrobex.weplansdk.TraceRouteProbeResult
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class TraceRouteResultSerializer : ItemSerializer<TraceRouteResult> {

    companion object {
        /**
         * Shared by the outer and nested serializers. It is built once when the companion
         * initializes and includes an instance of this very class for TraceRouteResult values.
         */
        private val gson = GsonBuilder()
            .registerTypeAdapter(TraceRouteResult::class.java, TraceRouteResultSerializer())
            .registerTypeAdapter(TraceRouteHop::class.java, TraceRouteHopSerializer())
            .registerTypeAdapter(TraceRouteProbe::class.java, TraceRouteProbeSerializer())
            .registerTypeAdapter(TraceRouteProbeResult::class.java, TraceRouteProbeResultSerializer())
            .create()
        /**
         * The type tokens keep the element types, so each array element is converted as
         * TraceRouteHop or TraceRouteProbe by its registered adapter.
         */
        private val hopListType = object : TypeToken<List<TraceRouteHop>>() {}.type
        private val probeListType = object : TypeToken<List<TraceRouteProbe>>() {}.type

        private fun JsonObject.getDestinationName(): String = this.get("destinationName")?.asString ?: TraceRouteResult.Default.destinationName
        private fun JsonObject.getDestinationIp(): String = this.get("destinationIp")?.asString ?: TraceRouteResult.Default.destinationIp
        /**
         * A missing "hops" key gives the default list, and a present non-array throws from
         * asJsonArray.
         */
        private fun JsonObject.getHops(): List<TraceRouteHop> = this.get("hops")?.asJsonArray
            ?.let { gson.fromJson(it, hopListType) } ?: TraceRouteResult.Default.hops
    }

    class JsonTraceRouteResult(json: JsonObject) : TraceRouteResult {
        override val destinationName: String = json.getDestinationName()
        override val destinationIp: String = json.getDestinationIp()
        override val hops: List<TraceRouteHop> = json.getHops()
    }

    /**
     * Handles the hop level, meaning hopNumber plus the probe array. It hands the probes back to
     * the shared Gson, so each one reaches TraceRouteProbeSerializer.
     */
    class TraceRouteHopSerializer : ItemSerializer<TraceRouteHop> {
        companion object {
            private fun JsonObject.getHopNumber(): Int = this.get("hopNumber")?.asInt ?: TraceRouteHop.Default.hopNumber
            private fun JsonObject.getProbes(): List<TraceRouteProbe> = this.get("probes")?.asJsonArray
                ?.let { gson.fromJson(it, probeListType) } ?: TraceRouteHop.Default.probes
        }

        /**
         * Example: {"hopNumber":3,"probes":[{},{}]} gives hop 3 with two probes whose result is
         * null.
         */
        class JsonTraceRouteHop(json: JsonObject) : TraceRouteHop {
            override val hopNumber: Int = json.getHopNumber()

            override val probes: List<TraceRouteProbe> = json.getProbes()

        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TraceRouteHop? {
            return if (json == null) null else JsonTraceRouteHop(json as JsonObject)
        }

        override fun serialize(src: TraceRouteHop?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if (src == null) return null
            val json = JsonObject()
            json.addProperty("hopNumber", src.hopNumber)
            json.add("probes", gson.toJsonTree(src.probes, probeListType))
            return json
        }
    }

    class TraceRouteProbeSerializer : ItemSerializer<TraceRouteProbe> {
        companion object {
            /**
             * A missing "result" key gives null rather than a default, which matches serialize
             * leaving the key out when the result is null.
             */
            private fun JsonObject.getResult(): TraceRouteProbeResult? = this.get("result")?.asJsonObject
                ?.let { gson.fromJson(it, TraceRouteProbeResult::class.java) }
        }
        /**
         * Only result is read here; the "success" key that serialize writes is not read back by
         * this wrapper.
         */
        class JsonTraceRouteProbe(json: JsonObject) : TraceRouteProbe {
            override val result: TraceRouteProbeResult? = json.getResult()

        }
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TraceRouteProbe? {
            return if (json == null) null else JsonTraceRouteProbe(json as JsonObject)
        }

        override fun serialize(src: TraceRouteProbe?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if (src == null) return null
            val json = JsonObject()
            // Written before the null check, so a probe without a result still serializes as
            // {"success": ...} alone.
            json.addProperty("success", src.success)
            val result = src.result
            if (result == null) return json
            json.add("result", gson.toJsonTree(result, TraceRouteProbeResult::class.java))
            return json
        }
    }

    class TraceRouteProbeResultSerializer : ItemSerializer<TraceRouteProbeResult> {

        companion object {
            private fun JsonObject.getName(): String = this.get("name")?.asString ?: TraceRouteProbeResult.Default.name

            private fun JsonObject.getIp(): String = this.get("ip")?.asString ?: TraceRouteProbeResult.Default.ip

            private fun JsonObject.getRtt(): Double = this.get("rtt")?.asDouble ?: TraceRouteProbeResult.Default.rtt
        }

        /**
         * Example: {"rtt":12.5} gives rtt 12.5, with name and ip from
         * TraceRouteProbeResult.Default.
         */
        class JsonTraceRouteProbeResult(json: JsonObject) : TraceRouteProbeResult {

            override val name: String = json.getName()

            override val ip: String = json.getIp()

            override val rtt: Double = json.getRtt()

        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TraceRouteProbeResult? {
            return if (json == null) null else JsonTraceRouteProbeResult(json as JsonObject)
        }

        override fun serialize(src: TraceRouteProbeResult?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if (src == null) return null
            val json = JsonObject()
            json.addProperty("name", src.name)
            json.addProperty("ip", src.ip)
            json.addProperty("rtt", src.rtt)
            return json
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TraceRouteResult? {
        // Null gives null, and an element that isn't a JSON object fails the cast, both here and
        // at each nested level.
        return if (json == null) null else JsonTraceRouteResult(json as JsonObject)
    }

    override fun serialize(src: TraceRouteResult?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        json.addProperty("destinationName", src.destinationName)
        json.addProperty("destinationIp", src.destinationIp)
        // The hop list goes through the shared Gson as an array, so each hop passes through
        // TraceRouteHopSerializer.serialize and that in turn serializes its probes.
        json.add("hops", gson.toJsonTree(src.hops, hopListType))
        return json
    }
}
