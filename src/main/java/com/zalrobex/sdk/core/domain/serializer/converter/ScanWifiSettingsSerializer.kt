/*
 * Converts Wi-Fi scan settings to and from a flat JSON object with four keys. Reading builds
 * ScanWifiSettingsImpl, which copies each value at construction and substitutes the matching
 * ScanWifiSettings.Default field for any absent key.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.ScanWifiSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class ScanWifiSettingsSerializer: ItemSerializer<ScanWifiSettings> {

    companion object {}

    override fun serialize(
        src: ScanWifiSettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null

        val json = JsonObject()
        // The Int/Long split must match the readers below: maxWifi and minWifiRssi are read with
        // asInt, and the two ban times with asLong.
        json.addProperty("maxWifi", src.maxWifi)
        json.addProperty("banTime", src.banTime)
        json.addProperty("forceScanBanTime", src.forceScanBanTime)
        json.addProperty("minWifiRssi", src.minWifiRssi)
        return json
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ScanWifiSettings? {
        if (json == null) return null

        // A non-object element fails this cast, so callers must pass the object itself.
        val jsonObject: JsonObject = json as JsonObject
        return ScanWifiSettingsImpl(jsonObject)
    }

    /**
     * Fields fall back one by one: {"maxWifi": 3} yields maxWifi 3, with the other three taken
     * from the Default.
     */
    internal class ScanWifiSettingsImpl(json: JsonObject) : ScanWifiSettings {

        override val maxWifi: Int =
            json.get("maxWifi")?.asInt ?: ScanWifiSettings.Default.maxWifi
        override val banTime: Long =
            json.get("banTime")?.asLong ?: ScanWifiSettings.Default.banTime
        override val forceScanBanTime: Long =
            json.get("forceScanBanTime")?.asLong ?: ScanWifiSettings.Default.forceScanBanTime
        override val minWifiRssi: Int =
            json.get("minWifiRssi")?.asInt ?: ScanWifiSettings.Default.minWifiRssi
    }
}
