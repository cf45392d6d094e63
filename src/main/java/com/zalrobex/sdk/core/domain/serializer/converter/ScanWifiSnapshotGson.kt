/*
 * Supplies a Gson for Wi-Fi scan snapshots that writes WifiData, ScanWifiData and LocationReadable
 * through their own serializers; every invoke builds a new instance.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.weplansdk.WifiData
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object ScanWifiSnapshotGson: () -> Gson {
    override fun invoke(): Gson {
        // serializeNulls keeps null fields as explicit JSON nulls instead of dropping them.
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(WifiData::class.java, WifiDataSerializer())
            .registerTypeAdapter(ScanWifiData::class.java, ScanWifiSerializer())
            .registerTypeAdapter(LocationReadable::class.java, LocationSerializer())
            .create()
    }
}
