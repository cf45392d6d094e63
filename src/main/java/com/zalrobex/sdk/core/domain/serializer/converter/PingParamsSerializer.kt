/*
 * Converts ping parameters to and from JSON, storing the interval in milliseconds while the object
 * holds it in seconds. A null input gives a null output in both directions, and any key missing on
 * read falls back to PingSettings.Default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PingParams
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class PingParamsSerializer: ItemSerializer<PingParams> {
    override fun serialize(
        src: PingParams?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        if (src == null) return null

        return JsonObject().apply {
            addProperty("count", src.count)
            // interval is a Double in seconds, so 0.2 is written as 200.0.
            addProperty("intervalMillis", src.interval * 1000)
            addProperty("packetSize", src.packetSize)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PingParams? {
        if (json == null) return null
        return ParamsImpl(json as JsonObject)
    }

    private class ParamsImpl(json: JsonObject): PingParams {
        override val count: Int = json.get("count")?.asInt ?: PingSettings.Default.count
        /**
         * Reads the milliseconds as an Int and divides by 1000.0, so 200 gives back 0.2. Any
         * fraction of a millisecond is dropped by asInt.
         */
        override val interval: Double = json.get("intervalMillis")?.asInt?.let { it / 1000.0 } ?: PingSettings.Default.interval
        override val packetSize: Int = json.get("packetSize")?.asInt ?: PingSettings.Default.packetSize
    }
}
