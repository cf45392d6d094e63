// Stand-ins for the measurement SDK core's sync, entry and indoor settings models
// (com.zalrobex.weplansdk; no registry serves the SDK core): only the members that the slice's
// serializers read, override or fall back to.
package com.zalrobex.weplansdk

enum class SerializationMethod(private val value: Int) {
    Unknown(-1), Default(0), Batch(1);

    fun getValue(): Int = value

    companion object {
        fun fromValue(value: Int): SerializationMethod = values().firstOrNull { it.value == value } ?: Unknown
    }
}

interface NeighbouringCellsSettings {
    fun getNeighbouringCellsLimit(): Int

    object Default : NeighbouringCellsSettings {
        override fun getNeighbouringCellsLimit(): Int = 0
    }
}

interface KpiSyncPolicySettings {
    fun timeNetwork(): Long
    fun timeWifi(): Long
    fun itemLimit(): Int
    /** 0: no limit. */
    fun collectionLimit(): Int
    fun serializationMethod(): SerializationMethod
    fun neighbouringCellsLimit(): Int
}

interface EntryCellData {
    val id: Long

    object Default {
        const val id = -1L
    }
}

interface EntryGeofenceData {
    val latitude: Double
    val longitude: Double
    val radius: Int

    object Default {
        const val latitude = 0.0
        const val longitude = 0.0
        const val radius = 0
    }
}

interface EntryConfig {
    val cellList: List<EntryCellData>
    val geofenceBanTime: Int
    val geofenceList: List<EntryGeofenceData>

    object Default : EntryConfig {
        override val cellList: List<EntryCellData> = emptyList()
        override val geofenceBanTime = 0
        override val geofenceList: List<EntryGeofenceData> = emptyList()
    }
}

interface WifiScanBanTimeSettingsContract {
    val wifiScanBanTime: Long

    object Default : WifiScanBanTimeSettingsContract {
        override val wifiScanBanTime = 0L
    }
}

interface IndoorKpiSettingsContract {
    val baseSettings: WifiScanBanTimeSettingsContract
    val sensorSettings: SensorAcquisitionSettings
}

/** When a throughput session counts and ends; thresholds in bytes. */
interface ThroughputSettings {
    val thresholdDownload: Long
    val thresholdUpload: Long
    val maxSnapshots: Int
    val emptySnapshotsSessionEndCount: Int
    val minSessionBytesDownload: Long
    val minSessionBytesUpload: Long

    object Default : ThroughputSettings {
        override val thresholdDownload = 0L
        override val thresholdUpload = 0L
        override val maxSnapshots = 0
        override val emptySnapshotsSessionEndCount = 0
        override val minSessionBytesDownload = 0L
        override val minSessionBytesUpload = 0L
    }
}

interface ProfileThroughputSettings {
    val base: BaseThroughput
    val profile2G: ThroughputSettings
    val profile3G: ThroughputSettings
    val profile4G: ThroughputSettings
    val profile5G: ThroughputSettings
    val profileWifi: ThroughputSettings

    object Default : ProfileThroughputSettings {
        override val base: BaseThroughput = BaseThroughput.Default
        override val profile2G: ThroughputSettings = ThroughputSettings.Default
        override val profile3G: ThroughputSettings = ThroughputSettings.Default
        override val profile4G: ThroughputSettings = ThroughputSettings.Default
        override val profile5G: ThroughputSettings = ThroughputSettings.Default
        override val profileWifi: ThroughputSettings = ThroughputSettings.Default
    }
}
