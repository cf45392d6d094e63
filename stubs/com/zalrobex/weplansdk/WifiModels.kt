// Stand-ins for the measurement SDK core's wifi, wifi scan and location group models
// (com.zalrobex.weplansdk; no registry serves the SDK core): only the members that the slice's
// serializers read, override or fall back to. Codes follow Android's WifiInfo/ScanResult constants.
package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.utils.date.GarmedexDate
import java.util.UUID

/** What every synced event carries: when it was taken and the SIM it was taken on. */
interface ValidationContext {
    val date: GarmedexDate
    fun getSimConnectionStatus(): SimConnectionStatus
}

/** An event's id: the same local date always gives the same uuid. */
object UuidGenerator {
    fun generate(date: GarmedexDate): String =
        UUID.nameUUIDFromBytes("${date.millis}${date.timezone}".toByteArray()).toString()
}

enum class MobilityStatus(val value: String) {
    UNKNOWN("unknown"), STILL("still"), WALKING("walking"), RUNNING("running"), ON_FOOT("on_foot"),
    ON_BICYCLE("on_bicycle"), IN_VEHICLE("in_vehicle"), TILTING("tilting");

    companion object {
        fun fromValue(value: String): MobilityStatus = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

enum class WifiStandard(val value: Int) {
    WS_UNKNOWN(0), WS_LEGACY(1), WS_11N(4), WS_11AC(5), WS_11AX(6), WS_11AD(7), WS_11BE(8);

    companion object {
        fun fromValue(value: Int): WifiStandard = values().firstOrNull { it.value == value } ?: WS_UNKNOWN
    }
}

enum class WifiSecurity(val value: Int) {
    UNKNOWN(-1), OPEN(0), WEP(1), PSK(2), EAP(3), SAE(4), OWE(6);

    companion object {
        fun fromValue(value: Int): WifiSecurity = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

enum class WifiBand(val value: Int) { Unknown(0), Band2GHz(1), Band5GHz(2), Band6GHz(3), Band60GHz(4) }

interface PacketCounters {
    val rxSuccess: Long
    val txSuccess: Long
    val txBad: Long
    val txRetries: Long
}

interface PacketAverages {
    val rxSuccessfulAvg: Double
    val txSuccessfulAvg: Double
    val txLostAvg: Double
    val txRetriedAvg: Double
}

interface WifiPerformance {
    val packetCounters: PacketCounters?
    val packetAverages: PacketAverages?
}

/** The connected wifi; channel and band follow from the frequency (MHz). */
interface WifiData : WifiPerformance {
    val wifiSsid: String
    val ssidHash: String
    val normalizedSsidHash: String
    val wifiId: String?
    val wifiBssid: String
    val frequency: Int
    val linkSpeed: Int
    val rssi: Int
    val wifiProviderName: String
    val supportsIpV6: Boolean
    val wifiProviderAsn: String
    val privateIp: String
    val rxLinkSpeedMbps: Int?
    val maxSupportedRxLinkSpeedMbps: Int?
    val txLinkSpeedMbps: Int?
    val maxSupportedTxLinkSpeedMbps: Int?
    val standard: WifiStandard
    val security: WifiSecurity
    val wifiOffloading: Boolean

    val band: WifiBand
        get() = when (frequency) {
            in 2400..2500 -> WifiBand.Band2GHz
            in 4900..5900 -> WifiBand.Band5GHz
            in 5925..7125 -> WifiBand.Band6GHz
            in 58320..70200 -> WifiBand.Band60GHz
            else -> WifiBand.Unknown
        }

    val channel: Int
        get() = when (band) {
            WifiBand.Band2GHz -> if (frequency == 2484) 14 else (frequency - 2407) / 5
            WifiBand.Band5GHz -> (frequency - 5000) / 5
            WifiBand.Band6GHz -> if (frequency == 5935) 2 else (frequency - 5950) / 5
            WifiBand.Band60GHz -> (frequency - 56160) / 2160
            WifiBand.Unknown -> -1
        }

    fun hasWifiProviderInfo(): Boolean = wifiProviderName.isNotEmpty()

    object Default {
        const val wifiOffloading = false
    }
}

interface ScanWifiSnapshot : ValidationContext {
    fun getScanWifiList(): List<ScanWifiData>
    fun getWifiData(): WifiData?
    fun getLocation(): LocationReadable?
    fun getMobilityStatus(): MobilityStatus
    fun getTotalWifiCount(): Int
}

/** Wifi scans grouped around one location, from dateSample to dateEnd. */
interface LocationGroup : ValidationContext {
    val dateSample: GarmedexDate
    val dateEnd: GarmedexDate
    val durationInMillis: Long
    val location: LocationReadable
    val eventCount: Int
    val limitInMeters: Int
    val scanWifiList: List<ScanWifiData>
    val mobilityStatus: MobilityStatus
}
