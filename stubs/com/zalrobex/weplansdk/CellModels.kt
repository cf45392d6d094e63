// Stand-ins for the measurement SDK core's radio models (com.zalrobex.weplansdk; no registry serves
// the SDK core): only the members that the slice's serializers read, override or look up.
package com.zalrobex.weplansdk

enum class SignalSource(val value: Int) {
    Unknown(0), SignalStrength(1), CellInfo(2);

    companion object {
        fun fromValue(value: Int): SignalSource = values().firstOrNull { it.value == value } ?: Unknown
        fun get(value: Int): SignalSource = fromValue(value)
    }
}

interface CellSignalStrength {
    val source: SignalSource
    val dbm: Int
    val asuLevel: Int
    /** GSM readings; other technologies have none (Int.MAX_VALUE). */
    val signalStrength: Int get() = Int.MAX_VALUE
    val bitErrorRate: Int get() = Int.MAX_VALUE
    val timingAdvance: Int get() = Int.MAX_VALUE
}

interface NrCellSignalStrength : CellSignalStrength {
    val csiRsrp: Int
    val csiRsrq: Int
    val csiSinr: Int
    val csiCqiTableIndex: Int
    val csiCqiReport: List<Int>
    val ssRsrp: Int
    val ssRsrq: Int
    val ssSinr: Int
    val timingAdvanceMicros: Int?
}

interface NeighbourGsmCellIdentity {
    val bsic: Int
    val arfcn: Int
}

interface NrInfo {
    val nrAvailable: Boolean
    val enDcAvailable: Boolean
    val dcNrRestricted: Boolean

    object Defaults : NrInfo {
        override val nrAvailable = false
        override val enDcAvailable = false
        override val dcNrRestricted = false
    }
}
