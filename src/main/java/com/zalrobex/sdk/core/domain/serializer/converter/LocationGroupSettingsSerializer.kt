package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.LocationGroupSettings
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts location grouping settings to and from a JSON object; null input gives null output.
 */
class LocationGroupSettingsSerializer : ItemSerializer<LocationGroupSettings> {

    companion object

    override fun serialize(
        src: LocationGroupSettings?,
        typeOfSrc: Type?,
        context: p_2?
    ): j_2? {
        src ?: return null
        return m_2().apply {
            u("maxDistance", src.getMaxDistance())
            u("maxAccuracy", src.getMaxAccuracy())
            u("minWifiRssi", src.getMinWifiRssi())
            u("maxWifi", src.getMaxWifi())
            u("minTimeTriggerWifiScan", src.getMinTimeTriggerWifiScan())
            u("maxTimeGroupByWifiScan", src.getMaxTimeGroupByWifiScan())
        }
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type?,
        context: h_2?
    ): LocationGroupSettings? {
        json ?: return null
        return json.run {
            // The cast assumes an object element; any other element throws.
            GroupSettings(json as m_2)
        }
    }

    /**
     * Values are read once at construction; each absent key takes the matching
     * LocationGroupSettings.Default value, so partial JSON still gives a complete settings object.
     */
    class GroupSettings(json: m_2) : LocationGroupSettings {
        private val maxDistance: Int = json.x("maxDistance")?.f() ?: LocationGroupSettings.Default.getMaxDistance()
        private val maxAccuracy: Int = json.x("maxAccuracy")?.f() ?: LocationGroupSettings.Default.getMaxAccuracy()
        private val minWifiRssi: Int = json.x("minWifiRssi")?.f() ?: LocationGroupSettings.Default.getMinWifiRssi()
        private val maxWifi: Int = json.x("maxWifi")?.f() ?: LocationGroupSettings.Default.getMaxWifi()
        /**
         * Both wifi scan times are read as Long; the remaining limits are read as Int.
         */
        private val minTimeTriggerWifiScan: Long = json.x("minTimeTriggerWifiScan")?.k() ?: LocationGroupSettings.Default.getMinTimeTriggerWifiScan()
        private val maxTimeGroupByWifiScan: Long = json.x("maxTimeGroupByWifiScan")?.k() ?: LocationGroupSettings.Default.getMaxTimeGroupByWifiScan()

        override fun getMinTimeTriggerWifiScan(): Long = minTimeTriggerWifiScan
        override fun getMaxWifi(): Int = maxWifi
        override fun getMinWifiRssi(): Int = minWifiRssi
        override fun getMaxAccuracy(): Int = maxAccuracy
        override fun getMaxTimeGroupByWifiScan(): Long = maxTimeGroupByWifiScan
        override fun getMaxDistance(): Int = maxDistance
    }
}
