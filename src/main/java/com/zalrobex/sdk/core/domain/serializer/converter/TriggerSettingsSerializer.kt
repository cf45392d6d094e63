/*
 * Maps trigger settings to a flat JSON object with the boolean keys scanWifi and badAccuracy, and
 * back. Reading goes through JsonTriggerSettings, which fills each flag from its key or, when the
 * key is absent, from TriggerSettings.default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.TriggerSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class TriggerSettingsSerializer : ItemSerializer<TriggerSettings> {

    companion object {}

    /**
     * Values are read once when the object is constructed, so later changes to the source
     * JsonObject are not seen.
     */
    class JsonTriggerSettings(json: JsonObject): TriggerSettings {
        override val isScanWifi: Boolean = json.get("scanWifi")?.asBoolean
            ?: TriggerSettings.default.isScanWifi
        override val isBadAccuracy: Boolean = json.get("badAccuracy")?.asBoolean
            ?: TriggerSettings.default.isBadAccuracy
    }

    override fun serialize(
        src: TriggerSettings?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            addProperty("scanWifi", src.isScanWifi)
            addProperty("badAccuracy", src.isBadAccuracy)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TriggerSettings? {
        json ?: return null

        // Non-object elements fail this cast with ClassCastException.
        return JsonTriggerSettings(json as JsonObject)
    }
}
