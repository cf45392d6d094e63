/*
 * Converts an NR neighbour signal with ssRsrp, ssRsrq and ssSinr to and from a Gson JsonObject.
 * Unlike the other neighbour serializers here, writing skips any field equal to Int.MAX_VALUE, and
 * reading restores Int.MAX_VALUE for any missing key, so that value survives a round trip as an
 * absent field.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.NrCellSignal
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal class NeighbourNrCellSignalSerializer : ItemSerializer<NrCellSignal> {

    class JsonNrCellSignal(json: JsonObject): NrCellSignal {
        /**
         * Parsed lazily; for example {"ssRsrp":-100} reads ssRsrp as -100 and both ssRsrq and
         * ssSinr as Int.MAX_VALUE.
         */
        override val ssRsrp: Int by lazy { json["ssRsrp"]?.asInt ?: Int.MAX_VALUE }
        override val ssRsrq: Int by lazy { json["ssRsrq"]?.asInt ?: Int.MAX_VALUE }
        override val ssSinr: Int by lazy { json["ssSinr"]?.asInt ?: Int.MAX_VALUE }
    }

    override fun serialize(
        src: NrCellSignal?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addIfValid("ssRsrp", src.ssRsrp)
            addIfValid("ssRsrq", src.ssRsrq)
            addIfValid("ssSinr", src.ssSinr)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): NrCellSignal? {
        if (json == null) return null
        return JsonNrCellSignal(json as JsonObject)
    }

    /**
     * Omits the property when value is Int.MAX_VALUE, the same value JsonNrCellSignal returns for
     * a missing key, so the two stay consistent.
     */
    private fun JsonObject.addIfValid(name: String, value: Int) {
        if (value != Int.MAX_VALUE) {
            addProperty(name, value)
        }
    }
}
