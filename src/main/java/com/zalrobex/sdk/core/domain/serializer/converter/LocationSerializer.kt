package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.utils.location.domain.model.GarmedexLocationSettings
import com.zalrobex.weplansdk.LocationClient
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts a location to a JSON object and back, writing optional fields only when present.
 */
class LocationSerializer : ItemSerializer<LocationReadable> {
    override fun serialize(src: LocationReadable?, typeOfSrc: Type, context: p_2): j_2? {
        src ?: return null
        return m_2().apply {
            u("latitude", src.latitude)
            u("longitude", src.longitude)
            u("elapsedTime", src.getElapsedTime())
            u("timestamp", src.date.millis)

            // Optional values are written only when their has-flag is set, so key presence alone
            // marks availability on read.
            if (src.hasAltitude()) u("altitude", src.altitude)
            if (src.hasSpeed()) u("speed", src.speedInMetersPerSecond)
            if (src.hasAccuracy()) u("accuracy", src.accuracy)
            src.provider?.let { v("provider", it) }
            if (src.hasBearing()) u("bearing", src.bearing)
            if (src.hasBearingAccuracy()) u("bearingAccuracy", src.bearingAccuracyDegrees)
            if (src.hasVerticalAccuracy()) u("verticalAccuracy", src.verticalAccuracy)
            t("isValid", src.isValid)
            v("client", src.client.getValue())
            // isMock is written only when known, keeping null distinct from false after a round
            // trip.
            src.isMock?.let { t("isMock", it) }
            src.getEventsPerHourShort()?.let { u("eventsPerHourShort", it) }
            src.getEventsPerHourCustom()?.let { u("eventsPerHourCustom", it) }
        }
    }

    /**
     * Unlike serialize, this has no null guard; a non-object element makes the cast throw.
     */
    override fun deserialize(json: j_2, typeOfT: Type, context: h_2): LocationReadable {
        return LocationImpl(json as m_2)
    }

    class LocationImpl constructor(json: m_2) : LocationReadable {
        override val latitude = json.x("latitude")?.b() ?: 0.0
        override val longitude = json.x("longitude")?.b() ?: 0.0

        /**
         * Presence comes from the key itself rather than the value, because absent numeric fields
         * default to 0 and a real 0 must stay distinct.
         */
        private val altitudePresent: Boolean = json.A("altitude")
        override val altitude = json.x("altitude")?.b() ?: 0.0

        private val speedPresent: Boolean = json.A("speed")
        override val speedInMetersPerSecond = json.x("speed")?.e() ?: 0f

        private val accuracyPresent: Boolean = json.A("accuracy")
        override val accuracy = json.x("accuracy")?.e() ?: 0f

        private val elapsedTime: Long = json.x("elapsedTime")?.k() ?: 0L
        override fun getElapsedTime(): Long = elapsedTime

        /**
         * A missing timestamp gives a date at epoch millis 0.
         */
        override val date: GarmedexDate = GarmedexDate(json.x("timestamp")?.k() ?: 0L)

        override val provider: String? = json.x("provider")?.l()

        override val bearing: Float = json.x("bearing")?.e() ?: 0f
        private val bearingPresent: Boolean = json.A("bearing")

        private val bearingAccuracyPresent: Boolean = json.A("bearingAccuracy")
        override val bearingAccuracyDegrees: Float = json.x("bearingAccuracy")?.e() ?: 0f

        private val verticalAccuracyPresent: Boolean = json.A("verticalAccuracy")
        override val verticalAccuracy: Float = json.x("verticalAccuracy")?.e() ?: 0f

        /**
         * Without a stored flag, validity is derived from age: an elapsed time below the default
         * maximum counts as valid.
         */
        override val isValid: Boolean = json.x("isValid")?.a()
            ?: (elapsedTime < GarmedexLocationSettings.Default.getMaxElapsedTime())

        /**
         * A missing client falls back to Unknown.
         */
        override val client: LocationClient = json.x("client")?.l()?.let { LocationClient.fromValue(it) } ?: LocationClient.Unknown
        override val isMock: Boolean? = json.x("isMock")?.a()

        private val eventsPerHourShort: Double? = json.x("eventsPerHourShort")?.b()
        private val eventsPerHourCustom: Double? = json.x("eventsPerHourCustom")?.b()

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
