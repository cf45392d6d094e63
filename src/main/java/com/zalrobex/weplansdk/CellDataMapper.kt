/*
 * Turns one Cell and a location into a CellData in which every traffic, duration, counter and
 * device field is fixed at zero, empty or unknown. The record therefore says only where and when
 * the cell was seen. The private unknown objects fill the nested sections that CellData requires
 * but a lone cell cannot supply. They hold only constants and are shared by every mapped record.
 * The serializationPolicy is a var, so a caller can switch the form before writing.
 */
package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState
import com.zalrobex.utils.date.GarmedexDate

/**
 * Builds the CellData that a KPI's array events carry for one cell: the cell seen at the
 * location, at the cell's own date, with no traffic, durations or device state counted.
 */
object CellDataMapper {

    /** No CellData for a cell of unknown type. */
    fun map(cell: Cell, location: LocationReadable): CellData? =
        if (cell.getCellType() == NetworkType.UNKNOWN) null else SingleCellData(cell, location)

    /**
     * Creation, aggregation and event dates are all the cell's own date, so the three always
     * coincide. Durations and counters are zero because nothing is measured over time.
     */
    private class SingleCellData(override val cellSdk: Cell, override val location: LocationReadable) : CellData {
        override val date: GarmedexDate = cellSdk.date
        override val creationDate: GarmedexDate = date
        override val aggregationDate: GarmedexDate = date
        override val durationInMillis = 0L
        override val bytesIn = 0L
        override val bytesOut = 0L
        override val appBytesIn = 0L
        override val appBytesOut = 0L
        override val granularityInMinutes = 0
        override val cellReconnectionCounter = 0
        override val appHostForegroundDurationInMillis = 0L
        override val appHostLaunches = 0
        override val idleStateLightDurationMillis = 0L
        override val idleStateDeepDurationMillis = 0L
        override val durationDataActivityInMillis = 0L
        override val durationDataActivityOutMillis = 0L
        override val durationDataActivityInOutMillis = 0L
        override val durationDataActivityNoneMillis = 0L
        override val durationDataActivityDormantMillis = 0L
        override val mediaPlayerIdCount = 0
        override val wifiRssiRange: IntRange? = null
        // A measured dBm gives a one-point range, for example -95 gives -95..-95. With no signal
        // or no dBm, the range falls back to Thresholds.defaultRange().
        override val cellDbmRange: IntRange = cellSdk.signal?.dbm?.let { it..it } ?: Thresholds.defaultRange()
        override val isLatestCoverageOnCell = true
        override val limitedCellEnvironment: CellEnvironmentData? = null

        // The enum and string event fields take the same values that
        // EventualDatableKpiSerializer's reader gives for a missing key. isDataSubscription is the
        // exception: it is false here, while that reader defaults to true.
        override val callId = ""
        override val callStatus = CallStatus.Unknown
        override val callType = CallType.None
        override val cellEnvironment: CellEnvironmentData? = null
        override val connection = ConnectionType.UNKNOWN
        override val dataActivity = DataActivity.UNKNOWN
        // The nested sections are the fixed objects declared below, so they are never null and are
        // the same object for every mapped cell.
        override val dataConnectivity: DataConnectivityInfo = UnknownDataConnectivity
        override val deviceSnapshot: DeviceSnapshotData = UnknownDeviceSnapshot
        override val encryptedForegroundApp = ""
        override val mediaState: MediaState = MediaState.Unknown
        override val mobility = MobilityStatus.UNKNOWN
        override val processStatusInfo: ProcessStatusInfo = UnknownProcessStatus
        override val screenState = ScreenState.UNKNOWN
        override val serviceState: ServiceState = UnknownServiceState
        override val trigger = TriggerType.Unknown
        override val wifiData: WifiData? = null
        override val isDataSubscription = false
        // Geo-referenced only when the given location reports itself valid, so
        // EventualDatableKpiSerializer writes a location only in that case.
        override val isGeoReferenced: Boolean = location.isValid
        override val isWifiEnabled = false
        // Its callers write it inside their array events, so it is written in that flat form.
        override var serializationPolicy = SerializationPolicy.AsArrayEvents

        // These return fixed values and read nothing from the device or the SDK.
        override fun getSimConnectionStatus(): SimConnectionStatus = SimConnectionStatus.Default.value
        override fun getSubscriptionId(): Int = -1
        override fun getSdkVersion(): Int = 0
        override fun getSdkVersionName(): String = ""
    }

    /**
     * Each object below is a singleton with constant fields, so sharing it across records cannot
     * leak state between them.
     */
    private object UnknownDataConnectivity : DataConnectivityInfo {
        override val transport = Transport.Unknown
        override val capabilities: DataConnectivityInfo.Capabilities = DataConnectivityInfo.Capabilities.Default
        override val linkProperties: DataConnectivityInfo.LinkProperties = DataConnectivityInfo.LinkProperties.Default
    }

    private object UnknownProcessStatus : ProcessStatusInfo {
        override val appImportance = ProcessImportance.UNKNOWN
        override val sdkImportance = ProcessImportance.UNKNOWN
    }

    private object UnknownServiceState : ServiceState {
        override val duplexMode = DuplexMode.Unknown
        /**
         * Numeric fields are zero, the bandwidth list is empty, and every radio, coverage, roaming
         * and NR field is its unknown or none constant.
         */
        override val channel = 0
        override val dataRadio = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN
        override val voiceRadio = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN
        override val bandwidthList: List<Int> = emptyList()
        override val isCarrierAggregation = false
        override val dataCoverage = CoverageType.COVERAGE_UNKNOWN
        override val voiceCoverage = CoverageType.COVERAGE_UNKNOWN
        override val voiceRoaming = Roaming.Unknown
        override val dataRoaming = Roaming.Unknown
        override val dataNrState = NrState.None
        override val nrFrequencyRange = NrFrequencyRange.Unknown
        override val dataNrInfo: NrInfo = NrInfo.Empty
    }

    private object UnknownDeviceSnapshot : DeviceSnapshotData {
        /**
         * The timestamp is 0 rather than the cell's date, so a written device section carries no
         * time of its own.
         */
        override val timestamp = GarmedexDate(0L)
        override val deviceUpMillis = 0L
        override val memory: MemoryInfo = MemoryStatus.Default
        override val storage: StorageInfo = GarmedexStorageStatus.Default
        /**
         * CPU and battery are anonymous objects with zero counts and an empty core list. They are
         * built once, together with this singleton.
         */
        override val cpu: CpuInfo = object : CpuStatus {
            override val coreList: List<CpuCore> = emptyList()
            override val coreCount = 0
        }
        override val batteryInfo: BatteryInfo = object : PowerInfo {
            override val chargeCounter = 0
            override val currentNow = 0
            override val currentAverage = 0
            override val capacity = 0
            override val energyCounter = 0L
            override val batteryStatus = BatteryStatus.UNKNOWN
        }
        override val idle: DeviceIdleState = DeviceIdleState.Unknown
        override val isPowerSaverMode = false
        override val isHostAppActive = false
        override val isScreenOn = false
        override val orientation = Orientation.Unknown
        override val dataSaver = DataSaverStatus.Unknown
    }
}
