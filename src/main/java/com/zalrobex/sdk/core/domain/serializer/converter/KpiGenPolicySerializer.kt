/*
 * Maps a KpiGenPolicy to a JSON object with "enabled" and "georeferenceFilter" booleans, and back
 * again. A null input gives a null result. Reading returns GenPolicySettings, which parses each
 * key lazily, only when that property is first accessed.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.KpiGenPolicy
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

class KpiGenPolicySerializer: ItemSerializer<KpiGenPolicy> {

    companion object {}

    override fun serialize(
        src: KpiGenPolicy?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        json.addProperty("enabled", src.enabled)
        json.addProperty("georeferenceFilter", src.georeferenceFilter)

        return json
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KpiGenPolicy? {
        if (json == null) return null
        return GenPolicySettings(json as JsonObject)
    }

    class GenPolicySettings(json: JsonObject): KpiGenPolicy {

        /**
         * "enabled" has no fallback. If the key is absent, get returns null and the first access
         * throws, not deserialize itself.
         */
        override val enabled: Boolean by lazy { json.get("enabled").asBoolean }
        /**
         * An absent "georeferenceFilter" key reads as false.
         */
        override val georeferenceFilter: Boolean by lazy { json.get("georeferenceFilter")?.asBoolean ?: false }
    }

}
