/*
 * Converts LTE signal strength readings to and from Gson JSON. Serializing starts from the object
 * built by CellSignalStrengthSerializer and adds the LTE metrics, dropping any that equal
 * Int.MAX_VALUE. Deserializing wraps the object in SignalStrength, which reads each metric lazily
 * on first access. Missing metrics come back as that same sentinel, so an omitted value survives a
 * round trip.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.LteCellSignalStrength
import com.zalrobex.weplansdk.SignalSource
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class LteCellSignalStrengthSerializer: ItemSerializer<LteCellSignalStrength> {

    override fun serialize(src: LteCellSignalStrength, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The cast assumes toJsonObject returns a JsonObject, and the LTE keys are then added to
        // that same object.
        val json = CellSignalStrengthSerializer().toJsonObject(src, typeOfSrc, context) as JsonObject
        json.putIfValid("signalStrength", src.signalStrength)
        json.putIfValid("rsrp", src.rsrp)
        json.putIfValid("rsrq", src.rsrq)
        json.putIfValid("rssnr", src.rssnr)
        json.putIfValid("cqi", src.cqi)
        json.putIfValid("cqiTableIndex", src.cqiTableIndex)
        json.putIfValid("timingAdvance", src.timingAdvance)
        json.putIfValid("rssi", src.rssi)

        return json
    }


    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LteCellSignalStrength {
        return SignalStrength(json as JsonObject)
    }

    /**
     * Only Int.MAX_VALUE is dropped, so negative readings such as rsrp = -95 pass the check and
     * are written.
     */
    private fun JsonObject.putIfValid(key: String, value: Int) {
        if (value < Int.MAX_VALUE) {
            this.addProperty(key, value)
        }
    }

    /**
     * Keeps the JsonObject for its whole lifetime because each lazy property reads from it when
     * first accessed. Only source is read at construction.
     */
    class SignalStrength(json: JsonObject): LteCellSignalStrength {

        override val source: SignalSource = json.get("source")?.let {
            SignalSource.get(it.asInt)
        } ?: SignalSource.Unknown

        override val timingAdvance: Int by lazy {
            json.get("timingAdvance")?.asInt ?: Int.MAX_VALUE
        }

        override val signalStrength: Int by lazy {
            json.get("signalStrength")?.asInt ?: Int.MAX_VALUE
        }

        override val rsrp: Int by lazy {
            json.get("rsrp")?.asInt ?: Int.MAX_VALUE
        }

        override val rsrq: Int by lazy {
            json.get("rsrq")?.asInt ?: Int.MAX_VALUE
        }

        override val rssnr: Int by lazy {
            json.get("rssnr")?.asInt ?: Int.MAX_VALUE
        }

        override val cqi: Int by lazy {
            json.get("cqi")?.asInt ?: Int.MAX_VALUE
        }

        override val cqiTableIndex: Int by lazy {
            json.get("cqiTableIndex")?.asInt ?: Int.MAX_VALUE
        }

        /**
         * The base keys are read through the shared SignalKeys constants instead of string
         * literals.
         */
        override val dbm: Int by lazy {
            json.get(CellSignalStrengthSerializer.SignalKeys.dbmKey)?.asInt ?: Int.MAX_VALUE
        }

        /**
         * A missing asuLevel defaults to 99 and a missing level to 0, not to Int.MAX_VALUE like
         * the other fields.
         */
        override val asuLevel: Int by lazy {
            json.get(CellSignalStrengthSerializer.SignalKeys.asuLevelKey)?.asInt ?: 99
        }

        private val level: Int by lazy {
            json.get(CellSignalStrengthSerializer.SignalKeys.levelKey)?.asInt ?: 0
        }
        override val rssi: Int by lazy {
            json.get("rssi")?.asInt ?: Int.MAX_VALUE
        }

    }

}
