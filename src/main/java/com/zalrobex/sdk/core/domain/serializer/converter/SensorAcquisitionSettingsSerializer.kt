/*
 * Converts sensor acquisition settings to and from JSON: two timing values and a list of sensor
 * type strings. The list goes through a lazily created, shared Gson that writes it as a JSON
 * array. Reading expects all three keys and has no defaults.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.SensorAcquisitionSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class SensorAcquisitionSettingsSerializer: ItemSerializer<SensorAcquisitionSettings> {
    companion object {
        private val gsonLazy: Lazy<Gson> = lazy {
            GsonBuilder()
                .serializeNulls()
                .create()
        }

        private val gson: Gson by gsonLazy
    }

    override fun serialize(
        src: SensorAcquisitionSettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null

        val json = JsonObject()

        json.addProperty("waitTime", src.waitTime)
        json.addProperty("lockTime", src.lockTime)
        // The TypeToken gives Gson the full List<String> type, so it produces a JSON array of
        // strings.
        json.add(
            "sensorTypeList",
            gson.toJsonTree(src.sensorTypeList, object : TypeToken<List<String>>() {}.type)
        )
        return json
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SensorAcquisitionSettings? {
        if (json == null) return null

        val jsonObject: JsonObject = json as JsonObject
        return SensorAcquisitionSettingsImpl(jsonObject)
    }

    /**
     * Unlike the other settings readers, every key is mandatory: a missing key, or a
     * sensorTypeList that is not an array, makes construction fail.
     */
    internal class SensorAcquisitionSettingsImpl(json: JsonObject): SensorAcquisitionSettings {
        private val sensorTypeArray: JsonArray =
            json.get("sensorTypeList").asJsonArray
        /**
         * Copied element by element into a Kotlin list at construction; asString also turns
         * numbers into text, so [3] reads as ["3"].
         */
        override val sensorTypeList: List<String> =
            sensorTypeArray.map { it.asString }
        override val waitTime: Long =
            json.get("waitTime").asLong
        override val lockTime: Long =
            json.get("lockTime").asLong
    }

}
