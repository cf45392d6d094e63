/*
 * Converts ping settings to and from JSON, falling back to PingSettings.Default for every key
 * missing on read. The url list goes through a separate Gson instance with a List<String> type
 * token, which the companion object shares with the nested reader, while scalar values are written
 * directly. The interval is stored in milliseconds but held in seconds. Null maps to null in both
 * directions.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class PingSettingsSerializer : ItemSerializer<PingSettings> {

    override fun serialize(
        src: PingSettings?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        if (src == null) return null

        return JsonObject().apply {
            // Uses the shared gson instead of the passed context, so the list becomes a JSON array
            // of strings.
            add("urlList", gson.toJsonTree(src.urlList, urlListType))
            addProperty("enabledIpv6Mobile", src.enabledIpv6Mobile)
            addProperty("enabledIpv6Wifi", src.enabledIpv6Wifi)
            addProperty("percentageIpv6", src.percentageIpv6)
            addProperty("count", src.count)
            // Converts seconds to milliseconds, so an interval of 1.5 is written as 1500.0.
            addProperty("intervalMillis", src.interval * 1000)
            addProperty("banTimeMinutes", src.banTimeMinutes)
            addProperty("saveRecords", src.saveRecords)
            addProperty("packetSize", src.packetSize)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PingSettings? {
        if (json == null) return null
        return SettingsImpl(json as JsonObject)
    }

    private class SettingsImpl(json: JsonObject) : PingSettings {
        override val enabledIpv6Mobile: Boolean =
            json.get("enabledIpv6Mobile")?.asBoolean ?: PingSettings.Default.enabledIpv6Mobile
        override val enabledIpv6Wifi: Boolean =
            json.get("enabledIpv6Wifi")?.asBoolean ?: PingSettings.Default.enabledIpv6Wifi
        override val percentageIpv6: Float =
            json.get("percentageIpv6")?.asFloat ?: PingSettings.Default.percentageIpv6
        /**
         * getAsJsonArray yields null when urlList is absent, so fromJson returns null and the
         * default list is used.
         */
        override val urlList: List<String> =
            gson.fromJson(json.getAsJsonArray("urlList"), urlListType) ?: PingSettings.Default.urlList
        override val count: Int = json.get("count")?.asInt ?: PingSettings.Default.count
        override val interval: Double =
            json.get("intervalMillis")?.asInt?.let { it / 1000.0 } ?: PingSettings.Default.interval
        override val banTimeMinutes: Int =
            json.get("banTimeMinutes")?.asInt ?: PingSettings.Default.banTimeMinutes
        override val saveRecords: Boolean =
            json.get("saveRecords")?.asBoolean ?: PingSettings.Default.saveRecords
        override val packetSize: Int =
            json.get("packetSize")?.asInt ?: PingSettings.Default.packetSize
    }

    companion object {

        private val urlListType: Type = object : TypeToken<List<String>>() {}.type

        /**
         * The Gson instance is built once, on first use, and is then reused by every serialize and
         * deserialize call. Kotlin's default lazy mode synchronizes that first build.
         */
        private val lazyConfig = lazy { GsonBuilder().create() }
        private val gson: Gson by lazyConfig

    }

}
