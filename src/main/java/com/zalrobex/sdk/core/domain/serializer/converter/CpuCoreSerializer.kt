/*
 * Converts a CpuCore to and from a flat JSON object. Serialize copies the four integer fields and,
 * when present, the temperature. Deserialize wraps the object in CpuCoreData, which reads every
 * key once when it is built.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.CpuCore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class CpuCoreSerializer : ItemSerializer<CpuCore> {

    /**
     * Any missing key falls back to the matching CpuCore.Default value, so a partial object still
     * yields a full core.
     */
    private class CpuCoreData(json: JsonObject) : CpuCore {
        override val index = json["index"]?.asInt ?: CpuCore.Default.index
        override val freqMin = json["freqMin"]?.asInt ?: CpuCore.Default.freqMin
        override val freqMax = json["freqMax"]?.asInt ?: CpuCore.Default.freqMax
        override val freqCurrent = json["freqCurrent"]?.asInt ?: CpuCore.Default.freqCurrent
        /**
         * Unlike the other fields, temp has no default, so a missing key reads back as null.
         */
        override val temp = json["temp"]?.asInt

    }

    override fun serialize(
        src: CpuCore?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.run {
            JsonObject().apply {
                addProperty("index", index)
                addProperty("freqMin", freqMin)
                addProperty("freqMax", freqMax)
                addProperty("freqCurrent", freqCurrent)
                // The temp key is written only when a temperature exists, which matches the null
                // read-back in CpuCoreData.
                temp?.let { addProperty("temp", it) }
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CpuCore? {
        // The element must be a JSON object; the cast fails on an array or a primitive.
        return json?.let { CpuCoreData(it as JsonObject) }
    }
}
