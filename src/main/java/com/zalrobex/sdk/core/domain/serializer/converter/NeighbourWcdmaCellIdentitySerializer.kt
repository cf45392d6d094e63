/*
 * Converts a WCDMA neighbour cell identity, its psc and uarfcn, to and from a Gson JsonObject.
 * Reading yields a JsonWcdmaCellIdentity that holds the JsonObject and reads each field on first
 * access.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.WcdmaCellIdentity
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal class NeighbourWcdmaCellIdentitySerializer : ItemSerializer<WcdmaCellIdentity> {

    class JsonWcdmaCellIdentity(json: JsonObject): WcdmaCellIdentity {
        /**
         * A missing key reads as Int.MAX_VALUE, and serialize then emits that number, so an absent
         * field becomes an explicit 2147483647 after a round trip.
         */
        override val psc: Int by lazy { json["psc"]?.asInt ?: Int.MAX_VALUE }
        override val uarfcn: Int by lazy { json["uarfcn"]?.asInt ?: Int.MAX_VALUE }
    }

    override fun serialize(
        src: WcdmaCellIdentity?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("psc", src.psc)
            addProperty("uarfcn", src.uarfcn)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): WcdmaCellIdentity? {
        if (json == null) return null
        return JsonWcdmaCellIdentity(json as JsonObject)
    }
}
