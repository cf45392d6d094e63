/*
 * Converts two process importance values, appImportance and sdkImportance, to and from JSON as
 * integers. Null maps to null in both directions. Each field is decoded on its own, so a missing
 * key affects only that field.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.ProcessImportance
import com.zalrobex.weplansdk.ProcessStatusInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class ProcessStatusInfoSerializer: ItemSerializer<ProcessStatusInfo> {
    override fun serialize(
        src: ProcessStatusInfo?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            // Each enum is stored by its value, which deserialize passes back to
            // ProcessImportance.fromValue.
            addProperty("appImportance", src.appImportance.value)
            addProperty("sdkImportance", src.sdkImportance.value)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ProcessStatusInfo? {
        json ?: return null

        return ProcessStatusImpl(json as JsonObject)
    }

    private class ProcessStatusImpl(json: JsonObject): ProcessStatusInfo {
        /**
         * An absent key falls back to ProcessImportance.UNKNOWN, and a present value is left to
         * fromValue.
         */
        override val appImportance: ProcessImportance = json.get("appImportance")?.asInt?.let {
            ProcessImportance.fromValue(it)
        } ?: ProcessImportance.UNKNOWN

        override val sdkImportance: ProcessImportance = json.get("sdkImportance")?.asInt?.let {
            ProcessImportance.fromValue(it)
        } ?: ProcessImportance.UNKNOWN
    }
}
