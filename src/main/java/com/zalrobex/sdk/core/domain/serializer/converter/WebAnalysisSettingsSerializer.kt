/*
 * Converts web-analysis timing settings to and from a flat JSON object holding two long values.
 * Writing copies both values from the source. Reading wraps the object in a private implementation
 * that reads each key once, when it is built, and uses the matching default for any key that is
 * absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.WebAnalysisSettings
import com.google.gson.JsonObject
import java.lang.reflect.Type

class WebAnalysisSettingsSerializer: ItemSerializer<WebAnalysisSettings> {

    companion object {}

    private class SerializedAnalysisSettings(json: JsonObject): WebAnalysisSettings {
        override val loadWaitMillis: Long = json.get("loadWaitMillis")?.asLong ?: WebAnalysisSettings.Default.loadWaitMillis
        override val maxWaitMillis: Long = json.get("maxWaitMillis")?.asLong ?: WebAnalysisSettings.Default.maxWaitMillis
    }

    override fun serialize(
        src: WebAnalysisSettings?,
        typeOfSrc: Type?,
        context: com.google.gson.JsonSerializationContext?
    ): com.google.gson.JsonElement {

        val jsonObject = JsonObject()

        // A null source gives an empty object, and reading that object back yields both defaults.
        if (src == null) {
            return jsonObject
        }

        jsonObject.run {
            addProperty("loadWaitMillis", src.loadWaitMillis)
            addProperty("maxWaitMillis", src.maxWaitMillis)
        }

        return jsonObject
    }

    override fun deserialize(
        json: com.google.gson.JsonElement?,
        typeOfT: Type?,
        context: com.google.gson.JsonDeserializationContext?
    ): WebAnalysisSettings? {
        // Any non-null element that is not a JsonObject, including JsonNull, makes the cast below
        // throw a ClassCastException.
        json ?: return null

        return SerializedAnalysisSettings(json as JsonObject)
    }
}
