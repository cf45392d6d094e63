/*
 * Converts MemoryStatus values to and from flat Gson JSON objects whose keys available, total,
 * threshold and low match the property names. Reading wraps the object in
 * DeserializedMemoryStatus, which copies each field once at construction.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.MemoryStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class MemoryStatusSerializer: ItemSerializer<MemoryStatus> {

    companion object {}

    override fun serialize(
        src: MemoryStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null status maps to a null result rather than to a JSON null element.
        if (src == null) return null
        return JsonObject().apply {
            addProperty("available", src.available)
            addProperty("total", src.total)
            addProperty("threshold", src.threshold)
            addProperty("low", src.low)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MemoryStatus? {
        if (json == null) return null
        return DeserializedMemoryStatus(json as JsonObject)
    }

    /**
     * Each absent key takes the matching MemoryStatus.Default field, so an empty object yields a
     * status equal, field by field, to the default one, and {"low": true} changes only low.
     */
    class DeserializedMemoryStatus(json: JsonObject): MemoryStatus {
        override val available: Long = json.get("available")?.asLong ?: MemoryStatus.Default.available
        override val total: Long = json.get("total")?.asLong ?: MemoryStatus.Default.total
        override val threshold: Long = json.get("threshold")?.asLong ?: MemoryStatus.Default.threshold
        override val low: Boolean = json.get("low")?.asBoolean ?: MemoryStatus.Default.low
    }
}
