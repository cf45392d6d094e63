/*
 * Converts GSM neighbour-cell identities to and from JSON objects holding "bsic" and "arfcn". Read
 * values are resolved lazily on first access, and a missing key yields Int.MAX_VALUE rather than a
 * default object's field.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.NeighbourGsmCellIdentity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class NeighbourGsmCellIdentitySerializer : ItemSerializer<NeighbourGsmCellIdentity> {

    companion object {}

    override fun serialize(
        src: NeighbourGsmCellIdentity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("bsic", src.bsic)
            addProperty("arfcn", src.arfcn)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NeighbourGsmCellIdentity? {
        if (json == null) return null
        return (json as JsonObject).run {
            DeserializedNeighbourGsmCellIdentity(this)
        }
    }

    class DeserializedNeighbourGsmCellIdentity(
        json: JsonObject
    ) : NeighbourGsmCellIdentity {
        /**
         * The JsonObject stays referenced until both properties have been read; for example,
         * {"arfcn": 10} gives arfcn 10 and bsic Int.MAX_VALUE.
         */
        override val bsic: Int by lazy {
            json.get("bsic")?.asInt ?: Int.MAX_VALUE
        }
        override val arfcn: Int by lazy {
            json.get("arfcn")?.asInt ?: Int.MAX_VALUE
        }
    }
}
