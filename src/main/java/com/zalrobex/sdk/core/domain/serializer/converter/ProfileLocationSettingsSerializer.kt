package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.location.domain.model.GarmedexLocationSettings
import com.zalrobex.weplansdk.ProfileLocation
import com.zalrobex.weplansdk.ProfileState
import java.lang.reflect.Type
import zi.e_2
import zi.f_2
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2

class ProfileLocationSettingsSerializer : ItemSerializer<ProfileLocation.Settings> {

    class ParsedProfileLocationSettings(json: m_2): ProfileLocation.Settings {

        /**
         * Each field falls back to its default when the key is missing or not an object, so a
         * partial payload still yields a complete settings set; the parse happens once at
         * construction.
         */
        override val config: ProfileLocation.Config = json.x("config")?.h()?.let {
            gson.k(it, ProfileLocation.Config::class.java)
        } ?: ProfileLocation.Config.Default

        override val noneSettings: GarmedexLocationSettings = json.x("none")?.h()?.let {
            gson.k(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.noneSettings

        override val lowSettings: GarmedexLocationSettings = json.x("low")?.h()?.let {
            gson.k(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.lowSettings

        override val balancedSettings: GarmedexLocationSettings = json.x("balanced")?.h()?.let {
            gson.k(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.balancedSettings

        override val highSettings: GarmedexLocationSettings = json.x("high")?.h()?.let {
            gson.k(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.highSettings

        override val intenseSettings: GarmedexLocationSettings = json.x("intense")?.h()?.let {
            gson.k(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.intenseSettings
    }

    class ProfileLocationConfigSerializer : ItemSerializer<ProfileLocation.Config> {

        override fun serialize(
            src: ProfileLocation.Config?,
            typeOfSrc: Type?,
            context: p_2?
        ): j_2? {
            if (src == null) {
                return null
            }

            val json = m_2()
            // Keys written here must match the keys read in ParsedProfileLocationConfig; renaming
            // one side alone silently drops that value back to its default on read.
            json.u("millisToCalculateFrequency", src.millisToCalculateFrequency)
            json.v("appForeground", src.appForegroundState.value)
            json.v("ongoingCall", src.ongoingCallState.value)
            json.v("coverageOff", src.coverageOffState.value)
            json.v("coverageLimited", src.coverageLimitedState.value)
            json.v("coverageNull", src.coverageNullState.value)
            json.v("onFoot", src.onFootState.value)
            json.v("walking", src.walkingState.value)
            json.v("running", src.runningState.value)
            json.v("inVehicle", src.inVehicleState.value)
            json.v("onBicycle", src.onBicycleState.value)
            json.v("still", src.stillState.value)
            json.v("tilting", src.tiltingState.value)
            json.v("unknown", src.unknownState.value)

            return json
        }

        override fun deserialize(
            json: j_2?,
            typeOfT: Type?,
            context: h_2?
        ): ProfileLocation.Config? {
            if (json == null) {
                return null
            }

            // The cast assumes the element is an object; any other element type throws a
            // ClassCastException here rather than falling back to defaults.
            return ParsedProfileLocationConfig(json as m_2)
        }

        class ParsedProfileLocationConfig(json: m_2) : ProfileLocation.Config {
            /**
             * A missing key keeps the default; only present keys override, so older payloads
             * without newer keys still parse.
             */
            override val millisToCalculateFrequency: Long = json.x("millisToCalculateFrequency")?.k()
                ?: ProfileLocation.Config.Default.millisToCalculateFrequency

            /**
             * Profile states are stored by their value and restored through ProfileState.get, so
             * the number written in serialize must stay what get accepts for the same state.
             */
            override val appForegroundState: ProfileState = json.x("appForeground")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.appForegroundState

            override val ongoingCallState: ProfileState = json.x("ongoingCall")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.ongoingCallState

            override val coverageOffState: ProfileState = json.x("coverageOff")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.coverageOffState

            override val coverageLimitedState: ProfileState = json.x("coverageLimited")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.coverageLimitedState

            override val coverageNullState: ProfileState = json.x("coverageNull")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.coverageNullState

            override val onFootState: ProfileState = json.x("onFoot")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.onFootState

            override val walkingState: ProfileState = json.x("walking")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.walkingState

            override val runningState: ProfileState = json.x("running")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.runningState

            override val inVehicleState: ProfileState = json.x("inVehicle")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.inVehicleState

            override val onBicycleState: ProfileState = json.x("onBicycle")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.onBicycleState

            override val stillState: ProfileState = json.x("still")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.stillState

            override val tiltingState: ProfileState = json.x("tilting")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.tiltingState

            override val unknownState: ProfileState = json.x("unknown")?.l()?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.unknownState

        }

        companion object
    }

    class ProfileLocationSerializer : ItemSerializer<GarmedexLocationSettings> {

        override fun serialize(src: GarmedexLocationSettings?, typeOfSrc: Type?, context: p_2?): j_2? {
            if (src == null) {
                return null
            }

            val json = m_2()
            // Priority is written as its numeric value and read back through LocationPriority.get,
            // so the two must stay in step.
            json.u("priority", src.priority.value)
            json.u("interval", src.intervalInMillis)
            json.u("minInterval", src.minIntervalInMillis)
            json.u("maxInterval", src.maxIntervalInMillis)
            json.u("expirationDuration", src.expirationDurationInMillis)
            json.u("maxEvents", src.maxEvents)
            // The key "sdkMaxElapsedTime" differs from the property name and is read under the
            // same key; keep both sides identical.
            json.u("sdkMaxElapsedTime", src.maxElapsedTime)
            return json
        }

        override fun deserialize(json: j_2?, typeOfT: Type?, context: h_2?): GarmedexLocationSettings? {
            if (json == null) {
                return null
            }

            // As with the config adapter, a non-object element fails the cast instead of using
            // defaults.
            return ParsedGarmedexLocationSettings(json as m_2)
        }

        class ParsedGarmedexLocationSettings(json: m_2) : GarmedexLocationSettings {

            /**
             * Each absent key falls back to its own default field independently, so a payload of
             * {"interval": 5000} gives interval 5000 ms with every other value at its default.
             */
            override val priority: GarmedexLocationSettings.LocationPriority = json.x("priority")?.f()?.let {
                GarmedexLocationSettings.LocationPriority.get(it)
            } ?: GarmedexLocationSettings.Default.priority

            override val intervalInMillis: Long = json.x("interval")?.k()
                ?: GarmedexLocationSettings.Default.intervalInMillis

            override val minIntervalInMillis: Long = json.x("minInterval")?.k()
                ?: GarmedexLocationSettings.Default.minIntervalInMillis

            override val maxIntervalInMillis: Long = json.x("maxInterval")?.k()
                ?: GarmedexLocationSettings.Default.maxIntervalInMillis

            override val expirationDurationInMillis: Long = json.x("expirationDuration")?.k()
                ?: GarmedexLocationSettings.Default.expirationDurationInMillis

            /**
             * maxEvents is read as an int, unlike the other numeric fields, which are longs.
             */
            override val maxEvents: Int = json.x("maxEvents")?.f() ?: GarmedexLocationSettings.Default.maxEvents

            override val maxElapsedTime: Long = json.x("sdkMaxElapsedTime")?.k()
                ?: GarmedexLocationSettings.Default.maxElapsedTime
        }

        companion object
    }


    override fun serialize(src: ProfileLocation.Settings?, typeOfSrc: Type?, context: p_2?): j_2? {
        if (src == null) {
            return null
        }

        val json = m_2()
        // Each level is serialized through the shared instance so the registered adapters produce
        // the nested objects that ParsedProfileLocationSettings later reads.
        json.s("config", gson.z(src.config, ProfileLocation.Config::class.java))
        json.s("none", gson.z(src.noneSettings, GarmedexLocationSettings::class.java))
        json.s("low", gson.z(src.lowSettings, GarmedexLocationSettings::class.java))
        json.s("balanced", gson.z(src.balancedSettings, GarmedexLocationSettings::class.java))
        json.s("high", gson.z(src.highSettings, GarmedexLocationSettings::class.java))
        json.s("intense", gson.z(src.intenseSettings, GarmedexLocationSettings::class.java))

        return json
    }

    override fun deserialize(json: j_2?, typeOfT: Type?, context: h_2?): ProfileLocation.Settings? {
        if (json == null) {
            return null
        }

        // A null element yields null rather than a defaults-only settings object; only a present
        // object gets the per-key fallbacks.
        return ParsedProfileLocationSettings(json as m_2)
    }

    /**
     * The shared instance registers both nested adapters, so nested "config" and per-level objects
     * are written and read in the same shapes this class uses; without them the nested values
     * would go through default reflection instead.
     */
    companion object {
        // Shared instance with the config and location settings adapters registered
        private val gson: e_2 = f_2()
            .e(
                ProfileLocation.Config::class.java,
                ProfileLocationConfigSerializer()
            )
            .e(
                GarmedexLocationSettings::class.java,
                ProfileLocationSerializer()
            )
            .b()
    }
}
