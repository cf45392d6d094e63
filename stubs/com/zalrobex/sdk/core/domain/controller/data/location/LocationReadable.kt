// Stand-in for the measurement SDK core's location reading (no registry serves the SDK core): the
// members that LocationSerializer writes and its reader overrides.
package com.zalrobex.sdk.core.domain.controller.data.location

import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.LocationClient

interface LocationReadable {
    val latitude: Double
    val longitude: Double
    val altitude: Double
    val speedInMetersPerSecond: Float
    val accuracy: Float
    val date: GarmedexDate
    val provider: String?
    val bearing: Float
    val bearingAccuracyDegrees: Float
    val verticalAccuracy: Float
    val isValid: Boolean
    val client: LocationClient
    val isMock: Boolean?

    fun getElapsedTime(): Long
    fun hasAltitude(): Boolean
    fun hasSpeed(): Boolean
    fun hasAccuracy(): Boolean
    fun hasBearing(): Boolean
    fun hasBearingAccuracy(): Boolean
    fun hasVerticalAccuracy(): Boolean
    fun getEventsPerHourShort(): Double?
    fun getEventsPerHourCustom(): Double?
}
