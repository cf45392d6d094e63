/*
 * Converts WifiProviderSettings to and from a flat Gson JsonObject whose keys are shared by
 * serialize and the private reader class. serialize writes each setting under a fixed key, and
 * turns the three SSID string lists into JSON arrays through a shared Gson instance and the list
 * type token. deserialize wraps the object in WifiProviderSettingsJson, which reads every key once
 * at construction and falls back to WifiProviderSettings.Default for any key that is absent.
 * Renaming a key on only one side makes reads silently return the default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.WifiProviderSettings
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WifiProviderSettingsSerializer: ItemSerializer<WifiProviderSettings> {

    companion object {
        /**
         * Type token for the string lists, used on both write and read so each array element is
         * converted as a String.
         */
        private val listType = object : TypeToken<List<String>?>() {}.type
        private val gson = GsonBuilder().create()
    }

    override fun serialize(src: WifiProviderSettings?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("ssidInfoEnabled", src.isSsidInfoEnabled())
            // Stored as epoch milliseconds; deserialize rebuilds the date with GarmedexDate(millis),
            // so both sides must agree on this key and unit.
            addProperty("databaseUpdateMillis", src.getDatabaseUpdateDate().millis)
            addProperty("unknownWifiValidDays", src.getUnknownWifiValidDays())
            addProperty("knownWifiValidDays", src.getKnownWifiValidDays())
            addProperty("updateOnInvalidation", src.shouldUpdateOnInvalidation())
            add("wifiOffloadingSsidList", gson.toJsonTree(src.getWifiOffloadingSsidList(), listType))
            add("wifiOffloadingSsidHashList", gson.toJsonTree(src.getWifiOffloadingSsidHashList(), listType))
            add("wifiNormalizedSsidAllowedHashList", gson.toJsonTree(src.getWifiNormalizedSsidAllowedHashList(), listType))
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): WifiProviderSettings? {
        if (json == null) return null
        // A JsonElement that is not a JsonObject fails this cast with a ClassCastException instead
        // of yielding null or defaults.
        return WifiProviderSettingsJson(json as JsonObject)
    }

    /**
     * Immutable snapshot: every field is resolved in its initializer, so later changes to the
     * JsonObject do not affect the getters. For example, {"knownWifiValidDays": 7} gives 7 for
     * known days, while every other getter returns the matching WifiProviderSettings.Default
     * value.
     */
    private class WifiProviderSettingsJson(json: JsonObject): WifiProviderSettings {

        private val ssidInfoEnabled = json["ssidInfoEnabled"]?.asBoolean ?: WifiProviderSettings.Default.isSsidInfoEnabled()
        private val databaseUpdateDate = json["databaseUpdateMillis"]?.let { GarmedexDate(it.asLong) } ?: WifiProviderSettings.Default.getDatabaseUpdateDate()
        private val unknownWifiValidDays = json["unknownWifiValidDays"]?.asInt ?: WifiProviderSettings.Default.getUnknownWifiValidDays()
        private val knownWifiValidDays = json["knownWifiValidDays"]?.asInt ?: WifiProviderSettings.Default.getKnownWifiValidDays()
        private val updateOnInvalidation = json["updateOnInvalidation"]?.asBoolean ?: WifiProviderSettings.Default.shouldUpdateOnInvalidation()
        /**
         * Only the JSON array form is read here. A missing key falls back to the default list, but
         * an empty array gives an empty list, not the default.
         */
        private val wifiOffloadingSsidList: List<String> = json["wifiOffloadingSsidList"]?.asJsonArray?.let {
            gson.fromJson<List<String>>(it, listType)
        } ?: WifiProviderSettings.Default.getWifiOffloadingSsidList()
        private val wifiOffloadingSsidHashList: List<String> = json["wifiOffloadingSsidHashList"]?.asJsonArray?.let {
            gson.fromJson<List<String>>(it, listType)
        } ?: WifiProviderSettings.Default.getWifiOffloadingSsidHashList()
        private val wifiNormalizedSsidAllowedHashList: List<String> = json["wifiNormalizedSsidAllowedHashList"]?.asJsonArray?.let {
            gson.fromJson<List<String>>(it, listType)
        } ?: WifiProviderSettings.Default.getWifiNormalizedSsidAllowedHashList()

        override fun getDatabaseUpdateDate(): GarmedexDate = databaseUpdateDate

        override fun getKnownWifiValidDays(): Int = knownWifiValidDays

        override fun getWifiOffloadingSsidList(): List<String> = wifiOffloadingSsidList

        override fun isSsidInfoEnabled(): Boolean = ssidInfoEnabled

        override fun shouldUpdateOnInvalidation(): Boolean = updateOnInvalidation

        override fun getUnknownWifiValidDays(): Int = unknownWifiValidDays

        override fun getWifiNormalizedSsidAllowedHashList(): List<String> = wifiNormalizedSsidAllowedHashList

        override fun getWifiOffloadingSsidHashList(): List<String> = wifiOffloadingSsidHashList

    }
}
