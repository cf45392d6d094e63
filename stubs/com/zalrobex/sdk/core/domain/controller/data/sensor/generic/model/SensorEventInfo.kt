// Stand-in for the measurement SDK core's sensor reading (no registry serves the SDK core): only the
// members that the slice's serializer reads or overrides.
package com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model

import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.SensorInfo

interface SensorEventInfo {
    val hasTimestampMillis: Boolean
    val elapsedTime: Long
    val accuracy: Int
    val values: List<*>
    val sensor: SensorInfo
    val date: GarmedexDate
}
