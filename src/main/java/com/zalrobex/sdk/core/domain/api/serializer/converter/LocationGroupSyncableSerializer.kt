/*
 * Serializes a LocationGroup by adding group fields to the output of a DatableKpiSerializer that
 * writes its timestamp under timestampStart and its timezone under timezone. The group fields are
 * sample and end timestamps, duration, location, event count, limit in meters, the raw Wi-Fi scan
 * list and mobility. Location and scans go through a Gson built with custom adapters for WifiData,
 * ScanWifiData and LocationReadable, and that Gson also writes null fields.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.sdk.core.domain.serializer.converter.LocationSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.ScanWifiSerializer
import com.zalrobex.sdk.core.domain.serializer.converter.WifiDataSerializer
import com.zalrobex.weplansdk.LocationGroup
import com.zalrobex.weplansdk.WifiData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class LocationGroupSyncableSerializer: JsonSerializer<LocationGroup> {

    companion object {
        private val datableSerializer = DatableKpiSerializer(
            timestampKey = "timestampStart",
            timezoneKey = "timezone",
        )

        /**
         * serializeNulls makes null values appear as JSON nulls instead of being dropped.
         */
        private val gson: Gson by lazy {
            GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(WifiData::class.java, WifiDataSerializer())
                .registerTypeAdapter(ScanWifiData::class.java, ScanWifiSerializer())
                .registerTypeAdapter(LocationReadable::class.java, LocationSerializer())
                .create()
        }
    }

    override fun serialize(src: LocationGroup?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null
        // The cast is non-null, so the base serializer must return a JsonObject. A null or any
        // other element would throw here.
        return (datableSerializer.serialize(src, typeOfSrc, context) as JsonObject).apply {
            // The sample time is taken from dateSample after toLocalDate(), while timestampEnd
            // uses dateEnd's millis directly.
            addProperty("timestampSample", src.dateSample.toLocalDate().millis)
            addProperty("timestampEnd", src.dateEnd.millis)
            addProperty("duration", src.durationInMillis)
            // Passing LocationReadable as the type makes Gson use LocationSerializer whatever the
            // concrete class of location is.
            add("location", gson.toJsonTree(src.location, LocationReadable::class.java))
            addProperty("count", src.eventCount)
            addProperty("limit", src.limitInMeters)
            // Unlike the indoor serializer, this list is neither sorted nor capped. Each element
            // goes through ScanWifiSerializer because of the declared element type.
            add("wifiScanList", gson.toJsonTree(src.scanWifiList, object: TypeToken<List<ScanWifiData>>() {}.type))
            addProperty("mobility", src.mobilityStatus.value)
        }
    }
}
