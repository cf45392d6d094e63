/*
 * Serializes HTTP ping results by adding a probeList array to the JSON that
 * SpeedTestPingResultSerializer produces. Reading first deserializes that base ping result, then
 * wraps it together with the parsed probes. PingHttpInfoImpl forwards protocol, status, latency,
 * timeout and count to the base result. Probes are decoded through a private Gson that has
 * PingProbeSerializer registered for Probe. If the base serializer yields null in either
 * direction, the whole result is null.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PingHttpInfo
import com.zalrobex.weplansdk.PingInfoTypes
import com.zalrobex.weplansdk.PingProtocol
import com.zalrobex.weplansdk.SpeedTestPingResult
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class PingHttpInfoSerializer: ItemSerializer<PingHttpInfo> {

    override fun serialize(
        src: PingHttpInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        src ?: return null
        // Because of the safe call, a null base object skips probeList and the method returns
        // null. The cast requires the base result to be a JsonObject.
        return (pingResultSerializer.serialize(src, typeOfSrc, context) as JsonObject?)?.apply {
            add("probeList", gson.toJsonTree(src.probeList, probeListType))
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PingHttpInfo? {
        json ?: return null

        // The same json goes to the base deserializer and to PingHttpInfoImpl, so the base fields
        // and probeList must sit in one object.
        return pingResultSerializer.deserialize(json, typeOfT, context)?.let { PingHttpInfoImpl(json as JsonObject, it) }
    }

    internal class PingHttpInfoImpl(json: JsonObject, private val pingResult: SpeedTestPingResult): PingHttpInfo {

        /**
         * These getters read pingResult on every access rather than holding values of their own.
         */
        override val protocol: PingProtocol get() = pingResult.protocol
        override val status: PingInfoTypes.Ping.Status get() = pingResult.status
        /**
         * A missing probeList key gives an empty list. Each element is built by
         * PingProbeSerializer through the registered adapter.
         */
        override val probeList: List<PingHttpInfo.Probe> = json.get("probeList")?.asJsonArray
            ?.let { gson.fromJson(it, probeListType) }
            ?: emptyList()
        override val latency: PingInfoTypes.Ping.Latency get() = pingResult.latency
        override val timeout: Int get() = pingResult.timeout
        override val count: Int get() = pingResult.count

    }

    internal class PingProbeSerializer: ItemSerializer<PingHttpInfo.Probe> {
        override fun serialize(src: PingHttpInfo.Probe?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? = src?.let {
            JsonObject().apply {
                addProperty("statusCode", src.statusCode)
                addProperty("statusMessage", src.statusMessage)
                addProperty("timeToFirstByte", src.timeToFirstByte)
                addProperty("responseEndTime", src.responseEndTime)
            }
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PingHttpInfo.Probe? {
            return json?.let { PingProbeImpl(it as JsonObject) }
        }

        class PingProbeImpl(json: JsonObject): PingHttpInfo.Probe {
            /**
             * Missing keys take the Probe defaults, so an element {} becomes a probe made entirely
             * of those four defaults.
             */
            override val statusCode: Int = json.get("statusCode")?.asInt ?: PingHttpInfo.Probe.defaultStatusCode
            override val statusMessage: String = json.get("statusMessage")?.asString ?: PingHttpInfo.Probe.defaultStatusMessage
            override val timeToFirstByte: Long = json.get("timeToFirstByte")?.asLong ?: PingHttpInfo.Probe.defaultTimeToFirstByte
            override val responseEndTime: Long = json.get("responseEndTime")?.asLong ?: PingHttpInfo.Probe.defaultResponseEndTime
        }
    }

    companion object {
        private val pingResultSerializer: ItemSerializer<SpeedTestPingResult> = SpeedTestPingResultSerializer()
        /**
         * Registering the adapter lets Gson produce Probe values, which it cannot instantiate on
         * its own because Probe is an interface.
         */
        private val gson = GsonBuilder().registerTypeAdapter(PingHttpInfo.Probe::class.java, PingProbeSerializer()).create()
        private val probeListType: Type = object: TypeToken<List<PingHttpInfo.Probe>>() {}.type
    }

}
