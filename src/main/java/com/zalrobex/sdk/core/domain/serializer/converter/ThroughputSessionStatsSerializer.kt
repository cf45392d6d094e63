/*
 * Writes seven aggregate session statistics (sum, avg, min, max, sdev, median and count) to a flat
 * JsonObject and reads them back into SessionStatsData. SpeedTestStreamStatsSerializer builds its
 * output on top of this object, so these keys also appear in stream statistics JSON.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.SessionStats
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class ThroughputSessionStatsSerializer: ItemSerializer<SessionStats> {
    override fun serialize(
        src: SessionStats?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("sum", src.sum)
            addProperty("avg", src.avg)
            addProperty("min", src.min)
            addProperty("max", src.max)
            addProperty("sdev", src.sdev)
            addProperty("median", src.median)
            addProperty("count", src.count)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SessionStats? {
        if (json == null) return null
        // Unlike the other converters, this one applies no defaults during reading.
        return SessionStatsData(json as JsonObject)
    }

    /**
     * Every key is required. A missing key makes json[...] null, and the accessor call then throws
     * a NullPointerException instead of falling back. That exception propagates through
     * StatsSnapshot deserialization as well.
     */
    class SessionStatsData(json: JsonObject): SessionStats {
        override val sum: Long = json["sum"].asLong
        override val avg: Double = json["avg"].asDouble
        override val min: Long = json["min"].asLong
        override val max: Long = json["max"].asLong
        override val sdev: Double = json["sdev"].asDouble
        override val median: Double = json["median"].asDouble
        override val count: Int = json["count"].asInt
    }
}
