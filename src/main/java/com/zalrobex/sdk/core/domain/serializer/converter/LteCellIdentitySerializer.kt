/*
 * Converts LTE cell identities to and from Gson JSON trees. Serializing always writes source, mcc
 * and mnc, and writes the cell-level fields only when ci is below Int.MAX_VALUE. Some of those
 * fields are written only on newer Android releases. Deserializing wraps the object in
 * CellIdentity, which turns every absent number back into Int.MAX_VALUE. Both directions share one
 * lazily created Gson and list type for the bands array.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellSource
import com.zalrobex.weplansdk.LteCellIdentity
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class LteCellIdentitySerializer: ItemSerializer<LteCellIdentity> {

    override fun serialize(src: LteCellIdentity?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        src ?: return null

        val json = JsonObject()
        json.addProperty("source", src.source.value)
        json.addProperty("mcc", src.mcc)
        json.addProperty("mnc", src.mnc)
        // Int.MAX_VALUE marks an unknown cell id. With ci = Int.MAX_VALUE the output keeps only
        // source, mcc, mnc and the operator names. On reading, pci, tac, earfcn and bandwidth then
        // come back as Int.MAX_VALUE and bands as an empty list.
        if(src.ci < Int.MAX_VALUE) {
            json.addProperty("ci", src.ci)
            json.addProperty("pci", src.pci)
            json.addProperty("tac", src.tac)

            //API >= 24
            if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                // This key is skipped below API 24, so on those devices the deserialized earfcn
                // becomes Int.MAX_VALUE.
                json.addProperty("earfcn", src.earfcn)
            }

            //API >= 28
            if (OSVersionUtils.isGreaterOrEqualThanPie()) {
                json.addProperty("bandwidth", src.bandwidth)
            }

            // An empty band list is left out, and CellIdentity turns a missing bands key back into
            // an empty list, so both cases read the same.
            src.getBands().takeIf { it.isNotEmpty() }?.let {
                json.add("bands", serializer.toJsonTree(it, bandsType))
            }
        }
        // Null and empty names are both omitted, so an empty name reads back as null.
        src.operatorNameShort?.let {
            if (it.isNotEmpty()) {
                json.addProperty("operatorNameShort", it)
            }
        }
        src.operatorNameLong?.let {
            if (it.isNotEmpty()) {
                json.addProperty("operatorNameLong", it)
            }
        }
        return json
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LteCellIdentity {
        // Throws ClassCastException if the element is not an JsonObject object.
        val asJsonObject = json as JsonObject
        return CellIdentity(asJsonObject)
    }

    /**
     * Reads every field eagerly in the constructor. Absent numbers become Int.MAX_VALUE, the same
     * sentinel serialize uses to leave fields out, and an absent or missing source becomes
     * CellSource.Unknown.
     */
    class CellIdentity(json: JsonObject) : LteCellIdentity {
        override val source: CellSource = json.get("source")?.let {
            CellSource.get(it.asInt)
        } ?: CellSource.Unknown

        /**
         * The JSON key is ci, and the ci property below just returns this value.
         */
        override val cid: Int = json.get("ci")?.asInt ?: Int.MAX_VALUE
        override val mcc: Int = json.get("mcc")?.asInt ?: Int.MAX_VALUE
        override val mnc: Int = json.get("mnc")?.asInt ?: Int.MAX_VALUE
        override val pci: Int = json.get("pci")?.asInt ?: Int.MAX_VALUE
        override val tac: Int = json.get("tac")?.asInt ?: Int.MAX_VALUE
        override val earfcn: Int = json.get("earfcn")?.asInt ?: Int.MAX_VALUE
        override val bandwidth: Int = json.get("bandwidth")?.asInt ?: Int.MAX_VALUE
        override val operatorNameShort: String? = json.get("operatorNameShort")?.asString
        override val operatorNameLong: String? = json.get("operatorNameLong")?.asString
        private val bands: List<Int> = if(json.has("bands")) {
            serializer.fromJson(json.getAsJsonArray("bands"), bandsType)
        } else {
            listOf()
        }
        override fun getBands(): List<Int> = bands
        override val ci: Int
            get() = cid
    }

    companion object {
        private val bandsType = object : TypeToken<List<Int>>() {}.type
        /**
         * The band Gson is created on first use and then reused by both serialize and
         * CellIdentity.
         */
        private val serializerLazy = lazy { BandListFactory.createSerializer(emptyList()) }
        private val serializer: Gson
            get() = serializerLazy.value
    }
}
