/*
 * Writes a CellSignalStrength as a JSON object holding its source value and, when set, its dbm and
 * asuLevel, with key names taken from SignalKeys.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.weplansdk.CellSignalStrength
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CellSignalStrengthSerializer : JsonSerializer<CellSignalStrength> {

    /**
     * Does the work for serialize and can also be called directly, outside Gson.
     */
    fun toJsonObject(
        src: CellSignalStrength,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonObject().apply {

        addProperty(SignalKeys.sourceKey, src.source.value)

        // Int.MAX_VALUE marks a missing value
        if (src.dbm != Int.MAX_VALUE) {
            addProperty(SignalKeys.dbmKey, src.dbm)
        }

        // Same sentinel rule as dbm: an asuLevel of Int.MAX_VALUE leaves the key out, so a reader
        // sees it as absent.
        if (src.asuLevel != Int.MAX_VALUE) {
            addProperty(SignalKeys.asuLevelKey, src.asuLevel)
        }

    }

    override fun serialize
    (
        src: CellSignalStrength,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = toJsonObject(src, typeOfSrc, context)

    /**
     * Key names for signal JSON, kept in one place.
     */
    object SignalKeys {
        val sourceKey = "source"
        val dbmKey = "dbm"
        val asuLevelKey = "asuLevel"
        val levelKey = "level"
    }
}
