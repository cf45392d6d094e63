/*
 * Compares the second entry to the first, which reverses the natural order. An RSSI of -40 sorts
 * before -70 because -40 is larger, and equal RSSIs return 0.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData

/** Orders wifi scan entries strongest signal first, so that a cut list keeps the strongest. */
class ScanWifiComparator : Comparator<ScanWifiData> {
    override fun compare(first: ScanWifiData, second: ScanWifiData): Int = second.getRssi().compareTo(first.getRssi())
}
