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

    /** Nothing of NR is available nor restricted. */
    fun isEmpty(): Boolean = !nrAvailable && !enDcAvailable && !dcNrRestricted

    companion object {
        val Empty: NrInfo get() = Defaults
    }

    object Defaults : NrInfo {
        override val nrAvailable = false
        override val enDcAvailable = false
        override val dcNrRestricted = false
    }
}

enum class CellSource(val value: Int) {
    Unknown(0), CellInfo(1), CellLocation(2), ServiceState(3);

    companion object {
        fun fromValue(value: Int): CellSource = values().firstOrNull { it.value == value } ?: Unknown
        fun get(value: Int): CellSource = fromValue(value)
    }
}

/** An LTE cell's identity; a neighbour cell knows only its pci and earfcn (Int.MAX_VALUE: unknown). */
interface LteCellIdentity {
    val pci: Int
    val earfcn: Int
    val source: CellSource get() = CellSource.Unknown
    val mcc: Int get() = Int.MAX_VALUE
    val mnc: Int get() = Int.MAX_VALUE
    val ci: Int get() = Int.MAX_VALUE
    val tac: Int get() = Int.MAX_VALUE
    val bandwidth: Int get() = Int.MAX_VALUE
    val bands: List<Int> get() = emptyList()
    val operatorNameShort: String? get() = null
    val operatorNameLong: String? get() = null
}

interface LteCellSignalStrength : CellSignalStrength {
    val rsrp: Int
    val rsrq: Int
    val rssnr: Int
    val cqi: Int
    val cqiTableIndex: Int
    val rssi: Int
}

interface NrCellIdentity {
    val nrArfcn: Int
    val pci: Int
}

interface WcdmaCellIdentity {
    val psc: Int
    val uarfcn: Int
}

interface GsmCellSignal {
    val rssi: Int
}

interface LteCellSignal {
    val rssi: Int
    val rsrp: Int
    val rsrq: Int
}

interface NrCellSignal {
    val ssRsrp: Int
    val ssRsrq: Int
    val ssSinr: Int
}

interface CellSignal {
    fun getDbm(): Int
}

enum class LocationClient(private val value: String) {
    Unknown("unknown"), Android("android"), Fused("fused");

    fun getValue(): String = value

    companion object {
        fun fromValue(value: String): LocationClient = values().firstOrNull { it.value == value } ?: Unknown
    }
}
