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

enum class NrBand(val value: Int) {
    BAND_UNKNOWN(0), BAND_1(1), BAND_3(3), BAND_5(5), BAND_7(7), BAND_8(8), BAND_20(20), BAND_28(28),
    BAND_38(38), BAND_41(41), BAND_77(77), BAND_78(78), BAND_79(79), BAND_257(257), BAND_258(258),
    BAND_260(260), BAND_261(261);

    companion object {
        fun fromValue(value: Int): NrBand = values().firstOrNull { it.value == value } ?: BAND_UNKNOWN
    }
}

/**
 * A serving cell's identity, of any technology: each reading that its technology lacks is
 * unknown (Int.MAX_VALUE, Long.MAX_VALUE for nci) and its lists are empty.
 */
interface CellIdentity {
    val source: CellSource
    val mcc: Int
    val mnc: Int
    val operatorNameShort: String?
    val operatorNameLong: String?
    val cid: Int get() = Int.MAX_VALUE
    val lac: Int get() = Int.MAX_VALUE
    val arfcn: Int get() = Int.MAX_VALUE
    val bsic: Int get() = Int.MAX_VALUE
    val nci: Long get() = Long.MAX_VALUE
    val nrArfcn: Int get() = Int.MAX_VALUE
    val pci: Int get() = Int.MAX_VALUE
    val tac: Int get() = Int.MAX_VALUE
    fun getBands(): List<Int> = emptyList()
    fun getAdditionalPlmnList(): List<String> = emptyList()
}
