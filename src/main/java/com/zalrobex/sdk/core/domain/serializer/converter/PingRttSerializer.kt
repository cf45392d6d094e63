/*
 * Converts ping round-trip time statistics (min, max, avg, mDev) to and from JSON under the same
 * key names. Unlike the jitter converter, values are written unrounded and with no -1.0 check.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class PingRttSerializer: ItemSerializer<PingInfo.Stats.Rtt> {
    override fun serialize(
        src: PingInfo.Stats.Rtt,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty("min", src.min)
            addProperty("max", src.max)
            addProperty("avg", src.avg)
            addProperty("mDev", src.mDev)
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PingInfo.Stats.Rtt {
        // json must be a JsonObject, since any other element fails the cast.
        return RttImpl(json as JsonObject)
    }

    /**
     * All four keys are required. A missing key makes get return null, and the read fails instead
     * of defaulting.
     */
    private class RttImpl(json: JsonObject): PingInfo.Stats.Rtt {
        override val min: Double = json.get("min").asDouble
        override val max: Double = json.get("max").asDouble
        override val avg: Double = json.get("avg").asDouble
        override val mDev: Double = json.get("mDev").asDouble
    }

}
