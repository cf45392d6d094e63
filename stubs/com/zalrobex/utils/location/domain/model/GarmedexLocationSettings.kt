// Stand-in for the measurement SDK's location request settings (no registry serves the SDK core):
// the request's priority, intervals and limits, and the default maximum age of a fix that
// LocationSerializer reads. The priorities follow the fused location provider's codes.
package com.zalrobex.utils.location.domain.model

interface GarmedexLocationSettings {
    val priority: LocationPriority
    val intervalInMillis: Long
    val minIntervalInMillis: Long
    val maxIntervalInMillis: Long
    val expirationDurationInMillis: Long
    val maxEvents: Int
    val maxElapsedTime: Long

    enum class LocationPriority(val value: Int) {
        Unknown(-1), HighAccuracy(100), BalancedPowerAccuracy(102), LowPower(104), NoPower(105);

        companion object {
            fun get(value: Int): LocationPriority = values().firstOrNull { it.value == value } ?: Unknown
        }
    }

    object Default : GarmedexLocationSettings {
        override val priority = LocationPriority.BalancedPowerAccuracy
        override val intervalInMillis = 60_000L
        override val minIntervalInMillis = 30_000L
        override val maxIntervalInMillis = 120_000L
        override val expirationDurationInMillis = Long.MAX_VALUE
        override val maxEvents = Int.MAX_VALUE
        /** A fix older than five minutes is not valid. */
        override val maxElapsedTime = 5 * 60 * 1000L
    }
}
