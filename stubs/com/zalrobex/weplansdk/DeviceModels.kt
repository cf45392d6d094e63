// Stand-ins for the measurement SDK core's device-state models (com.zalrobex.weplansdk; no registry
// serves the SDK core): only the members that the slice's serializers read, override or look up.
package com.zalrobex.weplansdk

interface CpuCore {
    val index: Int
    val freqMin: Int
    val freqMax: Int
    val freqCurrent: Int
    val temp: Int?

    object Default : CpuCore {
        override val index = 0
        override val freqMin = 0
        override val freqMax = 0
        override val freqCurrent = 0
        override val temp: Int? = null
    }
}

interface MemoryStatus {
    val available: Long
    val total: Long
    val threshold: Long
    val low: Boolean

    object Default : MemoryStatus {
        override val available = 0L
        override val total = 0L
        override val threshold = 0L
        override val low = false
    }
}

interface GarmedexStorageStatus {
    val totalBytes: Long
    val freeBytes: Long
    val availableBytes: Long

    object Default : GarmedexStorageStatus {
        override val totalBytes = 0L
        override val freeBytes = 0L
        override val availableBytes = 0L
    }
}

enum class BatteryStatus(val code: Int) {
    UNKNOWN(1), CHARGING(2), DISCHARGING(3), NOT_CHARGING(4), FULL(5);

    companion object {
        fun fromCode(code: Int): BatteryStatus = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}

interface PowerInfo {
    val chargeCounter: Int
    val currentNow: Int
    val currentAverage: Int
    val capacity: Int
    val energyCounter: Long
    val batteryStatus: BatteryStatus
}

enum class ProcessImportance(val value: Int) {
    UNKNOWN(-1), FOREGROUND(100), FOREGROUND_SERVICE(125), VISIBLE(200), SERVICE(300), CACHED(400), GONE(1000);

    companion object {
        fun fromValue(value: Int): ProcessImportance = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

interface ProcessStatusInfo {
    val appImportance: ProcessImportance
    val sdkImportance: ProcessImportance
}

enum class Transport(val value: Int) {
    Unknown(-1), Cellular(0), Wifi(1), Bluetooth(2), Ethernet(3), Vpn(4);

    companion object {
        fun from(value: Int): Transport = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class Capability(val intValue: Int) {
    Unknown(-1), Mms(0), Internet(12), NotMetered(11), NotRestricted(13), Validated(16), NotRoaming(18);

    companion object {
        fun from(intValue: Int): Capability = values().firstOrNull { it.intValue == intValue } ?: Unknown
    }
}

interface DataConnectivityInfo {
    val transport: Transport
    val capabilities: Capabilities
    val linkProperties: LinkProperties

    interface Capabilities {
        val downstreamBandwidth: Int
        val upstreamBandwidth: Int
        val capabilities: List<Capability>

        object Default : Capabilities {
            override val downstreamBandwidth = 0
            override val upstreamBandwidth = 0
            override val capabilities: List<Capability> = emptyList()
        }
    }

    interface LinkProperties {
        val interfaceName: String
        val linkAddresses: List<String>
        val dnsAddresses: List<String>
        val domains: String
        val mtu: Int
        val isEmpty: Boolean get() = interfaceName.isEmpty() && linkAddresses.isEmpty() && dnsAddresses.isEmpty()

        object Default : LinkProperties {
            override val interfaceName = ""
            override val linkAddresses: List<String> = emptyList()
            override val dnsAddresses: List<String> = emptyList()
            override val domains = ""
            override val mtu = 0
        }
    }
}

enum class SensorType(val value: Int) {
    Unknown(0), Accelerometer(1), Magnetometer(2), Gyroscope(4), Light(5), Pressure(6), Proximity(8);

    companion object {
        fun from(name: String): SensorType = values().firstOrNull { it.name == name } ?: Unknown
        fun from(value: Int): SensorType = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class ReportingMode(val value: Int) {
    Unknown(-1), Continuous(0), OnChange(1), OneShot(2), SpecialTrigger(3);

    companion object {
        fun from(value: Int): ReportingMode = values().firstOrNull { it.value == value } ?: Unknown
    }
}

interface SensorInfo {
    val fifoMaxEventCount: Int
    val fifoReservedEventCount: Int
    val minDelay: Int
    val maxDelay: Int
    val maximumRange: Float
    val name: String
    val power: Float
    val reportingMode: ReportingMode
    val resolution: Float
    val type: SensorType
    val typeName: String
    val vendor: String
    val version: Int
}

enum class ScreenState(val value: Int) {
    UNKNOWN(-1), OFF(0), ON(1);

    val isOn: Boolean get() = this == ON

    companion object {
        fun fromValue(value: Int): ScreenState = values().firstOrNull { it.value == value } ?: UNKNOWN
        fun fromCode(value: Int): ScreenState = fromValue(value)
    }
}

interface ScreenUsageInfo {
    val screenState: ScreenState
    val screenOnElapsedTime: Long?
    val screenOffElapsedTime: Long?
}

interface CpuStatus {
    val coreList: List<CpuCore>
    val coreCount: Int

    /** Mean load of the cores, in percent of each core's frequency range. */
    val overallCpuUsage: Double
        get() = coreList.filter { it.freqMax > it.freqMin }
            .map { (it.freqCurrent - it.freqMin) * 100.0 / (it.freqMax - it.freqMin) }
            .takeIf { it.isNotEmpty() }?.average() ?: 0.0

    /** The hottest core's temperature in millidegrees, when any core reports one. */
    val cpuTemp: Double? get() = coreList.mapNotNull { it.temp }.maxOrNull()?.toDouble()
    val coreFreqMax: Int? get() = coreList.maxOfOrNull { it.freqMax }
    val coreFreqMin: Int? get() = coreList.minOfOrNull { it.freqMin }
}

interface DeviceIdleState {
    val isLight: Boolean
    val isDeep: Boolean

    object Unknown : DeviceIdleState {
        override val isLight = false
        override val isDeep = false
    }
}

interface SingleSensorEvent {
    val accuracy: Int
    val timestamp: Long
    val values: FloatArray
}
