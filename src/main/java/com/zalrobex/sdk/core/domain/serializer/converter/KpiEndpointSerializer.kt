/*
 * Maps a KpiEndpoint to a flat JSON object with the keys region, endpointV1 and endpointV2, and
 * reads it back. A null input gives a null result in both directions. On reading, each key is
 * parsed when EndpointSettings is constructed, and a missing key takes its value from
 * KpiEndpoint.Default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.KpiEndpoint
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

class KpiEndpointSerializer: ItemSerializer<KpiEndpoint> {

    companion object {}

    override fun serialize(
        src: KpiEndpoint?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        json.addProperty("region", src.region)
        json.addProperty("endpointV1", src.endpointV1)
        json.addProperty("endpointV2", src.endpointV2)

        return json
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KpiEndpoint? {
        if (json == null) return null
        // A non-object element makes this cast throw ClassCastException.
        return EndpointSettings(json as JsonObject)
    }

    class EndpointSettings(json: JsonObject): KpiEndpoint {

        /**
         * Each field is read eagerly, so a value of the wrong kind fails here, during deserialize,
         * rather than on later access.
         */
        override val region: String = json.get("region")?.asString
            ?: KpiEndpoint.Default.region

        override val endpointV1: String = json.get("endpointV1")?.asString
            ?: KpiEndpoint.Default.endpointV1

        override val endpointV2: String = json.get("endpointV2")?.asString
            ?: KpiEndpoint.Default.endpointV2

    }

}
