/*
 * Converts BaseThroughput, whose only setting is the saveBytesHistogram flag, to and from a
 * one-key JSON object, and returns a JsonBaseThroughput view on read.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BaseThroughput
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class BaseThroughputSerializer : ItemSerializer<BaseThroughput> {
    @Suppress("RedundantNullableReturnType")
    override fun serialize(src: BaseThroughput?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // Null stays null; otherwise the flag is always written, which the reader depends on.
        if (src == null) return null

        val json = JsonObject()

        json.addProperty(SAVE_BYTES_HISTOGRAM_KEY, src.isSaveBytesHistogram)

        return json
    }

    @Suppress("RedundantNullableReturnType")
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): BaseThroughput? {
        if (json == null) return null

        return JsonBaseThroughput(json as JsonObject)
    }

    companion object {
        private const val SAVE_BYTES_HISTOGRAM_KEY = "saveBytesHistogram"
    }

    class JsonBaseThroughput(json: JsonObject): BaseThroughput {
        /**
         * Has no fallback and is read at construction: when the key is absent, json.get returns
         * null and deserialize itself throws. This differs from the lazy enabled reads in the
         * other policy views.
         */
        private val saveBytesHistogram: Boolean = json.get(SAVE_BYTES_HISTOGRAM_KEY).asBoolean

        override fun isSaveBytesHistogram(): Boolean = saveBytesHistogram

    }
}
