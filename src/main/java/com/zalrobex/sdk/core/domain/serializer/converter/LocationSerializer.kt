/*
 * Converts a location reading to a JsonObject and back into LocationImpl. serialize always writes
 * coordinates, elapsedTime, the date as timestamp millis, isValid and client. Each optional
 * measurement is written only when its has-check is true or its value is non-null. LocationImpl
 * reads all keys in its constructor and records a presence flag for each optional measurement from
 * json.has, so a measurement absent on write stays absent after a round trip even though its value
 * reads as 0.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.utils.location.domain.model.GarmedexLocationSettings
import com.zalrobex.weplansdk.LocationClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class LocationSerializer : ItemSerializer<LocationReadable> {
    override fun serialize(src: LocationReadable?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        src ?: return null
        return JsonObject().apply {
            addProperty("latitude", src.latitude)
            addProperty("longitude", src.longitude)
            addProperty("elapsedTime", src.getElapsedTime())
            addProperty("timestamp", src.date.millis)

            // Each guard pairs with a presence flag in LocationImpl; without the guard the
            // placeholder value would be written and then read back as a present measurement.
            if (src.hasAltitude()) addProperty("altitude", src.altitude)
            if (src.hasSpeed()) addProperty("speed", src.speedInMetersPerSecond)
            if (src.hasAccuracy()) addProperty("accuracy", src.accuracy)
            src.provider?.let { addProperty("provider", it) }
            if (src.hasBearing()) addProperty("bearing", src.bearing)
            if (src.hasBearingAccuracy()) addProperty("bearingAccuracy", src.bearingAccuracyDegrees)
            if (src.hasVerticalAccuracy()) addProperty("verticalAccuracy", src.verticalAccuracy)
            addProperty("isValid", src.isValid)
            // The client is written as getValue() and read back as a string through
            // LocationClient.fromValue; an absent key gives LocationClient.Unknown.
            addProperty("client", src.client.getValue())
            src.isMock?.let { addProperty("isMock", it) }
            src.getEventsPerHourShort()?.let { addProperty("eventsPerHourShort", it) }
            src.getEventsPerHourCustom()?.let { addProperty("eventsPerHourCustom", it) }
        }
    }

    /**
     * Unlike the settings serializers here, no null check is made: the element must be a non-null
     * JSON object or the cast throws.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocationReadable {
        return LocationImpl(json as JsonObject)
    }

    class LocationImpl constructor(json: JsonObject) : LocationReadable {
        override val latitude = json.get("latitude")?.asDouble ?: 0.0
        override val longitude = json.get("longitude")?.asDouble ?: 0.0

        private val altitudePresent: Boolean = json.has("altitude")
        override val altitude = json.get("altitude")?.asDouble ?: 0.0

        private val speedPresent: Boolean = json.has("speed")
        override val speedInMetersPerSecond = json.get("speed")?.asFloat ?: 0f

        private val accuracyPresent: Boolean = json.has("accuracy")
        override val accuracy = json.get("accuracy")?.asFloat ?: 0f

        /**
         * elapsedTime must stay declared above isValid, whose fallback reads it; property
         * initializers run in order, so moving it below would leave it 0 at that point.
         */
        private val elapsedTime: Long = json.get("elapsedTime")?.asLong ?: 0L
        override fun getElapsedTime(): Long = elapsedTime

        /**
         * A missing timestamp gives a date built from 0 millis.
         */
        override val date: GarmedexDate = GarmedexDate(json.get("timestamp")?.asLong ?: 0L)

        override val provider: String? = json.get("provider")?.asString

        override val bearing: Float = json.get("bearing")?.asFloat ?: 0f
        private val bearingPresent: Boolean = json.has("bearing")

        private val bearingAccuracyPresent: Boolean = json.has("bearingAccuracy")
        override val bearingAccuracyDegrees: Float = json.get("bearingAccuracy")?.asFloat ?: 0f

        private val verticalAccuracyPresent: Boolean = json.has("verticalAccuracy")
        override val verticalAccuracy: Float = json.get("verticalAccuracy")?.asFloat ?: 0f

        /**
         * When isValid is absent, validity is derived: an elapsedTime below the default
         * maxElapsedTime counts as valid, and if elapsedTime is also absent the test compares 0
         * against that limit.
         */
        override val isValid: Boolean = json.get("isValid")?.asBoolean
            ?: (elapsedTime < GarmedexLocationSettings.Default.maxElapsedTime)

        override val client: LocationClient = json.get("client")?.asString?.let { LocationClient.fromValue(it) } ?: LocationClient.Unknown
        /**
         * isMock and both event rates stay null when absent, which matches serialize, since it
         * writes them only when they are non-null.
         */
        override val isMock: Boolean? = json.get("isMock")?.asBoolean

        private val eventsPerHourShort: Double? = json.get("eventsPerHourShort")?.asDouble
        private val eventsPerHourCustom: Double? = json.get("eventsPerHourCustom")?.asDouble

        override fun hasAltitude(): Boolean = altitudePresent
        override fun hasSpeed(): Boolean = speedPresent
        override fun hasAccuracy(): Boolean = accuracyPresent
        override fun hasBearing(): Boolean = bearingPresent
        override fun hasBearingAccuracy(): Boolean = bearingAccuracyPresent
        override fun hasVerticalAccuracy(): Boolean = verticalAccuracyPresent
        override fun getEventsPerHourShort(): Double? = eventsPerHourShort
        override fun getEventsPerHourCustom(): Double? = eventsPerHourCustom
    }

}
