/*
 * Converts an AggregatedKpiGenPolicy to and from a small JSON object holding the enabled and
 * georeference flags and an optional granularity in minutes. Deserializing returns
 * JsonAggregatedKpiGenPolicy, which reads each key lazily on first access.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.AggregatedKpiGenPolicy
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class AggregatedKpiGenPolicySerializer : ItemSerializer<AggregatedKpiGenPolicy> {
    @Suppress("RedundantNullableReturnType")
    override fun serialize(src: AggregatedKpiGenPolicy?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {

        if (src == null) return null

        val json = JsonObject()

        json.addProperty(ENABLED_KEY, src.isEnabled)
        json.addProperty(GEOREFERENCE_KEY, src.isGeoreferenceFilter)
        // Granularity is written only when positive, and a missing key reads back as 0, so a
        // stored value of -5 or 0 both come back as 0.
        val granularityInMinutes = src.granularityInMinutes
        if(granularityInMinutes > 0) json.addProperty(GRANULARITY_KEY, granularityInMinutes)

        return json
    }

    @Suppress("RedundantNullableReturnType")
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): AggregatedKpiGenPolicy? {
        if (json == null) return null

        return JsonAggregatedKpiGenPolicy(json as JsonObject)
    }

    companion object {
        private const val ENABLED_KEY = "enabled"
        private const val GEOREFERENCE_KEY = "georeferenceFilter"
        private const val GRANULARITY_KEY = "granularity"
    }

    /**
     * All three fields are lazy, so a missing enabled key throws on the first isEnabled read
     * rather than in deserialize. A non-object input still fails the cast in deserialize.
     */
    class JsonAggregatedKpiGenPolicy(json: JsonObject): AggregatedKpiGenPolicy {

        private val enabled: Boolean by lazy { json.get(ENABLED_KEY).asBoolean }
        private val georeferenceFilter: Boolean by lazy { json.get(GEOREFERENCE_KEY)?.asBoolean ?: false }
        private val granularity: Int by lazy { json.get(GRANULARITY_KEY)?.asInt ?: 0 }

        override val isEnabled: Boolean get() = enabled
        override val isGeoreferenceFilter: Boolean get() = georeferenceFilter
        override val granularityInMinutes: Int get() = granularity
    }
}
