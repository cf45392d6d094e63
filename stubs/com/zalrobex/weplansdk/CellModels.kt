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
    /** The technology of the reading; each technology's signal answers its own. */
    val type: NetworkType get() = NetworkType.UNKNOWN
    fun getSignalClass(): Class<*> = type.classes.signalClass
    val source: SignalSource
    val dbm: Int
    val asuLevel: Int
    /** GSM readings; other technologies have none (Int.MAX_VALUE). */
    val signalStrength: Int get() = Int.MAX_VALUE
    val bitErrorRate: Int get() = Int.MAX_VALUE
    val timingAdvance: Int get() = Int.MAX_VALUE
}

interface NrCellSignalStrength : CellSignalStrength {
    override val type: NetworkType get() = NetworkType.NR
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

interface NeighbourGsmCellIdentity : NeighbourIdentity {
    val bsic: Int
    val arfcn: Int
    override fun getIdentityClass(): Class<*> = NeighbourGsmCellIdentity::class.java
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
interface LteCellIdentity : CellIdentity, NeighbourIdentity {
    override val pci: Int
    val earfcn: Int
    override val source: CellSource get() = CellSource.Unknown
    override val mcc: Int get() = Int.MAX_VALUE
    override val mnc: Int get() = Int.MAX_VALUE
    val ci: Int get() = Int.MAX_VALUE
    override val tac: Int get() = Int.MAX_VALUE
    val bandwidth: Int get() = Int.MAX_VALUE
    override val operatorNameShort: String? get() = null
    override val operatorNameLong: String? get() = null
    override fun getIdentityClass(): Class<*> = LteCellIdentity::class.java
    override fun getCellId(): Long = ci.toLong()
}

/** A neighbour LTE cell's identity: only its pci and earfcn are known. */
interface NeighbourLteIdentity : LteCellIdentity {
    override fun getIdentityClass(): Class<*> = NeighbourLteIdentity::class.java
}

interface LteCellSignalStrength : CellSignalStrength {
    override val type: NetworkType get() = NetworkType.LTE
    val rsrp: Int
    val rsrq: Int
    val rssnr: Int
    val cqi: Int
    val cqiTableIndex: Int
    val rssi: Int
}

interface NrCellIdentity : NeighbourIdentity {
    val nrArfcn: Int
    val pci: Int
    override fun getIdentityClass(): Class<*> = NrCellIdentity::class.java
}

interface WcdmaCellIdentity : NeighbourIdentity {
    val psc: Int
    val uarfcn: Int
    override fun getIdentityClass(): Class<*> = WcdmaCellIdentity::class.java
}

interface GsmCellSignal : NeighbourSignal {
    val rssi: Int
    override fun getSignalClass(): Class<*> = GsmCellSignal::class.java
}

/** A neighbour LTE cell's signal (Int.MAX_VALUE: not read). */
interface LteCellSignal : NeighbourSignal {
    val rssi: Int get() = Int.MAX_VALUE
    val rsrp: Int
    val rsrq: Int
    val rssnr: Int get() = Int.MAX_VALUE
    override fun getSignalClass(): Class<*> = LteCellSignal::class.java
}

interface NrCellSignal : NeighbourSignal {
    val ssRsrp: Int
    val ssRsrq: Int
    val ssSinr: Int
    override fun getSignalClass(): Class<*> = NrCellSignal::class.java
}

/** A neighbour WCDMA cell's signal. */
interface CellSignal : NeighbourSignal {
    fun getDbm(): Int
    override fun getSignalClass(): Class<*> = CellSignal::class.java
}

/** A neighbour cell's identity; getIdentityClass() is the class that it is serialized as. */
interface NeighbourIdentity {
    fun getIdentityClass(): Class<*>
}

/** A neighbour cell's signal; getSignalClass() is the class that it is serialized as. */
interface NeighbourSignal {
    fun getSignalClass(): Class<*>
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
    fun getIdentityClass(): Class<*> = CellIdentity::class.java
    fun getCellId(): Long = if (cid != Int.MAX_VALUE) cid.toLong() else Long.MAX_VALUE

    companion object {
        /** The identity of a cell of unknown technology: every reading unknown. */
        val Unknown: CellIdentity = object : CellIdentity {
            override val source = CellSource.Unknown
            override val mcc = Int.MAX_VALUE
            override val mnc = Int.MAX_VALUE
            override val operatorNameShort: String? = null
            override val operatorNameLong: String? = null
        }
    }
}

interface NrIdentity : CellIdentity {
    override fun getIdentityClass(): Class<*> = NrIdentity::class.java
    override fun getCellId(): Long = nci
}

interface WcdmaIdentity : CellIdentity {
    val psc: Int
    val uarfcn: Int
    override fun getIdentityClass(): Class<*> = WcdmaIdentity::class.java
}

interface GsmIdentity : CellIdentity {
    override fun getIdentityClass(): Class<*> = GsmIdentity::class.java
}

interface CdmaIdentity : CellIdentity {
    override fun getIdentityClass(): Class<*> = CdmaIdentity::class.java
}

interface GsmSignal : CellSignalStrength {
    override val type: NetworkType get() = NetworkType.GSM
    /** GSM's received level is its dbm. */
    val rssi: Int get() = dbm
}

interface WcdmaSignal : CellSignalStrength {
    override val type: NetworkType get() = NetworkType.WCDMA
    val rscp: Int
}

interface CdmaSignal : CellSignalStrength {
    override val type: NetworkType get() = NetworkType.CDMA
}

/**
 * A cell's radio technology, with the classes that its serving identity and signal (classes) and
 * its neighbour identity and signal (classPair) are serialized as.
 */
enum class NetworkType(val value: Int, val classes: Classes, val classPair: Pair<Class<*>, Class<*>>) {
    UNKNOWN(0, Classes(CellIdentity::class.java, CellSignalStrength::class.java), NeighbourIdentity::class.java to NeighbourSignal::class.java),
    GSM(1, Classes(GsmIdentity::class.java, GsmSignal::class.java), NeighbourGsmCellIdentity::class.java to GsmCellSignal::class.java),
    CDMA(2, Classes(CdmaIdentity::class.java, CdmaSignal::class.java), NeighbourIdentity::class.java to NeighbourSignal::class.java),
    WCDMA(3, Classes(WcdmaIdentity::class.java, WcdmaSignal::class.java), WcdmaCellIdentity::class.java to CellSignal::class.java),
    LTE(4, Classes(LteCellIdentity::class.java, LteCellSignalStrength::class.java), NeighbourLteIdentity::class.java to LteCellSignal::class.java),
    NR(5, Classes(NrIdentity::class.java, NrCellSignalStrength::class.java), NrCellIdentity::class.java to NrCellSignal::class.java);

    class Classes(val identityClass: Class<*>, val signalClass: Class<*>)

    companion object {
        fun fromValue(value: Int): NetworkType = values().firstOrNull { it.value == value } ?: UNKNOWN

        fun ofRadio(radio: RadioTechnology): NetworkType = when (radio) {
            RadioTechnology.RIL_RADIO_TECHNOLOGY_GPRS, RadioTechnology.RIL_RADIO_TECHNOLOGY_EDGE,
            RadioTechnology.RIL_RADIO_TECHNOLOGY_GSM -> GSM
            RadioTechnology.RIL_RADIO_TECHNOLOGY_UMTS, RadioTechnology.RIL_RADIO_TECHNOLOGY_HSPA,
            RadioTechnology.RIL_RADIO_TECHNOLOGY_HSPAP -> WCDMA
            RadioTechnology.RIL_RADIO_TECHNOLOGY_LTE, RadioTechnology.RIL_RADIO_TECHNOLOGY_LTE_CA -> LTE
            RadioTechnology.RIL_RADIO_TECHNOLOGY_NR -> NR
            else -> UNKNOWN
        }
    }
}

/** Android's cell connection status constants. */
enum class ConnectionStatus(val value: Int) {
    None(0), PrimaryServing(1), SecondaryServing(2), Unknown(Int.MAX_VALUE);

    companion object {
        fun fromValue(value: Int): ConnectionStatus = values().firstOrNull { it.value == value } ?: Unknown
    }
}

/** When a cell was seen and how the device was attached to it. */
interface CellStatusData {
    val date: com.zalrobex.utils.date.GarmedexDate
    val connectionStatus: ConnectionStatus
    val isRegistered: Boolean?

    /** Nothing is known: no date, unknown status and registration. */
    fun isEmpty(): Boolean = date.millis <= 0L && connectionStatus == ConnectionStatus.Unknown && isRegistered == null

    object Default : CellStatusData {
        override val date = com.zalrobex.utils.date.GarmedexDate(0L)
        override val connectionStatus = ConnectionStatus.Unknown
        override val isRegistered: Boolean? = null
    }
}

interface CellSnapshot {
    val identity: CellIdentity
    val signal: CellSignalStrength?
    val cellId: Long
    fun toJsonString(): String
}

/** The serving cell, a fallback, and the secondary and neighbour cells seen with it. */
interface CellEnvironmentData {
    val primaryCell: com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
    val primaryFallbackCell: com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell?
    val secondaryCellList: List<com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell>
    val neighbourCellList: List<com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell>
}
