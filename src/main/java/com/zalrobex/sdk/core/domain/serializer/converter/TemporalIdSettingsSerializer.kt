/*
 * Writes temporal-id settings as three JsonObject properties named after the interface members and
 * reads them back through TemporalIdSettings. Each value comes from its key, or from
 * GarmedexTemporalIdSettings.Default when the key is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.GarmedexTemporalIdSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class TemporalIdSettingsSerializer: ItemSerializer<GarmedexTemporalIdSettings> {
    override fun serialize(
        src: GarmedexTemporalIdSettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null source yields null rather than an empty object, and deserialize mirrors this for
        // null JSON.
        if (src == null) return null
        return JsonObject().apply {
            addProperty("realAccountInfoEnabled", src.realAccountInfoEnabled)
            addProperty("canUseTemporalId", src.canUseTemporalId)
            addProperty("validDays", src.validDays)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GarmedexTemporalIdSettings? {
        if (json == null) return null
        return TemporalIdSettings(json as JsonObject)
    }

    /**
     * Each field is read independently, so a partial object mixes stored values with defaults. The
     * default applies only when a key is absent, not when its value cannot be read as the expected
     * type.
     */
    class TemporalIdSettings(json: JsonObject): GarmedexTemporalIdSettings {

        override val realAccountInfoEnabled: Boolean = json["realAccountInfoEnabled"]?.asBoolean
            ?: GarmedexTemporalIdSettings.Default.realAccountInfoEnabled
        override val canUseTemporalId: Boolean = json["canUseTemporalId"]?.asBoolean
            ?: GarmedexTemporalIdSettings.Default.canUseTemporalId
        override val validDays: Int = json["validDays"]?.asInt
            ?: GarmedexTemporalIdSettings.Default.validDays
    }
}
