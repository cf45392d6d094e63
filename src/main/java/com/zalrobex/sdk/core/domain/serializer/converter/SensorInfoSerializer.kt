/*
 * Converts SensorInfo to a flat JSON object of thirteen properties and back again. serialize
 * copies each property and writes reportingMode and type as their integer values. deserialize
 * wraps the object in DeserializedSensorInfo, which keeps the JsonObject and reads the matching
 * key on every getter call. It turns the two integers back into values with ReportingMode.from and
 * SensorType.from. Because the reads are put off, a missing or wrongly typed key throws only when
 * that property is accessed, not during deserialization.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.ReportingMode
import com.zalrobex.weplansdk.SensorInfo
import com.zalrobex.weplansdk.SensorType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class SensorInfoSerializer : ItemSerializer<SensorInfo> {

    override fun serialize(
        src: SensorInfo,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        return JsonObject().apply {
            addProperty("fifoMaxEventCount", src.fifoMaxEventCount)
            addProperty("fifoReservedEventCount", src.fifoReservedEventCount)
            addProperty("maxDelay", src.maxDelay)
            addProperty("maximumRange", src.maximumRange)
            addProperty("minDelay", src.minDelay)
            addProperty("name", src.name)
            addProperty("power", src.power)
            // Both enums are stored as numbers, so stored JSON decodes correctly only while the
            // number-to-value mapping in the from functions stays the same.
            addProperty("reportingMode", src.reportingMode.value)
            addProperty("resolution", src.resolution)
            addProperty("type", src.type.value)
            addProperty("typeName", src.typeName)
            addProperty("vendor", src.vendor)
            addProperty("version", src.version)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SensorInfo? {
        // A null element gives null, and a JSON element that is not an object fails the cast with
        // ClassCastException.
        if (json == null) return null
        return DeserializedSensorInfo((json as JsonObject))
    }

    /**
     * It keeps a reference to the JsonObject itself, so later changes to that object change what
     * the getters return.
     */
    class DeserializedSensorInfo(private val json: JsonObject) : SensorInfo {

        /**
         * An absent key gives null, and asInt on it throws NullPointerException; the other getters
         * fail the same way.
         */
        override val fifoMaxEventCount: Int
            get() = json["fifoMaxEventCount"].asInt
        override val fifoReservedEventCount: Int
            get() = json["fifoReservedEventCount"].asInt
        override val minDelay: Int
            get() = json["minDelay"].asInt
        override val maxDelay: Int
            get() = json["maxDelay"].asInt
        override val maximumRange: Float
            get() = json["maximumRange"].asFloat
        override val name: String
            get() = json["name"].asString
        override val power: Float
            get() = json["power"].asFloat
        /**
         * The stored integer is mapped back through ReportingMode.from on each access.
         */
        override val reportingMode: ReportingMode
            get() = ReportingMode.from(json["reportingMode"].asInt)
        override val resolution: Float
            get() = json["resolution"].asFloat
        override val type: SensorType
            get() = SensorType.from(json["type"].asInt)
        override val typeName: String
            get() = json["typeName"].asString
        override val vendor: String
            get() = json["vendor"].asString
        override val version: Int
            get() = json["version"].asInt

    }

    companion object

}
