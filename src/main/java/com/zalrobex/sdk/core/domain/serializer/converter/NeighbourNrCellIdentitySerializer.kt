/*
 * Converts an NR neighbour cell identity, its nrArfcn and pci, to and from a Gson JsonObject;
 * serialize writes both fields unconditionally and deserialize wraps the object in
 * JsonNrCellIdentity.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.NrCellIdentity
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal class NeighbourNrCellIdentitySerializer : ItemSerializer<NrCellIdentity> {

    class JsonNrCellIdentity(json: JsonObject): NrCellIdentity {
        /**
         * Key names must match those written in serialize exactly, because a mismatch reads
         * Int.MAX_VALUE instead of failing.
         */
        override val nrArfcn: Int by lazy { json["nrArfcn"]?.asInt ?: Int.MAX_VALUE }
        override val pci: Int by lazy { json["pci"]?.asInt ?: Int.MAX_VALUE }

    }

    override fun serialize(
        src: NrCellIdentity?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("nrArfcn", src.nrArfcn)
            addProperty("pci", src.pci)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): NrCellIdentity? {
        if (json == null) return null
        // The cast throws ClassCastException when the element is not a JSON object; field values
        // are not checked until they are read.
        return JsonNrCellIdentity(json as JsonObject)
    }
}
