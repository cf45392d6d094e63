// Stand-ins for the measurement SDK core's speed test, ping and video result models
// (com.zalrobex.weplansdk; no registry serves the SDK core): only the members that the slice's
// serializers read, override or fall back to.
package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.serializer.converter.SessionStats
import com.zalrobex.utils.date.GarmedexDate

interface Header {
    val name: String
    val value: String
}

/** One download stream's chunk; timeToFirstBodyByte is -1 when unknown. */
interface StreamStat {
    val streamId: Int
    val chunkId: Int
    val timeToFirstByte: Long
    val timeToFirstBodyByte: Long
    val timeToLastByte: Long
    val bytes: Long
    val headers: List<Header>
    val headersTime: Long
    val slowStartTime: Long
    val packagesCount: Int
    val timeBetweenPackagesSumMicros: Long
    val timeBetweenPackagesAverageMicros: Double
    val timeBetweenPackagesStDevMicros: Double
    val timeBetweenPackagesMinMicros: Long
    val timeBetweenPackagesMaxMicros: Long
}

interface UploadStreamStat {
    val streamId: Int
    val chunkId: Int
    val timeMillis: Long
    val bytes: Long
    val timeToFirstByte: Long?
    val headers: List<Header>
}

/** A stream's byte statistics per sampling interval; percentiles are negative when unknown. */
interface SpeedTestStreamStats : SessionStats {
    val startDate: GarmedexDate
    val endDate: GarmedexDate
    val discardedBytes: Long
    val zerosStart: Int
    val zerosEnd: Int
    val snapshotStart: Int
    val estimatedTimeMillis: Long
    val realTimeMillis: Long
    val p5: Double
    val p25: Double
    val p75: Double
    val p95: Double
    /** The sampling interval: the estimated time spread over the samples. */
    val samplingMillis: Long get() = if (count > 0) estimatedTimeMillis / count else 0L

    object Default {
        const val discardedBytes = 0L
        const val estimatedTimeMillis = 0L
    }
}

object SpeedTestPingMetrics {
    object Metric {
        data class Latency(val min: Double, val max: Double, val avg: Double)
        data class Jitter(val min: Double, val max: Double, val avg: Double)
    }
}

enum class PingExitValue(val value: Int) {
    Unknown(-1), Success(0), NoReply(1), Error(2);

    companion object {
        fun from(value: Int): PingExitValue = values().firstOrNull { it.value == value } ?: Unknown
    }
}

interface SpeedTestPingResult {
    val latency: SpeedTestPingMetrics.Metric.Latency
    val jitter: SpeedTestPingMetrics.Metric.Jitter
    val count: Int
    val success: Int
    val exitValue: PingExitValue
}

enum class VideoEndReason(val id: Int) {
    Unknown(0), Completed(1), Error(2), Timeout(3), Stopped(4);

    companion object {
        fun fromId(id: Int): VideoEndReason = values().firstOrNull { it.id == id } ?: Unknown
    }
}

interface VideoAnalysis {
    val videoInfo: VideoInfo
    val datePlay: GarmedexDate
    val dateReady: GarmedexDate
    val dateEnd: GarmedexDate
    val setupMillis: Long
    val videoStartMillis: Long
    val bufferingMillis: Long
    val bufferingCounter: Int
    val playingMillis: Long
    val loadBytes: Long
    val loadMillis: Long
    val bufferEndMillis: Long
    val droppedFrames: Int
    val endReason: VideoEndReason
    /** Bits per second loaded, from the bytes and time spent loading. */
    val estimatedBitrate: Float get() = if (loadMillis > 0) loadBytes * 8000f / loadMillis else 0f

    companion object {
        val default: VideoAnalysis = object : VideoAnalysis {
            override val videoInfo = VideoInfo.default
            override val datePlay = GarmedexDate(0L)
            override val dateReady = GarmedexDate(0L)
            override val dateEnd = GarmedexDate(0L)
            override val setupMillis = 0L
            override val videoStartMillis = 0L
            override val bufferingMillis = 0L
            override val bufferingCounter = 0
            override val playingMillis = 0L
            override val loadBytes = 0L
            override val loadMillis = 0L
            override val bufferEndMillis = 0L
            override val droppedFrames = 0
            override val endReason = VideoEndReason.Unknown
        }
    }
}

/** The ping measurement's part types that a Gson of the SDK knows. */
interface PingInfoTypes {
    interface Ping {
        interface Sample
        interface Latency
        interface Status
    }
    interface Summary
}

enum class DataUnit(val value: String) {
    B("B"), KB("KB"), MB("MB"), GB("GB");

    companion object {
        fun fromString(value: String): DataUnit = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: MB
    }
}

interface ConnectionSettings {
    val forceIpv4: Boolean
    val connectTimeout: Int
    val soTimeout: Int
    val recvBuffer: Int
    val sendBuffer: Int
}

/** One stream profile of a speed test: how much to move, over how many streams, and when to stop. */
interface StreamSettings {
    val connectionSettings: ConnectionSettings
    val profileName: String
    val chunkSize: Int
    val chunkUnit: DataUnit
    val maxChunks: Int
    val parallelStreams: Int
    val streamDelay: Long
    val removeEvery: Int
    val maxTimeSeconds: Int
    val samplingMillis: Long
    val timeAuto: Boolean
    val snapshotsWindowCount: Int
    val percentageThreshold: Double
    val maxTimeReductionPerSnapshot: Long
    val maxFollowingSnapshotsForceEnd: Int
    val snapshotPercentageStart: Float
    val snapshotPercentageEnd: Float
}

private class DefaultStreamSettings(override val profileName: String, override val chunkSize: Int) : StreamSettings {
    override val connectionSettings = object : ConnectionSettings {
        override val forceIpv4 = false
        override val connectTimeout = 10_000
        override val soTimeout = 10_000
        override val recvBuffer = 0
        override val sendBuffer = 0
    }
    override val chunkUnit = DataUnit.MB
    override val maxChunks = 100
    override val parallelStreams = 4
    override val streamDelay = 0L
    override val removeEvery = 0
    override val maxTimeSeconds = 10
    override val samplingMillis = 250L
    override val timeAuto = false
    override val snapshotsWindowCount = 0
    override val percentageThreshold = 0.0
    override val maxTimeReductionPerSnapshot = 0L
    override val maxFollowingSnapshotsForceEnd = 0
    override val snapshotPercentageStart = 0f
    override val snapshotPercentageEnd = 100f
}

interface DownloadStreamSettings : StreamSettings {
    companion object {
        val DEFAULT: StreamSettings = DefaultStreamSettings("download", 25)
    }
}

interface UploadStreamSettings : StreamSettings {
    companion object {
        val DEFAULT: StreamSettings = DefaultStreamSettings("upload", 5)
    }
}

interface PingSettings2 {
    val packetSize: Int
    val count: Int
    val intervalSeconds: Double

    companion object {
        val DEFAULT: PingSettings2 = object : PingSettings2 {
            override val packetSize = 56
            override val count = 10
            override val intervalSeconds = 0.2
        }
    }
}

/** The stream profile name to use by default, on wifi and on each mobile coverage. */
interface ProfileInfo {
    val defaultProfile: String
    val wifiProfile: String
    val coverage2G: String
    val coverage3G: String
    val coverage4G: String
    val coverage5G: String

    companion object {
        val DEFAULT: ProfileInfo = object : ProfileInfo {
            override val defaultProfile = "default"
            override val wifiProfile = "default"
            override val coverage2G = "default"
            override val coverage3G = "default"
            override val coverage4G = "default"
            override val coverage5G = "default"
        }
    }
}

interface SpeedTestConfig {
    val profileInfo: ProfileInfo
    val downloadProfiles: List<DownloadStreamSettings>
    val uploadProfiles: List<UploadStreamSettings>
    val pingParams: PingSettings2
    val isDownload: Boolean
    val isUpload: Boolean
    val isPingIcmp: Boolean
    val isPingHttp: Boolean
    val waitTimeMillis: Long
    val downloadHeaderList: List<String>
    val uploadHeaderList: List<String>
    val isIncludeRawSnapshotBytes: Boolean

    companion object {
        val DEFAULT: SpeedTestConfig = object : SpeedTestConfig {
            override val profileInfo = ProfileInfo.DEFAULT
            override val downloadProfiles: List<DownloadStreamSettings> = emptyList()
            override val uploadProfiles: List<UploadStreamSettings> = emptyList()
            override val pingParams = PingSettings2.DEFAULT
            override val isDownload = true
            override val isUpload = true
            override val isPingIcmp = true
            override val isPingHttp = false
            override val waitTimeMillis = 0L
            override val downloadHeaderList: List<String> = emptyList()
            override val uploadHeaderList: List<String> = emptyList()
            override val isIncludeRawSnapshotBytes = false
        }
    }
}
