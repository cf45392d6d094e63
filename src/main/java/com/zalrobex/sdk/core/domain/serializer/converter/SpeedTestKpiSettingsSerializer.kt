/*
 * Handles SpeedTestKpiSettings without storing any of its data. serialize emits an empty JSON
 * object for any non-null input, and deserialize returns a DeserializedSpeedTestKpiSettings that
 * reads nothing from the object it is given.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.SpeedTestKpiSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

@Deprecated("Not used anymore")
class SpeedTestKpiSettingsSerializer: ItemSerializer<SpeedTestKpiSettings> {
    override fun serialize(
        src: SpeedTestKpiSettings?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        src ?: return null

        return JsonObject()
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SpeedTestKpiSettings? {
        json ?: return null
        // The cast still throws ClassCastException for non-object input, even though no field is
        // read.
        return DeserializedSpeedTestKpiSettings(json as JsonObject)
    }

    companion object {
        internal class DeserializedSpeedTestKpiSettings(json: JsonObject) : SpeedTestKpiSettings {
        }
    }
}
