package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.LteCellSignalStrength
import com.zalrobex.weplansdk.SignalSource
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

internal class LteCellSignalStrengthSerializer: ItemSerializer<LteCellSignalStrength> {

    override fun serialize(src: LteCellSignalStrength, typeOfSrc: Type, context: p_2): j_2 {
        // Starts from the shared fields written by CellSignalStrengthSerializer, so the keys below
        // are added to the same object.
        val json = CellSignalStrengthSerializer().toJsonObject(src, typeOfSrc, context) as m_2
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


    override fun deserialize(json: j_2, typeOfT: Type, context: h_2): LteCellSignalStrength {
        return SignalStrength(json as m_2)
    }

    /**
     * Int.MAX_VALUE means not available, so such values are never written; reading a missing key
     * gives Int.MAX_VALUE back, which keeps the round trip stable.
     */
    private fun m_2.putIfValid(key: String, value: Int) {
        if (value < Int.MAX_VALUE) {
            this.u(key, value)
        }
    }

    class SignalStrength(json: m_2): LteCellSignalStrength {

        override val source: SignalSource = json.x("source")?.let {
            SignalSource.get(it.f())
        } ?: SignalSource.Unknown

        /**
         * Each field is read lazily from the kept JSON object, so parsing happens on first access
         * only.
         */
        override val timingAdvance: Int by lazy {
            json.x("timingAdvance")?.f() ?: Int.MAX_VALUE
        }

        override val signalStrength: Int by lazy {
            json.x("signalStrength")?.f() ?: Int.MAX_VALUE
        }

        override val rsrp: Int by lazy {
            json.x("rsrp")?.f() ?: Int.MAX_VALUE
        }

        override val rsrq: Int by lazy {
            json.x("rsrq")?.f() ?: Int.MAX_VALUE
        }

        override val rssnr: Int by lazy {
            json.x("rssnr")?.f() ?: Int.MAX_VALUE
        }

        override val cqi: Int by lazy {
            json.x("cqi")?.f() ?: Int.MAX_VALUE
        }

        override val cqiTableIndex: Int by lazy {
            json.x("cqiTableIndex")?.f() ?: Int.MAX_VALUE
        }

        override val dbm: Int by lazy {
            json.x(CellSignalStrengthSerializer.SignalKeys.dbmKey)?.f() ?: Int.MAX_VALUE
        }

        override val asuLevel: Int by lazy {
            // A missing asuLevel defaults to 99 rather than Int.MAX_VALUE, unlike the other signal
            // fields.
            json.x(CellSignalStrengthSerializer.SignalKeys.asuLevelKey)?.f() ?: 99
        }

        /**
         * A missing level defaults to 0; this value is private and not part of the interface.
         */
        private val level: Int by lazy {
            json.x(CellSignalStrengthSerializer.SignalKeys.levelKey)?.f() ?: 0
        }
        override val rssi: Int by lazy {
            json.x("rssi")?.f() ?: Int.MAX_VALUE
        }

    }

}
