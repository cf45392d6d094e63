/*
 * Converts GSM cell signal readings to and from Gson JSON. Serializing starts from the object that
 * CellSignalStrengthSerializer.toJsonObject builds and adds three GSM fields to it. Deserializing
 * wraps the JsonObject in GsmCellSignalStrengthReader, which reads most fields only when they are
 * first accessed. Missing keys are replaced by fixed defaults: 99, Int.MAX_VALUE or
 * SignalSource.Unknown.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.CellSignalStrength
import com.zalrobex.weplansdk.GsmSignal
import com.zalrobex.weplansdk.SignalSource
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

class GsmCellSignalStrengthSerializer: ItemSerializer<CellSignalStrength> {

    override fun serialize(
        src: CellSignalStrength,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The cast assumes toJsonObject returns a JsonObject; any other JsonElement throws
        // ClassCastException here.
        val json = CellSignalStrengthSerializer().toJsonObject(src, typeOfSrc, context) as JsonObject
        json.setOptionalInt("signalStrength", src.signalStrength)
        json.setOptionalInt("bitErrorRate", src.bitErrorRate)
        json.setOptionalInt("timingAdvance", src.timingAdvance)

        return json
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CellSignalStrength = GsmCellSignalStrengthReader(json as JsonObject)

    // Int.MAX_VALUE marks an unavailable value, which is left out of the json
    private fun JsonObject.setOptionalInt(name: String, value: Int) {
        // For example, a bitErrorRate of 5 is written as "bitErrorRate": 5, while Int.MAX_VALUE
        // adds no key at all.
        if(value != Int.MAX_VALUE) {
            addProperty(name, value)
        }
    }

    class GsmCellSignalStrengthReader(json: JsonObject): GsmSignal {

        /**
         * Unlike the lazy fields below, the source is parsed when the reader is constructed; a
         * missing "source" key yields Unknown.
         */
        override val source: SignalSource = json.get("source")?.let { SignalSource.fromValue(it.asInt) } ?: SignalSource.Unknown
        private val bitErrorRateValue by lazy {
            // A missing key reads as 99.
            json.get("bitErrorRate")?.asInt ?: 99
        }

        private val timingAdvanceValue by lazy {
            // A missing key reads as Int.MAX_VALUE, the same value serialize leaves out.
            json.get("timingAdvance")?.asInt ?: Int.MAX_VALUE
        }

        private val signalStrengthValue by lazy {
            json.get("signalStrength")?.asInt ?: 99
        }

        /**
         * dbm is read from the shared dbm key, and the asu level from the asu level key.
         */
        private val timingAdvanceDefaultValue by lazy {
            json.get(CellSignalStrengthSerializer.SignalKeys.dbmKey)?.asInt ?: Int.MAX_VALUE
        }

        private val cellIdDefaultValue by lazy {
            json.get(CellSignalStrengthSerializer.SignalKeys.asuLevelKey)?.asInt ?: 99
        }

        private val level by lazy {
            json.get(CellSignalStrengthSerializer.SignalKeys.levelKey)?.asInt ?: 0
        }

        /**
         * Each getter returns a lazy value, so its key is parsed at most once, on first access.
         */
        override val signalStrength: Int get() = signalStrengthValue

        override val dbm: Int get() = timingAdvanceDefaultValue

        override val bitErrorRate: Int get() = bitErrorRateValue

        override val timingAdvance: Int get() = timingAdvanceValue

        override val asuLevel: Int get() = cellIdDefaultValue
    }
}
