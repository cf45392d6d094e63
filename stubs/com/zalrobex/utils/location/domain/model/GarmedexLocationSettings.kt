// Stand-in for the measurement SDK's location request settings (no registry serves the SDK core):
// only the default maximum age of a fix that LocationSerializer reads.
package com.zalrobex.utils.location.domain.model

interface GarmedexLocationSettings {
    fun getMaxElapsedTime(): Long

    object Default : GarmedexLocationSettings {
        /** A fix older than five minutes is not valid. */
        override fun getMaxElapsedTime(): Long = 5 * 60 * 1000L
    }
}
