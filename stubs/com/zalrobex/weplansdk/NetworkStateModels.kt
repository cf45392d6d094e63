// Stand-ins for the measurement SDK core's network, SIM and device state models
// (com.zalrobex.weplansdk; no registry serves the SDK core): only the members that the slice's
// serializers read, override or fall back to. Enum values follow Android's constants where one exists.
package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.utils.date.GarmedexDate

enum class DuplexMode(val value: Int) {
    Unknown(0), Fdd(1), Tdd(2);

    companion object {
        fun fromValue(value: Int): DuplexMode = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class RadioTechnology(val value: Int) {
    RIL_RADIO_TECHNOLOGY_UNKNOWN(0), RIL_RADIO_TECHNOLOGY_GPRS(1), RIL_RADIO_TECHNOLOGY_EDGE(2),
    RIL_RADIO_TECHNOLOGY_UMTS(3), RIL_RADIO_TECHNOLOGY_HSPA(11), RIL_RADIO_TECHNOLOGY_LTE(14),
    RIL_RADIO_TECHNOLOGY_HSPAP(15), RIL_RADIO_TECHNOLOGY_GSM(16), RIL_RADIO_TECHNOLOGY_IWLAN(18),
    RIL_RADIO_TECHNOLOGY_LTE_CA(19), RIL_RADIO_TECHNOLOGY_NR(20);

    companion object {
        fun fromValue(value: Int): RadioTechnology = values().firstOrNull { it.value == value } ?: RIL_RADIO_TECHNOLOGY_UNKNOWN
    }
}

enum class Roaming(val value: Int) {
    Unknown(-1), None(0), Domestic(2), International(3);

    companion object {
        fun fromValue(value: Int): Roaming = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class NrState(val value: Int) {
    None(0), Restricted(1), NotRestricted(2), Connected(3);

    companion object {
        fun fromValue(value: Int): NrState = values().firstOrNull { it.value == value } ?: None
    }
}

enum class NrFrequencyRange(val value: Int) {
    Unknown(0), Low(1), Mid(2), High(3), Mmwave(4);

    companion object {
        fun fromValue(value: Int): NrFrequencyRange = values().firstOrNull { it.value == value } ?: Unknown
    }
}

interface ServiceState {
    val duplexMode: DuplexMode
    val channel: Int
    val dataRadio: RadioTechnology
    val voiceRadio: RadioTechnology
    val bandwidthList: List<Int>
    val isCarrierAggregation: Boolean
    val dataCoverage: CoverageType
    val voiceCoverage: CoverageType
    val voiceRoaming: Roaming
    val dataRoaming: Roaming
    val dataNrState: NrState
    val nrFrequencyRange: NrFrequencyRange
    val dataNrInfo: NrInfo
    /** The technology of the data and voice radios, and the data side's as the network's. */
    val dataNetwork: NetworkType get() = NetworkType.ofRadio(dataRadio)
    val voiceNetwork: NetworkType get() = NetworkType.ofRadio(voiceRadio)
    val networkType: NetworkType get() = dataNetwork
    val coverageType: CoverageType get() = dataCoverage
}

/** The ranges of readings that hold no reading yet. */
object Thresholds {
    fun defaultRange(): IntRange = 0..0
}

enum class SubscriptionType(private val value: Int) {
    Unknown(-1), Data(0), Voice(1), Sms(2);

    fun c(): Int = value

    companion object {
        fun from(value: Int): SubscriptionType = values().firstOrNull { it.value == value } ?: Unknown
    }
}

interface SimConnectionStatus {
    val subscriptionType: SubscriptionType
    val simOperatorName: String
    val simOperator: String
    val simCountryIso: String
    val networkOperatorName: String
    val networkOperator: String
    val networkCountryIso: String
    val latestNetworkCountryIso: String
    val preferredNetwork: PreferredNetwork

    /** A status without SIM or network: every name empty. */
    object Default {
        val value: SimConnectionStatus = object : SimConnectionStatus {
            override val subscriptionType = SubscriptionType.Unknown
            override val simOperatorName = ""
            override val simOperator = ""
            override val simCountryIso = ""
            override val networkOperatorName = ""
            override val networkOperator = ""
            override val networkCountryIso = ""
            override val latestNetworkCountryIso = ""
            override val preferredNetwork = PreferredNetwork.Unknown
        }
    }

    fun toJsonString(): String = GsonSerializer(SimConnectionStatus::class.java).serialize(this)

    companion object {
        fun fromJson(json: String): SimConnectionStatus? = GsonSerializer(SimConnectionStatus::class.java).deserialize(json)
    }
}

enum class Orientation(val value: Int) {
    Unknown(0), Portrait(1), Landscape(2);

    companion object {
        fun fromValue(value: Int): Orientation = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class DataSaverStatus(val value: Int) {
    Unknown(0), Disabled(1), Whitelisted(2), Enabled(3);

    companion object {
        fun fromValue(value: Int): DataSaverStatus = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class PowerSaverStatus(val isEnabled: Boolean) { Unknown(false), Off(false), On(true) }

/** The device state parts kept in a snapshot are the SDK's status models under these names. */
typealias CpuInfo = CpuStatus
typealias MemoryInfo = MemoryStatus
typealias StorageInfo = GarmedexStorageStatus
typealias BatteryInfo = PowerInfo

interface DeviceSnapshotData {
    val timestamp: GarmedexDate
    val deviceUpMillis: Long
    val memory: MemoryInfo
    val storage: StorageInfo
    val cpu: CpuInfo
    val batteryInfo: BatteryInfo
    val idle: DeviceIdleState
    val isPowerSaverMode: Boolean
    val isHostAppActive: Boolean
    val isScreenOn: Boolean
    val orientation: Orientation
    val dataSaver: DataSaverStatus
}

/** The snapshot under the name that the phone call serializer and the event entity import. */
typealias DeviceSnapshot = DeviceSnapshotData
