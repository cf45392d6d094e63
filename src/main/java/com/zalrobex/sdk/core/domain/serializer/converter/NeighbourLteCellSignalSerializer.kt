/*
 * Converts an LTE neighbour signal with rssi, rsrp and rsrq to and from a Gson JsonObject, and
 * writes all three fields every time. Reading returns a JsonLteCellSignal that keeps the
 * JsonObject and parses fields on demand.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.LteCellSignal
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal class NeighbourLteCellSignalSerializer : ItemSerializer<LteCellSignal> {

    class JsonLteCellSignal(json: JsonObject): LteCellSignal {
        /**
         * Each value falls back to Int.MAX_VALUE when its key is missing; for example {"rsrp":-95}
         * reads rsrp as -95 and both rssi and rsrq as Int.MAX_VALUE.
         */
        override val rssi: Int by lazy { json["rssi"]?.asInt ?: Int.MAX_VALUE }
        override val rsrp: Int by lazy { json["rsrp"]?.asInt ?: Int.MAX_VALUE }
        override val rsrq: Int by lazy { json["rsrq"]?.asInt ?: Int.MAX_VALUE }
    }

    override fun serialize(
        src: LteCellSignal?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("rssi", src.rssi)
            addProperty("rsrp", src.rsrp)
            addProperty("rsrq", src.rsrq)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): LteCellSignal? {
        if (json == null) return null
        // The JsonObject is kept rather than copied, so changes made to it before a property is
        // first read show up in that property.
        return JsonLteCellSignal(json as JsonObject)
    }
}
