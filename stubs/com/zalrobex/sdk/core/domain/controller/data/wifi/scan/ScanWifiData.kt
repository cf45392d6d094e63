// Stand-in for the measurement SDK core's wifi scan entry (no registry serves the SDK core): the
// members that the slice reads; the channel width codes follow Android's ScanResult.CHANNEL_WIDTH_*.
package com.zalrobex.sdk.core.domain.controller.data.wifi.scan

enum class ChannelWidth(val value: Int) {
    Unknown(-1), Width20MHz(0), Width40MHz(1), Width80MHz(2), Width160MHz(3), Width80Plus80MHz(4), Width320MHz(5);

    companion object {
        fun fromValue(value: Int): ChannelWidth = values().firstOrNull { it.value == value } ?: Unknown
    }
}

interface ScanWifiData {
    fun getFrequency(): Int
    /** Null when the access point reports none. */
    fun getCenterFrequency(): Int?
    fun getRssi(): Int
    fun getChannelWidth(): ChannelWidth
    fun getElapsedTime(): Long
}
