/*
 * Converts DataInfoSettings to a three-field JSON object and back. DataInfoSettingsData reads
 * deleteOld, validDays and foregroundUsageAllowed once when it is built, and replaces each missing
 * key with the matching DataInfoSettings.Default value.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.DataInfoSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class DataInfoSettingsSerializer : ItemSerializer<DataInfoSettings> {

    private class DataInfoSettingsData(json: JsonObject): DataInfoSettings {
        override val deleteOld = json["deleteOld"]?.asBoolean ?: DataInfoSettings.Default.deleteOld
        /**
         * For example, {"deleteOld": true} gives deleteOld true, while validDays and
         * foregroundUsageAllowed come from the default.
         */
        override val validDays: Int = json["validDays"]?.asInt ?: DataInfoSettings.Default.validDays
        override val foregroundUsageAllowed = json["foregroundUsageAllowed"]?.asBoolean ?: DataInfoSettings.Default.foregroundUsageAllowed
    }

    override fun serialize(
        src: DataInfoSettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null source yields null rather than an empty object, since run is reached only through
        // the safe call.
        return src?.run {
            JsonObject().apply {
                addProperty("deleteOld", deleteOld)
                addProperty("validDays", validDays)
                addProperty("foregroundUsageAllowed", foregroundUsageAllowed)
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DataInfoSettings? {
        // The element must be a JSON object; any other kind fails the cast.
        return json?.let { DataInfoSettingsData(it as JsonObject) }
    }

}
