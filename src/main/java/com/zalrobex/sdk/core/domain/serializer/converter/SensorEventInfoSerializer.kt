/*
 * Converts SensorEventInfo to and from a Gson JsonObject. serialize writes the timestamp,
 * timezone, elapsed time, accuracy, the nested sensor and a list of float values. deserialize
 * wraps the object in DeserializedSensorEventInfo, which reads every key once, when it is
 * constructed. The timestamp and elapsed-time keys get a "Millis" suffix only when
 * hasTimestampMillis is true, and the reader sets that flag back from the key names. The nested
 * sensor passes through the shared lazy gson, which hands SensorInfo to SensorInfoSerializer.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.SensorInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class SensorEventInfoSerializer : ItemSerializer<SensorEventInfo> {

    override fun serialize(
        src: SensorEventInfo,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            val date = src.date.toLocalDate()

            // The key choice lets the flag survive a round trip: with hasTimestampMillis true, the
            // keys "timestampMillis" and "elapsedTimeMillis" are written, and the reader then sees
            // "timestampMillis" and sets the flag to true again.
            addProperty(if (src.hasTimestampMillis) {"timestampMillis"} else { "timestamp"}, date.millis)
            addProperty("timezone", date.timezone)
            addProperty(if (src.hasTimestampMillis) {"elapsedTimeMillis"} else { "elapsedTime"}, src.elapsedTime)
            addProperty("accuracy", src.accuracy)
            add("sensor", gson.toJsonTree(src.sensor, SensorInfo::class.java))
            // If gson cannot turn values into a float list, the catch writes an empty array, so
            // the "values" key is still present for getAsJsonArray when it is read back.
            try {
                add(
                    "values",
                    gson.toJsonTree(src.values, object : TypeToken<List<Float>>() {}.type)
                )
            } catch (e: Exception) {
                // Values that cannot be serialized are written as an empty list
                add(
                    "values",
                    gson.toJsonTree(arrayListOf<Float>(), object : TypeToken<List<Float>>() {}.type)
                )
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SensorEventInfo? {

        // A null element gives null, and a JSON element that is not an object fails the cast with
        // ClassCastException.
        if (json == null) return null
        return DeserializedSensorEventInfo((json as JsonObject))
    }

    class DeserializedSensorEventInfo(json: JsonObject) : SensorEventInfo {

        /**
         * Only the presence of "timestampMillis" decides the flag; "elapsedTimeMillis" is not
         * checked here.
         */
        override val hasTimestampMillis: Boolean = json.has("timestampMillis")

        /**
         * Prefers "timestampMillis" and falls back to "timestamp". If neither key exists, asLong
         * is called on null and construction throws NullPointerException.
         */
        private val timestamp: Long =
            json["timestampMillis"]?.asLong ?: json["timestamp"].asLong

        override val elapsedTime: Long =
            json["elapsedTimeMillis"]?.asLong ?: json["elapsedTime"].asLong

        private val timezone: String = json["timezone"].asString
        override val accuracy: Int = json["accuracy"].asInt
        /**
         * gson returns null when the "sensor" key is absent, so this stays null and the failure is
         * put off until sensor is read.
         */
        private val sensorInfo: SensorInfo? = gson.fromJson(json.getAsJsonObject("sensor"), SensorInfo::class.java)

        override val values: List<*> = gson.fromJson(json.getAsJsonArray("values"), object : TypeToken<List<Float>>() {}.type)

        /**
         * The !! throws NullPointerException here if the sensor was missing from the JSON.
         */
        override val sensor: SensorInfo
            get() = sensorInfo!!

        /**
         * A new GarmedexDate is built from the stored millis and timezone on every read.
         */
        override val date: GarmedexDate
            get() = GarmedexDate(timestamp, timezone)

    }

    companion object {

        /**
         * It is created lazily and shared by serialize and the nested reader; serializeNulls
         * writes null fields as JSON null instead of leaving them out.
         */
        private val gson: Gson by lazy {
            GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(SensorInfo::class.java, SensorInfoSerializer())
                .create()
        }

    }
}
