/*
 * Converts ping jitter statistics to and from JSON, using -1.0 to mark a value that was not
 * measured. Serializing rounds each value to three decimals and writes an empty object if any
 * value is the marker. Deserializing turns each missing or unparsable key back into -1.0, so that
 * empty object reads back as all markers.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class PingJitterSerializer: ItemSerializer<PingInfo.Stats.Jitter> {
    override fun serialize(
        src: PingInfo.Stats.Jitter,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            // A single -1.0 among the three values drops all three fields, leaving {}.
            if (src.isValid()) {
                addProperty("min", src.min.round())
                addProperty("max", src.max.round())
                addProperty("avg", src.avg.round())
            }
        }
    }

    private fun PingInfo.Stats.Jitter.isValid(): Boolean {
        return !((min == -1.0) || (max == -1.0) || (avg == -1.0))
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PingInfo.Stats.Jitter {
        return JitterImpl(json as JsonObject)
    }

    /**
     * Rounds through text: 1.23456 formats to "1.235" (or "1,235" under a comma-decimal locale,
     * hence the replace) and parses back to 1.235. Any failure gives the -1.0 marker.
     */
    private fun Double.round(decimals: Int = 3): Double =
        try {
            "%.${decimals}f".format(this)
                .replace(",", ".")
                .toDouble()
        } catch (ex: Exception) {
            -1.0
        }

    private class JitterImpl(json: JsonObject): PingInfo.Stats.Jitter {
        override val min: Double = json.valueOf("min")
        override val max: Double = json.valueOf("max")
        override val avg: Double = json.valueOf("avg")

        /**
         * Only NumberFormatException is caught here, and an absent key returns -1.0 without being
         * read.
         */
        private fun JsonObject.valueOf(key: String) = try {
            if (this.has(key)) {
                this@valueOf.get(key).asDouble
            } else -1.0
        } catch (ex: NumberFormatException) {
            -1.0
        }
    }
}
