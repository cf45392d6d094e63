/*
 * Converts a GSM neighbour signal to and from a Gson JsonObject holding one rssi field; reading
 * wraps the object in JsonGsmCellSignal instead of copying values out.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.GsmCellSignal
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal class NeighbourGsmCellSignalSerializer : ItemSerializer<GsmCellSignal> {

    class JsonGsmCellSignal(json: JsonObject): GsmCellSignal {
        /**
         * Parsed on first access and cached; a missing key gives Int.MAX_VALUE, which serialize
         * then writes out as 2147483647 rather than leaving the field out.
         */
        override val rssi: Int by lazy { json["rssi"]?.asInt ?: Int.MAX_VALUE }

    }

    override fun serialize(
        src: GsmCellSignal?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("rssi", src.rssi)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): GsmCellSignal? {
        if (json == null) return null
        // JSON that is not an object, such as an array, fails this cast with ClassCastException.
        return JsonGsmCellSignal(json as JsonObject)
    }
}
