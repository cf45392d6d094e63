// Stand-ins for the measurement SDK core's settings models (com.zalrobex.weplansdk; no registry
// serves the SDK core): only the members that the slice's serializers read or override, each with
// the Default that a missing JSON key falls back to.
package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.controller.kpi.cell.data.settings.DbmRanges
import com.zalrobex.utils.date.GarmedexDate

interface DataInfoSettings {
    val deleteOld: Boolean
    val validDays: Int
    val foregroundUsageAllowed: Boolean

    object Default : DataInfoSettings {
        override val deleteOld = true
        override val validDays = 7
        override val foregroundUsageAllowed = false
    }
}

interface KpiEndpoint {
    val region: String
    val endpointV1: String
    val endpointV2: String

    object Default : KpiEndpoint {
        override val region = ""
        override val endpointV1 = ""
        override val endpointV2 = ""
    }
}

interface KpiGenPolicy {
    val enabled: Boolean
    val georeferenceFilter: Boolean
}

interface MobilityIntervalSettings {
    val enabled: Boolean
    val minWindowMobilityChange: Int
    val hintMaxTimeCellMinutes: Int
    val hintNeighboringCellsMin: Int
    val hintCellsMinForInVehicle: Int
    val hintCellsMaxForStill: Int
    val hintConcentratedCellsMinForInVehicle: Int
    val triggerLockGpsSpeed: Double
    val unlockStillLocationDistance: Int

    object Default : MobilityIntervalSettings {
        override val enabled = false
        override val minWindowMobilityChange = 0
        override val hintMaxTimeCellMinutes = 0
        override val hintNeighboringCellsMin = 0
        override val hintCellsMinForInVehicle = 0
        override val hintCellsMaxForStill = 0
        override val hintConcentratedCellsMinForInVehicle = 0
        override val triggerLockGpsSpeed = 0.0
        override val unlockStillLocationDistance = 0
    }
}

interface GarmedexTemporalIdSettings {
    val realAccountInfoEnabled: Boolean
    val canUseTemporalId: Boolean
    val validDays: Int

    object Default : GarmedexTemporalIdSettings {
        override val realAccountInfoEnabled = false
        override val canUseTemporalId = false
        override val validDays = 0
    }
}

interface WebAnalysisSettings {
    val loadWaitMillis: Long
    val maxWaitMillis: Long

    object Default : WebAnalysisSettings {
        override val loadWaitMillis = 0L
        override val maxWaitMillis = 0L
    }
}

interface WebSettings {
    val urlList: List<String>
    val banTimeMinutes: Int
    val syncTimingInfo: Boolean
    val saveEntryResourceList: Boolean
    val saveErrorUrls: Boolean
    val profile2g: WebAnalysisSettings
    val profile3g: WebAnalysisSettings
    val profile4g: WebAnalysisSettings
    val profile5g: WebAnalysisSettings
    val profileWifi: WebAnalysisSettings

    fun toJsonString(): String = com.zalrobex.sdk.core.domain.serializer.GsonSerializer(WebSettings::class.java).serialize(this)

    object Default : WebSettings {
        override val urlList: List<String> = emptyList()
        override val banTimeMinutes = 0
        override val syncTimingInfo = false
        override val saveEntryResourceList = false
        override val saveErrorUrls = false
        override val profile2g: WebAnalysisSettings = WebAnalysisSettings.Default
        override val profile3g: WebAnalysisSettings = WebAnalysisSettings.Default
        override val profile4g: WebAnalysisSettings = WebAnalysisSettings.Default
        override val profile5g: WebAnalysisSettings = WebAnalysisSettings.Default
        override val profileWifi: WebAnalysisSettings = WebAnalysisSettings.Default
    }
}

interface SensorListWindowSettings {
    val windowDurationSeconds: Int
    val sensorDelay: Int
    val sensorTypeList: List<SensorType>
    val percentileStrictStill: Double
    val percentileSoftStill: Double
    val percentileWalking: Double

    object Default : SensorListWindowSettings {
        override val windowDurationSeconds = 0
        override val sensorDelay = 0
        override val sensorTypeList: List<SensorType> = emptyList()
        override val percentileStrictStill = 0.0
        override val percentileSoftStill = 0.0
        override val percentileWalking = 0.0
    }
}

interface ThroughputSampling {
    val sampleCounter: Int
    val sampleMillis: Long
    val connectionTypes: List<ConnectionType>

    object Default : ThroughputSampling {
        override val sampleCounter = 0
        override val sampleMillis = 0L
        override val connectionTypes: List<ConnectionType> = emptyList()
    }
}

interface WifiProviderSettings {
    fun isSsidInfoEnabled(): Boolean
    fun getDatabaseUpdateDate(): GarmedexDate
    fun getUnknownWifiValidDays(): Int
    fun getKnownWifiValidDays(): Int
    fun shouldUpdateOnInvalidation(): Boolean
    fun getWifiOffloadingSsidList(): List<String>
    fun getWifiOffloadingSsidHashList(): List<String>
    fun getWifiNormalizedSsidAllowedHashList(): List<String>

    object Default : WifiProviderSettings {
        override fun isSsidInfoEnabled() = false
        override fun getDatabaseUpdateDate() = GarmedexDate(0L)
        override fun getUnknownWifiValidDays() = 0
        override fun getKnownWifiValidDays() = 0
        override fun shouldUpdateOnInvalidation() = false
        override fun getWifiOffloadingSsidList(): List<String> = emptyList()
        override fun getWifiOffloadingSsidHashList(): List<String> = emptyList()
        override fun getWifiNormalizedSsidAllowedHashList(): List<String> = emptyList()
    }
}

interface CellDataSettingsData {
    val nrDbmRanges: DbmRanges
    val lteDbmRanges: DbmRanges
    val wcdmaRscpRanges: DbmRanges
    val wcdmaRssiRanges: DbmRanges
    val gsmDbmRanges: DbmRanges
    val cdmaDbmRanges: DbmRanges
    val wifiRssiRanges: DbmRanges
}

interface AggregatedKpiGenPolicy {
    val isEnabled: Boolean
    val isGeoreferenceFilter: Boolean
    val granularityInMinutes: Int
}

interface LocationCellSettings {
    fun getLocationMinAccuracy(): Int
    fun getLocationMaxElapsedTime(): Int
    fun getLocationGeohashLevel(): Int
    fun getCellBanTime(): Long
    fun shouldApplyLimitsOnCalls(): Boolean

    object Default : LocationCellSettings {
        override fun getLocationMinAccuracy() = 100
        override fun getLocationMaxElapsedTime() = 60_000
        override fun getLocationGeohashLevel() = 7
        override fun getCellBanTime() = 0L
        override fun shouldApplyLimitsOnCalls() = true
    }
}

interface LocationGroupSettings {
    fun getMaxDistance(): Int
    fun getMaxAccuracy(): Int
    fun getMinWifiRssi(): Int
    fun getMaxWifi(): Int
    fun getMinTimeTriggerWifiScan(): Long
    fun getMaxTimeGroupByWifiScan(): Long

    object Default : LocationGroupSettings {
        override fun getMaxDistance() = 100
        override fun getMaxAccuracy() = 100
        override fun getMinWifiRssi() = -90
        override fun getMaxWifi() = 10
        override fun getMinTimeTriggerWifiScan() = 0L
        override fun getMaxTimeGroupByWifiScan() = 0L
    }
}

interface ScanWifiSettings {
    val maxWifi: Int
    val banTime: Long
    val forceScanBanTime: Long
    val minWifiRssi: Int

    object Default : ScanWifiSettings {
        override val maxWifi = 10
        override val banTime = 0L
        override val forceScanBanTime = 0L
        override val minWifiRssi = -90
    }
}

interface SensorAcquisitionSettings {
    val sensorTypeList: List<String>
    val waitTime: Long
    val lockTime: Long

    object Default : SensorAcquisitionSettings {
        override val sensorTypeList: List<String> = emptyList()
        override val waitTime = 0L
        override val lockTime = 0L
    }
}

interface TriggerSettings {
    val isScanWifi: Boolean
    val isBadAccuracy: Boolean

    companion object {
        val default: TriggerSettings = object : TriggerSettings {
            override val isScanWifi = false
            override val isBadAccuracy = false
        }
    }
}

enum class IntervalType(val value: Int) {
    Default(0), Exact(1), Inexact(2);

    companion object {
        fun fromValue(value: Int): IntervalType = values().firstOrNull { it.value == value } ?: Default
    }
}

interface AlarmSettings {
    val intervalMinutes: Int
    val intervalType: IntervalType
    val syncFirstDelayMillis: Long
    val syncDefaultDelayMillis: Long
    val syncDeadlineMillis: Long

    object Default : AlarmSettings {
        override val intervalMinutes = 15
        override val intervalType = IntervalType.Default
        override val syncFirstDelayMillis = 0L
        override val syncDefaultDelayMillis = 0L
        override val syncDeadlineMillis = 0L
    }
}

/** Speed-test KPI settings: nothing is read from them any more. */
interface SpeedTestKpiSettings
