// Stand-ins for the measurement SDK core's KPI event models (com.zalrobex.weplansdk; no registry
// serves the SDK core): the state that every KPI event carries (EventualDatable) and the KPI events
// that the slice's syncable serializers write, with only the members that they read. Enum values
// follow Android's constants where one exists.
package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult

/** Android's call states (TelephonyManager.CALL_STATE_*). */
enum class CallStatus(val value: Int) {
    Unknown(-1), Idle(0), Ringing(1), Offhook(2);

    companion object {
        fun fromCode(value: Int): CallStatus = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class CallType(val value: Int) {
    None(0), Incoming(1), Outgoing(2);

    companion object {
        fun fromCode(value: Int): CallType = values().firstOrNull { it.value == value } ?: None
    }
}

/** Android's data activity (TelephonyManager.DATA_ACTIVITY_*). */
enum class DataActivity(val value: Int) {
    UNKNOWN(-1), NONE(0), IN(1), OUT(2), INOUT(3), DORMANT(4);

    companion object {
        fun fromCode(value: Int): DataActivity = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/** What made the SDK take the event. */
enum class TriggerType(val value: String) {
    Unknown("unknown"), Alarm("alarm"), Profile("profile"), Manual("manual");

    companion object {
        fun fromValue(value: String): TriggerType = values().firstOrNull { it.value == value } ?: Unknown
    }
}

/** Who started a test: the SDK by its own policy, or the host app. */
enum class KpiOrigin(val value: Int) {
    Unknown(-1), Sdk(0), HostApp(1);

    companion object {
        fun fromCode(value: Int): KpiOrigin = values().firstOrNull { it.value == value } ?: Unknown
    }
}

/** The state of the device, network and user at the time of a KPI event. */
interface EventualDatable : ValidationContext {
    val callId: String
    val callStatus: CallStatus
    val callType: CallType
    val cellEnvironment: CellEnvironmentData?
    val cellSdk: Cell
    val connection: ConnectionType
    val dataActivity: DataActivity
    val dataConnectivity: DataConnectivityInfo
    val deviceSnapshot: DeviceSnapshotData
    val encryptedForegroundApp: String
    val location: LocationReadable
    val mediaState: MediaState
    val mobility: MobilityStatus
    val processStatusInfo: ProcessStatusInfo
    val screenState: ScreenState
    val serviceState: ServiceState
    val trigger: TriggerType
    val wifiData: WifiData?
    val isDataSubscription: Boolean
    val isGeoReferenced: Boolean
    val isWifiEnabled: Boolean
}

/** A phone call's event: what the call could use, and the neighbour cells seen during it. */
interface PhoneCallEventualDatableInfo : EventualDatable {
    val volteAvailable: Boolean
    val voWifiAvailable: Boolean
    val neighbouringCells: List<com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell>
}

/** A test KPI's event, as the sync sends it. */
interface SyncableEvent : EventData, EventualDatable {
    val hostTestId: String
    val origin: KpiOrigin
    val opinionScore: OpinionScore?
}

interface VideoEvent : SyncableEvent {
    val videoAnalysis: VideoAnalysis
}

/** A web page load test's analysis; the slice reads none of its members. */
interface WebAnalysis

interface WebEvent : SyncableEvent {
    val webAnalysis: WebAnalysis
}

/** A player's error, known by its code. */
interface ErrorCode {
    fun getCode(): Int
}

interface YoutubeEvent : SyncableEvent {
    val idVideo: String
    val params: YoutubeParams
    val result: YoutubeResult?
    val error: ErrorCode?
}

interface TraceRouteEvent : SyncableEvent {
    val destination: String
    val params: TraceRouteParams
    val result: TraceRouteResult?
    val error: TraceRouteError?
    val analysis: TraceRouteAnalysis?
}

/** A cell seen at a location, and whether its identity was read in real time. */
interface LocationCellData : EventData, EventualDatable {
    val isRealTimeCellIdentity: Boolean
    val latestCarrierCell: Cell?
}

/** An HTTP latency test's result; the slice reads none of its members. */
interface LatencyHttpInfo

/** An ICMP ping's result; the slice reads none of its members. */
interface PingIcmpInfo

/** What a speed test measured; a stage that did not run is null. */
interface SpeedTest {
    val pingIcmpInfo: PingIcmpInfo?
    val latencyHttpInfo: LatencyHttpInfo?
    val downloadResult: com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult?
    val uploadResult: com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult?
}

interface SpeedTestEvent : SyncableEvent {
    val testPoint: com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint
    val config: SpeedTestConfig
    val speedTest: SpeedTest
}

/** What a device did on one cell over one aggregation period. */
interface CellData : EventData, EventualDatable {
    val creationDate: com.zalrobex.utils.date.GarmedexDate
    val aggregationDate: com.zalrobex.utils.date.GarmedexDate
    val durationInMillis: Long
    val bytesIn: Long
    val bytesOut: Long
    val appBytesIn: Long
    val appBytesOut: Long
    val granularityInMinutes: Int
    val cellReconnectionCounter: Int
    val appHostForegroundDurationInMillis: Long
    val appHostLaunches: Int
    val idleStateLightDurationMillis: Long
    val idleStateDeepDurationMillis: Long
    val durationDataActivityInMillis: Long
    val durationDataActivityOutMillis: Long
    val durationDataActivityInOutMillis: Long
    val durationDataActivityNoneMillis: Long
    val durationDataActivityDormantMillis: Long
    val mediaPlayerIdCount: Int
    val wifiRssiRange: IntRange?
    val cellDbmRange: IntRange
    val isLatestCoverageOnCell: Boolean
    val limitedCellEnvironment: CellEnvironmentData?
}

/** The traffic the device moved over one period, and the throughput settings it was taken with. */
interface ThroughputEvent : EventData, EventualDatable {
    val network: KpiNetwork
    val settings: ThroughputSettings
    val bytes: Long
    val appBytes: Long
    val durationInMillis: Long
    val type: Type
    val sessionStats: com.zalrobex.sdk.core.domain.serializer.converter.SessionStats?
    val foregroundPackageName: String?
    val bytesHistogram: List<Long>

    /** What kind of throughput was taken, known by its value. */
    interface Type {
        fun getValue(): Int
    }
}

/** Android's ringer modes (AudioManager.RINGER_MODE_*). */
enum class RingerMode(private val value: Int) {
    Unknown(-1), Silent(0), Vibrate(1), Normal(2);

    fun getValue(): Int = value
}

/** An indoor KPI's event: the battery, the screen's use, the ringer, the wifi scans and the sensors' readings. */
interface IndoorData : EventData, EventualDatable {
    val network: KpiNetwork
    val batteryInfo: BatteryInfo
    val screenUsageInfo: ScreenUsageInfo
    val ringerMode: RingerMode
    val scanWifiList: List<com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData>
    val currentSensorStatus: List<com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo>
}

/**
 * A phone call: its state at the end (this event) and at the start (startDimensions), how it went
 * on each technology, and its average signal per technology (null where the call had no reading).
 */
interface PhoneCallSyncable : EventData, PhoneCallEventualDatableInfo {
    val startDimensions: PhoneCallEventualDatableInfo
    val callStartDate: com.zalrobex.utils.date.GarmedexDate
    val type: CallType
    val averageDbm: Double?
    val cdmaAverageDbm: Double?
    val gsmAverageDbm: Double?
    val wcdmAverageDbm: Double?
    val lteAverageDbm: Double?
    val nrAverageDbm: Double?
    val wifiDurationInMillis: Long
    val unknownDurationInMillis: Long
    val handOverCount: Int
    val isDualSim: Boolean
    val csfbTimeInMillis: Long
    val offhookTimeInMillis: Long
    val opinionScore: OpinionScore?

    fun hasCsFallback(): Boolean
    fun get2gDurationInMillis(): Long
    fun get3gDurationInMillis(): Long
    fun get4gDurationInMillis(): Long
    fun get5gDurationInMillis(): Long
}
