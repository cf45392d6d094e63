/*
 * Converts a neighbouring WCDMA cell signal to and from a Gson JSON object that holds only its
 * "dbm" reading. Deserializing wraps that object in a nested CellSignal, which reads the field
 * when it is first asked for.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.CellSignal
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class NeighbourWcdmaCellSignalSerializer: ItemSerializer<CellSignal> {
    override fun serialize(src: CellSignal?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        json.addProperty("dbm", src.getDbm())
        return json
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): CellSignal? {
        if (json == null) return null
        // The element must be a JSON object; any other kind of element makes this cast throw
        // ClassCastException.
        return NeighbourWcdmaCellSignal(json as JsonObject)
    }

    class NeighbourWcdmaCellSignal(json: JsonObject): CellSignal {
        /**
         * The value is read on the first getDbm call. A missing "dbm" key gives Int.MAX_VALUE.
         */
        private val dbmValue by lazy { json.get("dbm")?.asInt ?: Int.MAX_VALUE }

        override fun getDbm(): Int = dbmValue
    }
}
