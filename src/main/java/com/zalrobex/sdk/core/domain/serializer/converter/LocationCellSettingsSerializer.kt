/*
 * Writes location and cell settings as five named JSON properties and rebuilds them as
 * CellSettings. Unlike the KPI policy reader, CellSettings reads every key eagerly in its
 * constructor, so a malformed value fails during deserialize itself. Any absent key takes the
 * matching value from LocationCellSettings.Default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.LocationCellSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class LocationCellSettingsSerializer: ItemSerializer<LocationCellSettings> {

    companion object {}

    override fun serialize(
        src: LocationCellSettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        src ?: return null
        return JsonObject().apply {
            addProperty("locationMinAccuracy", src.getLocationMinAccuracy())
            addProperty("locationMaxElapsedTime", src.getLocationMaxElapsedTime())
            addProperty("locationGeohashLevel", src.getLocationGeohashLevel())
            addProperty("cellBanTime", src.getCellBanTime())
            // The boolean is written under applyLimitsOnCalls, without the should prefix of its
            // getter, and the reader uses the same key.
            addProperty("applyLimitsOnCalls", src.shouldApplyLimitsOnCalls())
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocationCellSettings? {
        // A null element yields null rather than a settings object, so the defaults are not
        // applied in that case.
        json ?: return null
        return json.run {
            CellSettings(json as JsonObject)
        }
    }

    class CellSettings(json: JsonObject) : LocationCellSettings {
        /**
         * Only a missing key falls back: a key holding JSON null is a JsonNull, passes the safe
         * call and reaches asInt, which Gson rejects.
         */
        private val minAccuracy: Int = json.get("locationMinAccuracy")?.asInt ?: LocationCellSettings.Default.getLocationMinAccuracy()
        private val maxElapsedTime: Int = json.get("locationMaxElapsedTime")?.asInt ?: LocationCellSettings.Default.getLocationMaxElapsedTime()
        private val geohashLevel: Int = json.get("locationGeohashLevel")?.asInt ?: LocationCellSettings.Default.getLocationGeohashLevel()
        private val cellBanTime: Long = json.get("cellBanTime")?.asLong ?: LocationCellSettings.Default.getCellBanTime()
        private val applyLimitsOnCalls: Boolean = json.get("applyLimitsOnCalls")?.asBoolean ?: LocationCellSettings.Default.shouldApplyLimitsOnCalls()

        override fun getLocationMinAccuracy(): Int = minAccuracy
        override fun getCellBanTime(): Long = cellBanTime
        override fun shouldApplyLimitsOnCalls(): Boolean = applyLimitsOnCalls
        override fun getLocationMaxElapsedTime(): Int = maxElapsedTime
        override fun getLocationGeohashLevel(): Int = geohashLevel
    }
}
