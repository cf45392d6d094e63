/*
 * Converts an NR cell identity to and from a Gson JSON object. Serializing always writes the
 * scalar fields, and writes the bands, additional PLMN list and operator names only when they are
 * non-empty. Deserializing wraps the object in a nested NrIdentity, where any missing number falls
 * back to its type's maximum value. Both directions share the companion's Gson instance and list
 * type tokens.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.NrIdentity
import com.zalrobex.weplansdk.CellSource
import com.zalrobex.weplansdk.NrBand
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class NrCellIdentitySerializer: ItemSerializer<CellIdentity> {
    companion object {
        private val bandsType: Type = object: TypeToken<List<Int>>() {}.type
        private val plmnListType: Type = object: TypeToken<List<String>>() {}.type
        /**
         * Built on first use from BandListFactory with an empty list. Every serialize call and
         * every NrCellIdentity use it to encode and decode the two list fields.
         */
        private val factory: Gson by lazy { BandListFactory.create(listOf()) }
    }

    override fun serialize(src: CellIdentity?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        json.addProperty("source", src.source.value)
        json.addProperty("nci", src.nci)
        // nci is written twice, once as a number and once as text. For example, 123456789012 also
        // appears as "123456789012".
        json.addProperty("nciString", "${src.nci}")
        json.addProperty("mcc", src.mcc)
        json.addProperty("mnc", src.mnc)
        json.addProperty("nrArfcn", src.nrArfcn)
        json.addProperty("pci", src.pci)
        json.addProperty("tac", src.tac)
        // An empty list is left out entirely. The reader treats a missing key as an empty list, so
        // the list reads back empty.
        src.getBands().let {
            if (it.isNotEmpty()) {
                json.add("bands", factory.toJsonTree(it, bandsType))
            }
        }
        src.getAdditionalPlmnList().let {
            if (it.isNotEmpty()) {
                json.add("additionalPlmnList", factory.toJsonTree(it, plmnListType))
            }
        }
        // Null and empty names are both skipped, so an empty name reads back as null.
        src.operatorNameShort.let {
            if (!it.isNullOrEmpty()) {
                json.addProperty("operatorNameShort", it)
            }
        }
        src.operatorNameLong.let {
            if (!it.isNullOrEmpty()) {
                json.addProperty("operatorNameLong", it)
            }
        }
        return json
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): CellIdentity? {
        if (json == null) return null
        return NrCellIdentity(json as JsonObject)
    }

    class NrCellIdentity(json: JsonObject): NrIdentity {
        /**
         * Missing keys become MAX_VALUE sentinels. For example, an object without "tac" gives tac
         * = Int.MAX_VALUE. These scalars are read in the constructor, not lazily.
         */
        override val mcc: Int = json.get("mcc")?.asInt ?: Int.MAX_VALUE
        override val mnc: Int = json.get("mnc")?.asInt ?: Int.MAX_VALUE
        override val nci: Long = json.get("nci")?.asLong ?: Long.MAX_VALUE
        override val pci: Int = json.get("pci")?.asInt ?: Int.MAX_VALUE
        override val tac: Int = json.get("tac")?.asInt ?: Int.MAX_VALUE
        override val operatorNameShort: String? = json.get("operatorNameShort")?.asString
        override val operatorNameLong: String? = json.get("operatorNameLong")?.asString

        /**
         * A missing source becomes CellSource.Unknown; a value that is present goes through
         * CellSource.fromValue.
         */
        override val source: CellSource = json.get("source")?.asInt?.let { CellSource.fromValue(it) } ?: CellSource.Unknown

        override val nrArfcn: Int = json.get("nrArfcn")?.asInt ?: Int.MAX_VALUE

        /**
         * When "bands" is present it must be a JSON array, or getAsJsonArray throws.
         */
        private val bands: List<Int> =
            if (json.has("bands")) {
                factory.fromJson<List<Int>>(json.getAsJsonArray("bands"), bandsType)
           } else {
               listOf()
           }
        private val bandsProvider: Lazy<List<NrBand>> = lazy { bands.map { NrBand.fromValue(it) }.filter { it != NrBand.BAND_UNKNOWN } }

        /**
         * The PLMN list is decoded only on the first getAdditionalPlmnList call, while bands are
         * decoded in the constructor.
         */
        private val additionalPlmnProvider: Lazy<List<String>> = lazy {
            if (json.has("additionalPlmnList")) {
                factory.fromJson<List<String>>(json.getAsJsonArray("additionalPlmnList"), plmnListType)
            } else {
                listOf()
            }
        }

        override fun getBands(): List<Int> = bands

        override fun getAdditionalPlmnList(): List<String> = additionalPlmnProvider.value
    }
}
