/*
 * Maps a storage status to a JsonObject with the short keys "total", "free" and "available" and
 * back again; on read, StorageStatus fills any missing key from GarmedexStorageStatus.Default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.GarmedexStorageStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class StorageStatusSerializer: ItemSerializer<GarmedexStorageStatus> {
    override fun serialize(
        src: GarmedexStorageStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("total", src.totalBytes)
            addProperty("free", src.freeBytes)
            addProperty("available", src.availableBytes)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GarmedexStorageStatus? {
        if (json == null) return null
        // The input must be a JSON object; any other element type fails the cast, while null JSON
        // returns null before it.
        return StorageStatus(json as JsonObject)
    }

    /**
     * Values are read once at construction, so later changes to the JsonObject are not seen.
     */
    class StorageStatus(json: JsonObject): GarmedexStorageStatus {
        override val totalBytes = json["total"]?.asLong ?: GarmedexStorageStatus.Default.totalBytes
        override val freeBytes = json["free"]?.asLong ?: GarmedexStorageStatus.Default.freeBytes
        override val availableBytes = json["available"]?.asLong ?: GarmedexStorageStatus.Default.availableBytes
    }
}
