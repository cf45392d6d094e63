/*
 * Writes a ScanWifiSnapshot as JSON. A shared DatableKpiSerializer makes the base object without
 * any serialization policy. Then the scan list, optional Wi-Fi data and location, mobility status
 * and total count are added, with nested values going through a Gson built lazily from
 * ScanWifiGsonSupplier.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.weplansdk.ScanWifiSnapshot
import com.zalrobex.weplansdk.WifiData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ScanWifiSyncableSerializer: JsonSerializer<ScanWifiSnapshot> {

    override fun serialize(
        src: ScanWifiSnapshot?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {

        if (src == null) return null

        // The cast is not nullable, so a null or non-object base result throws instead of giving
        // null.
        val json = datableKpiSerializer.serialize(
            src = src,
            typeOfSrc = typeOfSrc,
            context = context
        ) as JsonObject

        // The list type token makes Gson run ScanWifiSerializer on each entry of the scan list.
        json.add("wifiScanList", gson.toJsonTree(src.getScanWifiList(), object : TypeToken<List<ScanWifiData>>() {}.type))
        src.getWifiData()?.let {
            json?.add("wifiData", gson.toJsonTree(it, WifiData::class.java))
        }
        src.getLocation()?.let {
            // Passing LocationReadable as the type selects the registered LocationSerializer,
            // whatever class the location has at runtime.
            json?.add("location", gson.toJsonTree(it, LocationReadable::class.java))
        }
        json.addProperty("mobilityStatus", src.getMobilityStatus().value)
        json.addProperty("totalWifiCount", src.getTotalWifiCount())

        return json
    }

    companion object {
        private val datableKpiSerializer = DatableKpiSerializer()

        private val gsonLazy: Lazy<Gson> = lazy(ScanWifiGsonSupplier())

        private val gson: Gson
            get() {
                return gsonLazy.value
            }
    }
}
