/*
 * Serializes the grouping thresholds for locations and Wi-Fi scans as six JSON properties and
 * reads them back into GroupSettings. Reading happens once, in the constructor, and each absent
 * key is replaced by the LocationGroupSettings.Default value. For example, a partial object such
 * as {"maxWifi": 5} yields maxWifi 5 and defaults for the other five.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.LocationGroupSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class LocationGroupSettingsSerializer : ItemSerializer<LocationGroupSettings> {

    companion object {}

    override fun serialize(
        src: LocationGroupSettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        src ?: return null
        return JsonObject().apply {
            // Property names must match the keys GroupSettings reads; renaming only one side makes
            // that value silently fall back to its default.
            addProperty("maxDistance", src.getMaxDistance())
            addProperty("maxAccuracy", src.getMaxAccuracy())
            addProperty("minWifiRssi", src.getMinWifiRssi())
            addProperty("maxWifi", src.getMaxWifi())
            addProperty("minTimeTriggerWifiScan", src.getMinTimeTriggerWifiScan())
            addProperty("maxTimeGroupByWifiScan", src.getMaxTimeGroupByWifiScan())
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocationGroupSettings? {
        json ?: return null
        return json.run {
            // An element that is not a JSON object makes the cast throw ClassCastException instead
            // of returning defaults.
            GroupSettings(json as JsonObject)
        }
    }

    class GroupSettings(json: JsonObject) : LocationGroupSettings {
        private val maxDistance: Int = json.get("maxDistance")?.asInt ?: LocationGroupSettings.Default.getMaxDistance()
        private val maxAccuracy: Int = json.get("maxAccuracy")?.asInt ?: LocationGroupSettings.Default.getMaxAccuracy()
        private val minWifiRssi: Int = json.get("minWifiRssi")?.asInt ?: LocationGroupSettings.Default.getMinWifiRssi()
        private val maxWifi: Int = json.get("maxWifi")?.asInt ?: LocationGroupSettings.Default.getMaxWifi()
        /**
         * The two scan times are Long values and the other four are Int. A key holding JSON null
         * is not treated as absent, and asLong or asInt throws on it.
         */
        private val minTimeTriggerWifiScan: Long = json.get("minTimeTriggerWifiScan")?.asLong ?: LocationGroupSettings.Default.getMinTimeTriggerWifiScan()
        private val maxTimeGroupByWifiScan: Long = json.get("maxTimeGroupByWifiScan")?.asLong ?: LocationGroupSettings.Default.getMaxTimeGroupByWifiScan()

        override fun getMinTimeTriggerWifiScan(): Long = minTimeTriggerWifiScan
        override fun getMaxWifi(): Int = maxWifi
        override fun getMinWifiRssi(): Int = minWifiRssi
        override fun getMaxAccuracy(): Int = maxAccuracy
        override fun getMaxTimeGroupByWifiScan(): Long = maxTimeGroupByWifiScan
        override fun getMaxDistance(): Int = maxDistance
    }
}
