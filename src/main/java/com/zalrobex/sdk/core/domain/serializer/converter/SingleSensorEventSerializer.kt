/*
 * Writes a SingleSensorEvent as accuracy, timestamp and a values array, and reads it back into
 * DeserializedSingleSensorEvent. Both directions share one companion Gson, built on first use,
 * that accepts NaN and infinite floats, so readings containing them can be stored and restored.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.SingleSensorEvent
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class SingleSensorEventSerializer : ItemSerializer<SingleSensorEvent> {

    override fun serialize(src: SingleSensorEvent?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? = src?.run {
        JsonObject().apply {
            // Inside apply, this is the JsonObject, so this@run is needed to reach the event's own
            // accuracy and timestamp.
            addProperty("accuracy", this@run.accuracy)
            addProperty("timestamp", this@run.timestamp)
            try {
                add("values", gson.toJsonTree(values, floatArrayType))
            } catch (e: Exception) {
                // Fall back to an empty array when the values can't be serialized
                add("values", gson.toJsonTree(floatArrayOf(), floatArrayType))
            }
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): SingleSensorEvent? =
        json?.run {
            DeserializedSingleSensorEvent(this as JsonObject)
        }

    companion object {
        private val floatArrayType = object : TypeToken<FloatArray>() {}.type
        private val gsonLazy = lazy {
            // Without serializeSpecialFloatingPointValues, Gson throws on NaN or Infinity, which
            // would send any such event into the empty-array fallback above.
            GsonBuilder().serializeSpecialFloatingPointValues().create()
        }

        private val gson: Gson get() = gsonLazy.value

        class DeserializedSingleSensorEvent(json: JsonObject): SingleSensorEvent {
            /**
             * Unlike the lazy properties in other converters, these fields are computed in the
             * constructor. A missing accuracy or timestamp defaults to 0.
             */
            override val accuracy: Int = json.get("accuracy")?.asInt ?: 0
            override val timestamp: Long = json.get("timestamp")?.asLong ?: 0L
            override val values: FloatArray = gson.fromJson(json.getAsJsonArray("values"), floatArrayType)
        }
    }
}
