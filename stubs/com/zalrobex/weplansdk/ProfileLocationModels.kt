// Stand-ins for the measurement SDK core's location profile settings (com.zalrobex.weplansdk; no
// registry serves the SDK core): which location profile each device state asks for, and the
// request settings of each profile; only the members that the slice's serializer reads.
package com.zalrobex.weplansdk

import com.zalrobex.utils.location.domain.model.GarmedexLocationSettings

enum class ProfileState(val value: String) {
    Unknown("unknown"), None("none"), Low("low"), Balanced("balanced"), High("high"), Intense("intense");

    companion object {
        fun get(value: String): ProfileState = values().firstOrNull { it.value == value } ?: Unknown
    }
}

interface ProfileLocation {

    interface Config {
        val millisToCalculateFrequency: Long
        val appForegroundState: ProfileState
        val ongoingCallState: ProfileState
        val coverageOffState: ProfileState
        val coverageLimitedState: ProfileState
        val coverageNullState: ProfileState
        val onFootState: ProfileState
        val walkingState: ProfileState
        val runningState: ProfileState
        val inVehicleState: ProfileState
        val onBicycleState: ProfileState
        val stillState: ProfileState
        val tiltingState: ProfileState
        val unknownState: ProfileState

        object Default : Config {
            override val millisToCalculateFrequency = 60_000L
            override val appForegroundState = ProfileState.High
            override val ongoingCallState = ProfileState.Balanced
            override val coverageOffState = ProfileState.Low
            override val coverageLimitedState = ProfileState.Low
            override val coverageNullState = ProfileState.Low
            override val onFootState = ProfileState.Balanced
            override val walkingState = ProfileState.Balanced
            override val runningState = ProfileState.Balanced
            override val inVehicleState = ProfileState.High
            override val onBicycleState = ProfileState.Balanced
            override val stillState = ProfileState.Low
            override val tiltingState = ProfileState.Low
            override val unknownState = ProfileState.Balanced
        }
    }

    interface Settings {
        val config: Config
        val noneSettings: GarmedexLocationSettings
        val lowSettings: GarmedexLocationSettings
        val balancedSettings: GarmedexLocationSettings
        val highSettings: GarmedexLocationSettings
        val intenseSettings: GarmedexLocationSettings
    }

    object Defaults : Settings {
        override val config: Config = Config.Default
        override val noneSettings = settings(GarmedexLocationSettings.LocationPriority.NoPower, 0L)
        override val lowSettings = settings(GarmedexLocationSettings.LocationPriority.LowPower, 300_000L)
        override val balancedSettings: GarmedexLocationSettings = GarmedexLocationSettings.Default
        override val highSettings = settings(GarmedexLocationSettings.LocationPriority.HighAccuracy, 30_000L)
        override val intenseSettings = settings(GarmedexLocationSettings.LocationPriority.HighAccuracy, 5_000L)

        private fun settings(priority: GarmedexLocationSettings.LocationPriority, interval: Long) =
            object : GarmedexLocationSettings by GarmedexLocationSettings.Default {
                override val priority = priority
                override val intervalInMillis = interval
                override val minIntervalInMillis = interval / 2
                override val maxIntervalInMillis = interval * 2
            }
    }
}
