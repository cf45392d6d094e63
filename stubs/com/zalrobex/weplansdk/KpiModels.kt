// Stand-ins for the measurement SDK core's test and KPI result models (com.zalrobex.weplansdk; no
// registry serves the SDK core): only the members that the slice's serializers read or override.
package com.zalrobex.weplansdk

enum class ConnectionType(val value: Int) {
    UNKNOWN(-1), NONE(0), MOBILE(1), WIFI(2), ROAMING(3), TETHERING(4);

    fun isWifi(): Boolean = this == WIFI

    companion object {
        fun fromValue(value: Int): ConnectionType = values().firstOrNull { it.value == value } ?: UNKNOWN
        fun fromCode(value: Int): ConnectionType = fromValue(value)
    }
}

interface OpinionScore {
    val userScore: Int
    val maxScore: Int

    object Defaults {
        const val defaultUserScore = -1
        const val defaultMaxScore = 5
    }
}

/** The IP version a test ran over. */
enum class IpVersion(val value: Int) {
    IpV4(4), IpV6(6)
}

/** The network a KPI ran on: its technology's value and its coverage. */
interface KpiNetwork {
    val value: Int
    val coverage: CoverageType
}

/** A ping KPI: where and how it pinged, and the ICMP result. */
interface PingInfo : SyncableEvent {
    val ipVersion: IpVersion
    val destination: String?
    val pingParams: PingParams?
    val pingInfo: PingIcmpInfo
    val network: KpiNetwork

    interface Record {
        val packetSize: Int
        val url: String
        val ip: String
        val icmpSeq: Int
        val ttl: Int
        val time: Double
        val truncated: Boolean
    }

    interface Stats {
        interface Jitter {
            val min: Double
            val max: Double
            val avg: Double
        }

        interface Packet {
            val transmitted: Int
            val received: Int
            val loss: Double
            val time: Int
        }

        interface Rtt {
            val min: Double
            val max: Double
            val avg: Double
            val mDev: Double
        }
    }
}


interface PingParams {
    val count: Int
    /** Seconds between pings. */
    val interval: Double
    val packetSize: Int
}

interface VideoInfo {
    val mediaUri: String
    val width: Int
    val height: Int
    val pixelWidthHeightRatio: Float

    companion object {
        val default: VideoInfo = object : VideoInfo {
            override val mediaUri = ""
            override val width = 0
            override val height = 0
            override val pixelWidthHeightRatio = 1f
        }
    }
}

interface TraceRouteHop {
    val hopNumber: Int
    val probes: List<TraceRouteProbe>

    object Default : TraceRouteHop {
        override val hopNumber = 0
        override val probes: List<TraceRouteProbe> = emptyList()
    }
}

interface TraceRouteProbe {
    val result: TraceRouteProbeResult?
    /** A probe succeeded when it got an answer. */
    val success: Boolean get() = result != null
}

interface TraceRouteProbeResult {
    val name: String
    val ip: String
    val rtt: Double

    object Default : TraceRouteProbeResult {
        override val name = ""
        override val ip = ""
        override val rtt = -1.0
    }
}
