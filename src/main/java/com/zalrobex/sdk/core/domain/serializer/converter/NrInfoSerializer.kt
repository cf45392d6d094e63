/*
 * Maps NrInfo to a JSON object with three boolean keys and back. serialize always writes all three
 * keys. deserialize requires a JsonObject, and NrInfoImpl reads each value once, when it is built.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.NrInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class NrInfoSerializer: ItemSerializer<NrInfo> {

    override fun serialize(src: NrInfo?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            addProperty("nrAvailable", src.nrAvailable)
            addProperty("enDcAvailable", src.enDcAvailable)
            addProperty("dcNrRestricted", src.dcNrRestricted)
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): NrInfo? {
        json ?: return null

        return NrInfoImpl(json as JsonObject)
    }

    internal class NrInfoImpl(json: JsonObject) : NrInfo {

        /**
         * Each missing key falls back to the matching NrInfo.Defaults value, so an empty object {}
         * yields all three defaults.
         */
        override val nrAvailable: Boolean = json.get("nrAvailable")?.asBoolean ?: NrInfo.Defaults.nrAvailable
        override val enDcAvailable: Boolean = json.get("enDcAvailable")?.asBoolean ?: NrInfo.Defaults.enDcAvailable
        override val dcNrRestricted: Boolean = json.get("dcNrRestricted")?.asBoolean ?: NrInfo.Defaults.dcNrRestricted

    }
}
