package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.LocationCellSettings
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts location cell settings to and from a JSON object; null input gives null output.
 */
class LocationCellSettingsSerializer: ItemSerializer<LocationCellSettings> {

    companion object

    override fun serialize(
        src: LocationCellSettings?,
        typeOfSrc: Type?,
        context: p_2?
    ): j_2? {
        src ?: return null
        return m_2().apply {
            u("locationMinAccuracy", src.getLocationMinAccuracy())
            u("locationMaxElapsedTime", src.getLocationMaxElapsedTime())
            u("locationGeohashLevel", src.getLocationGeohashLevel())
            u("cellBanTime", src.getCellBanTime())
            // Written with t, the boolean writer, unlike the numeric fields above.
            t("applyLimitsOnCalls", src.shouldApplyLimitsOnCalls())
        }
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type?,
        context: h_2?
    ): LocationCellSettings? {
        json ?: return null
        return json.run {
            // The cast assumes an object element; any other element throws.
            CellSettings(json as m_2)
        }
    }

    /**
     * Every field is read eagerly in the constructor, and each missing key falls back to the
     * matching LocationCellSettings.Default value.
     */
    class CellSettings(json: m_2) : LocationCellSettings {
        private val minAccuracy: Int = json.x("locationMinAccuracy")?.f() ?: LocationCellSettings.Default.getLocationMinAccuracy()
        private val maxElapsedTime: Int = json.x("locationMaxElapsedTime")?.f() ?: LocationCellSettings.Default.getLocationMaxElapsedTime()
        private val geohashLevel: Int = json.x("locationGeohashLevel")?.f() ?: LocationCellSettings.Default.getLocationGeohashLevel()
        /**
         * Ban time is read as a Long, while the other limits are read as Int.
         */
        private val cellBanTime: Long = json.x("cellBanTime")?.k() ?: LocationCellSettings.Default.getCellBanTime()
        private val applyLimitsOnCalls: Boolean = json.x("applyLimitsOnCalls")?.a() ?: LocationCellSettings.Default.shouldApplyLimitsOnCalls()

        override fun getLocationMinAccuracy(): Int = minAccuracy
        override fun getCellBanTime(): Long = cellBanTime
        // Limits on calls are always applied; the parsed value is not used here.
        override fun shouldApplyLimitsOnCalls(): Boolean = true
        override fun getLocationMaxElapsedTime(): Int = maxElapsedTime
        override fun getLocationGeohashLevel(): Int = geohashLevel
    }
}
