/*
 * Converts NR cell signal readings to and from Gson trees. Writing starts from the object that
 * CellSignalStrengthSerializer builds and adds the NR keys to it. It leaves out any value equal to
 * Int.MAX_VALUE, an empty CQI report and a null timing advance. Reading wraps the JsonObject in
 * NrCellSignalStrengthImpl, which turns each absent key back into that same default, so omitted
 * readings survive a round trip. The companion's Gson and list type serve both directions.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.NrCellSignalStrength
import com.zalrobex.weplansdk.SignalSource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class NrCellSignalStrengthSerializer: ItemSerializer<NrCellSignalStrength> {

    override fun serialize(src: NrCellSignalStrength?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        src ?: return null

        val jsonObject = CellSignalStrengthSerializer().toJsonObject(src, typeOfSrc, context) as JsonObject
        jsonObject.putSignalValue("csiRsrp", src.csiRsrp)
        jsonObject.putSignalValue("csiRsrq", src.csiRsrq)
        jsonObject.putSignalValue("csiSinr", src.csiSinr)
        jsonObject.putSignalValue("csiCqiTableIndex", src.csiCqiTableIndex)
        // An empty report writes no key, and an absent key reads back as emptyList.
        src.csiCqiReport.let { if(it.isNotEmpty()) {
            jsonObject.add("csiCqiReport", gson.toJsonTree(it, listType))
        }}
        jsonObject.putSignalValue("ssRsrp", src.ssRsrp)
        jsonObject.putSignalValue("ssRsrq", src.ssRsrq)
        jsonObject.putSignalValue("ssSinr", src.ssSinr)
        src.timingAdvanceMicros?.let {
            jsonObject.addProperty("timingAdvanceMicros", it)
        }

        return jsonObject
    }

    /**
     * Int.MAX_VALUE marks a missing reading: csiRsrp = Int.MAX_VALUE writes no key, while csiRsrp
     * = -95 writes "csiRsrp": -95.
     */
    private fun JsonObject.putSignalValue(name: String, value: Int) {
        if(value != Int.MAX_VALUE) {
            addProperty(name, value)
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): NrCellSignalStrength? {
        json ?: return null

        // A JsonArray or JsonPrimitive fails this cast with ClassCastException.
        return NrCellSignalStrengthImpl(json as JsonObject)
    }

    internal class NrCellSignalStrengthImpl(json: JsonObject) : NrCellSignalStrength {

        override val source: SignalSource

        init {
            // The source is read eagerly, and an absent key yields SignalSource.Unknown.
            source = json.get("source")
                ?.let { SignalSource.fromValue(it.asInt) }
                ?: SignalSource.Unknown
        }

        /**
         * Each lazy reading parses json on first access, so a malformed value throws then rather
         * than at construction. An absent key gives Int.MAX_VALUE.
         */
        override val csiRsrp: Int by lazy { json.get("csiRsrp")?.asInt ?: Int.MAX_VALUE }
        override val csiRsrq: Int by lazy { json.get("csiRsrq")?.asInt ?: Int.MAX_VALUE }
        override val csiSinr: Int by lazy { json.get("csiSinr")?.asInt ?: Int.MAX_VALUE }
        override val csiCqiTableIndex: Int by lazy { json.get("csiCqiTableIndex")?.asInt ?: Int.MAX_VALUE }
        /**
         * The report is parsed at construction, unlike the lazy readings.
         */
        override val csiCqiReport: List<Int> = json.get("csiCqiReport")?.asJsonArray
            ?.let { gson.fromJson(it, listType) }
            ?: emptyList()
        override val ssRsrp: Int by lazy { json.get("ssRsrp")?.asInt ?: Int.MAX_VALUE }
        override val ssRsrq: Int by lazy { json.get("ssRsrq")?.asInt ?: Int.MAX_VALUE }
        override val ssSinr: Int by lazy { json.get("ssSinr")?.asInt ?: Int.MAX_VALUE }
        /**
         * The asu level is read from the asu level key and falls back to 99 when absent.
         */
        override val asuLevel: Int by lazy { json.get(CellSignalStrengthSerializer.SignalKeys.asuLevelKey)?.asInt ?: 99 }
        override val timingAdvanceMicros: Int? = json.get("timingAdvanceMicros")?.asInt
        override val dbm: Int by lazy { json.get(CellSignalStrengthSerializer.SignalKeys.dbmKey)?.asInt ?: Int.MAX_VALUE }
        // Parsed lazily but not exposed through the interface
        private val level: Int by lazy { json.get(CellSignalStrengthSerializer.SignalKeys.levelKey)?.asInt ?: 0 }

    }

    companion object {
        /**
         * The TypeToken keeps the List<Int> element type that erasure drops, so Gson yields Int
         * elements.
         */
        private val listType: Type = object : TypeToken<List<Int>>() {}.type
        private val gson: Gson = GsonBuilder().create()
    }

}
