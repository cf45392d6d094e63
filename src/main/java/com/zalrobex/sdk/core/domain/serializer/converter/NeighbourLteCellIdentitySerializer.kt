/*
 * Converts an LTE neighbour cell identity, its pci and earfcn, to and from a Gson JsonObject.
 * Deserialized objects are JsonLteCellIdentity views that parse each field lazily from the wrapped
 * JsonObject.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.LteCellIdentity
import com.zalrobex.weplansdk.NeighbourLteIdentity
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal class NeighbourLteCellIdentitySerializer : ItemSerializer<LteCellIdentity> {

    /**
     * Declared as NeighbourLteIdentity yet returned where an LteCellIdentity is expected, so the
     * former must be assignable to the latter.
     */
    class JsonLteCellIdentity(json: JsonObject): NeighbourLteIdentity {
        /**
         * An absent key falls back to Int.MAX_VALUE, and a value that cannot be read as an Int
         * throws only when the property is first read, not inside deserialize.
         */
        override val pci: Int by lazy { json["pci"]?.asInt ?: Int.MAX_VALUE }
        override val earfcn: Int by lazy { json["earfcn"]?.asInt ?: Int.MAX_VALUE }
    }

    override fun serialize(
        src: LteCellIdentity?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("pci", src.pci)
            addProperty("earfcn", src.earfcn)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): LteCellIdentity? {
        if (json == null) return null
        return JsonLteCellIdentity(json as JsonObject)
    }
}
