// Stand-in for the measurement SDK's date holder (com.zalrobex.utils.date.GarmedexDate; no registry
// serves the SDK core): a point in time in epoch millis, with the time zone it was taken in.
package com.zalrobex.utils.date

import java.util.TimeZone

class GarmedexDate(val millis: Long, timezone: String? = null) {

    val timezone: String = timezone ?: TimeZone.getDefault().id

    /** The same instant, tagged with the device's current time zone. */
    fun toLocalDate(): GarmedexDate = GarmedexDate(millis, TimeZone.getDefault().id)

    fun plusHours(hours: Int): GarmedexDate = GarmedexDate(millis + hours * 3_600_000L, timezone)

    fun isBeforeNow(): Boolean = millis < GarmedexDateUtils.nowMillis()

    override fun equals(other: Any?): Boolean = other is GarmedexDate && other.millis == millis

    override fun hashCode(): Int = millis.hashCode()
}
