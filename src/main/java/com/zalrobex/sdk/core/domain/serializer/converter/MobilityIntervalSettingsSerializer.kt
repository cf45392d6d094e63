/*
 * Converts MobilityIntervalSettings to and from flat Gson JSON objects whose nine keys match the
 * property names one for one. Serialization writes every property. Deserialization wraps the
 * object in DeserializedMobilityIntervalSettings, which reads each key once at construction and
 * falls back to MobilityIntervalSettings.Default for any key that is absent. Renaming a property
 * therefore needs the same key changed in both methods, or stored values quietly revert to their
 * defaults.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.MobilityIntervalSettings
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class MobilityIntervalSettingsSerializer: ItemSerializer<MobilityIntervalSettings> {

    companion object {}

    override fun serialize(
        src: MobilityIntervalSettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null settings object maps to a null result rather than to a JSON null element.
        if (src == null) return null

        return JsonObject().apply {
            addProperty("enabled", src.enabled)
            addProperty("minWindowMobilityChange", src.minWindowMobilityChange)
            addProperty("hintMaxTimeCellMinutes", src.hintMaxTimeCellMinutes)
            addProperty("hintNeighboringCellsMin", src.hintNeighboringCellsMin)
            addProperty("hintCellsMinForInVehicle", src.hintCellsMinForInVehicle)
            addProperty("hintCellsMaxForStill", src.hintCellsMaxForStill)
            addProperty("hintConcentratedCellsMinForInVehicle", src.hintConcentratedCellsMinForInVehicle)
            // The only Double property. It is read back with asDouble, so a fractional speed keeps
            // its fraction across the round trip.
            addProperty("triggerLockGpsSpeed", src.triggerLockGpsSpeed)
            addProperty("unlockStillLocationDistance", src.unlockStillLocationDistance)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MobilityIntervalSettings? {
        if (json == null) return null

        return DeserializedMobilityIntervalSettings(json as JsonObject)
    }

    /**
     * Settings are built field by field, so a partial object mixes stored and default values; for
     * example, {"enabled": false} yields enabled false with every threshold taken from
     * MobilityIntervalSettings.Default.
     */
    class DeserializedMobilityIntervalSettings(json: JsonObject): MobilityIntervalSettings {
        override val enabled: Boolean = json.get("enabled")?.asBoolean ?: MobilityIntervalSettings.Default.enabled
        override val minWindowMobilityChange: Int =  json.get("minWindowMobilityChange")?.asInt ?: MobilityIntervalSettings.Default.minWindowMobilityChange
        override val hintMaxTimeCellMinutes: Int =  json.get("hintMaxTimeCellMinutes")?.asInt ?: MobilityIntervalSettings.Default.hintMaxTimeCellMinutes
        override val hintNeighboringCellsMin: Int =  json.get("hintNeighboringCellsMin")?.asInt ?: MobilityIntervalSettings.Default.hintNeighboringCellsMin
        override val hintCellsMinForInVehicle: Int =  json.get("hintCellsMinForInVehicle")?.asInt ?: MobilityIntervalSettings.Default.hintCellsMinForInVehicle
        override val hintCellsMaxForStill: Int =  json.get("hintCellsMaxForStill")?.asInt ?: MobilityIntervalSettings.Default.hintCellsMaxForStill
        override val hintConcentratedCellsMinForInVehicle: Int =  json.get("hintConcentratedCellsMinForInVehicle")?.asInt ?: MobilityIntervalSettings.Default.hintConcentratedCellsMinForInVehicle
        /**
         * asDouble matches the Double written by serialize, and an integer JSON number such as 5
         * reads back as 5.0.
         */
        override val triggerLockGpsSpeed: Double = json.get("triggerLockGpsSpeed")?.asDouble ?: MobilityIntervalSettings.Default.triggerLockGpsSpeed
        override val unlockStillLocationDistance: Int = json.get("unlockStillLocationDistance")?.asInt ?: MobilityIntervalSettings.Default.unlockStillLocationDistance
    }
}
