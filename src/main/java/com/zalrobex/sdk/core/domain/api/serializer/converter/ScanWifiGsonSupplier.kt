/*
 * Builds the Gson that ScanWifiSyncableSerializer uses for nested data, pairing the Wi-Fi,
 * scan-entry and location types with their own serializers.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.sdk.core.domain.serializer.converter.LocationSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.ScanWifiSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.WifiDataSerializer
import com.zalrobex.weplansdk.WifiData
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal class ScanWifiGsonSupplier: Function0<Gson> {
    override fun invoke(): Gson {
        // serializeNulls writes null fields as JSON null instead of dropping them. Each adapter
        // matches only its exact registered type, so callers must pass that type to toJsonTree.
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(WifiData::class.java, WifiDataSerializer())
            .registerTypeAdapter(ScanWifiData::class.java, ScanWifiSerializer())
            .registerTypeAdapter(LocationReadable::class.java, LocationSerializer())
            .create()
    }
}
