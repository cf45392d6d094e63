/*
 * Converts SensorListWindowSettings to JSON and back, with defaults for numeric keys that are
 * missing. serialize writes the window duration, the sensor delay, the sensor types as a list of
 * names, and three percentile thresholds. deserialize wraps the object in
 * DeserializedSensorListWindowSettings, whose properties are each parsed lazily on first access
 * and then cached. Missing numeric keys fall back to the Default settings, but sensorTypeList has
 * no fallback. Both directions use the shared List<String> type token for the type list.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.SensorListWindowSettings
import com.zalrobex.weplansdk.SensorListWindowSettings.Default
import com.zalrobex.weplansdk.SensorType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class SensorListWindowSettingsSerializer : ItemSerializer<SensorListWindowSettings> {

    override fun serialize(
        src: SensorListWindowSettings?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        // A null source gives null instead of a JSON element.
        if (src == null) return null

        return JsonObject().apply {
            addProperty("windowDurationSeconds", src.windowDurationSeconds)
            addProperty("sensorDelay", src.sensorDelay)
            // Types are written by name, so two SensorType values become a JSON array of two
            // strings, which the reader maps back with SensorType.from.
            add(
                "sensorTypeList",
                gson.toJsonTree(src.sensorTypeList.map { it.name }, sensorTypeListType)
            )
            addProperty("percentileStrictStill", src.percentileStrictStill)
            addProperty("percentileSoftStill", src.percentileSoftStill)
            addProperty("percentileWalking", src.percentileWalking)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SensorListWindowSettings? {
        if (json == null) return null
        return DeserializedSensorListWindowSettings((json as JsonObject))
    }

    class DeserializedSensorListWindowSettings(json: JsonObject): SensorListWindowSettings {
        /**
         * Only an absent key falls back to the default. An explicit JSON null is a JsonNull
         * element, and asInt on it throws.
         */
        override val windowDurationSeconds: Int by lazy {
            json["windowDurationSeconds"]?.asInt ?: Default.windowDurationSeconds
        }

        override val sensorDelay: Int by lazy {
            json["sensorDelay"]?.asInt ?: Default.sensorDelay
        }

        /**
         * There is no default here: an absent key makes gson return null, and map on that throws
         * on first access.
         */
        override val sensorTypeList: List<SensorType> by lazy {
            gson
                .fromJson<List<String>>(json.getAsJsonArray("sensorTypeList"), sensorTypeListType)
                .map { SensorType.from(it) }
        }

        override val percentileStrictStill: Double by lazy {
            json["percentileStrictStill"]?.asDouble ?: Default.percentileStrictStill
        }

        override val percentileSoftStill: Double by lazy {
            json["percentileSoftStill"]?.asDouble ?: Default.percentileSoftStill
        }

        override val percentileWalking: Double by lazy {
            json["percentileWalking"]?.asDouble ?: Default.percentileWalking
        }
    }

    companion object {

        /**
         * A plain Gson with no adapters, used only for the list of sensor type names.
         */
        private val gson: Gson by lazy {
            GsonBuilder().create()
        }

        /**
         * This one type token is shared by the writer and the reader, so both treat the list as
         * strings.
         */
        private val sensorTypeListType =
            object : TypeToken<List<String>>() {}.type

    }

}
