/*
 * Converts ProfileLocation.Settings to and from Gson JSON trees. Writing builds one object with a
 * "config" entry and five level entries keyed none, low, balanced, high and intense, each produced
 * by a nested adapter through the companion's shared Gson. Reading goes the other way: deserialize
 * wraps the object in a parsed class whose properties are read once, at construction. Any key that
 * is absent falls back to the matching default, so a partial object still yields a complete value.
 * The nested adapters follow the same pattern for Config and GarmedexLocationSettings.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.location.domain.model.GarmedexLocationSettings
import com.zalrobex.weplansdk.ProfileLocation
import com.zalrobex.weplansdk.ProfileState
import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

/**
 * Top-level adapter for the whole settings tree. It hands the Config and per-level parts to the
 * companion Gson rather than encoding them itself.
 */
class ProfileLocationSettingsSerializer : ItemSerializer<ProfileLocation.Settings> {

    /**
     * Reads every property at construction, so the JsonObject is not kept after the constructor
     * returns. The "config" entry goes through the Config adapter and each level entry through the
     * GarmedexLocationSettings adapter, both via the companion Gson, which this nested class can
     * reach because it sits inside the outer class.
     */
    class ParsedProfileLocationSettings(json: JsonObject): ProfileLocation.Settings {

        /**
         * Only an absent "config" key selects Config.Default; a present object is decoded field by
         * field, with its own per-field defaults.
         */
        override val config: ProfileLocation.Config = json.get("config")?.asJsonObject?.let {
            gson.fromJson(it, ProfileLocation.Config::class.java)
        } ?: ProfileLocation.Config.Default

        /**
         * Each level falls back to its own entry in ProfileLocation.Defaults. For example, an
         * object holding only "high" parses high from JSON and takes none, low, balanced and
         * intense from Defaults.
         */
        override val noneSettings: GarmedexLocationSettings = json.get("none")?.asJsonObject?.let {
            gson.fromJson(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.noneSettings

        override val lowSettings: GarmedexLocationSettings = json.get("low")?.asJsonObject?.let {
            gson.fromJson(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.lowSettings

        override val balancedSettings: GarmedexLocationSettings = json.get("balanced")?.asJsonObject?.let {
            gson.fromJson(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.balancedSettings

        override val highSettings: GarmedexLocationSettings = json.get("high")?.asJsonObject?.let {
            gson.fromJson(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.highSettings

        override val intenseSettings: GarmedexLocationSettings = json.get("intense")?.asJsonObject?.let {
            gson.fromJson(it, GarmedexLocationSettings::class.java)
        } ?: ProfileLocation.Defaults.intenseSettings
    }

    /**
     * Writes Config as a flat object: one millis value plus thirteen state entries. The state keys
     * drop the "State" suffix of the properties, and ParsedProfileLocationConfig reads the same
     * keys back.
     */
    class ProfileLocationConfigSerializer : ItemSerializer<ProfileLocation.Config> {

        override fun serialize(
            src: ProfileLocation.Config?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            if (src == null) {
                return null
            }

            val json = JsonObject()
            json.addProperty("millisToCalculateFrequency", src.millisToCalculateFrequency)
            // States are stored as their value, and the parser turns that back into a ProfileState
            // with ProfileState.get on the string form.
            json.addProperty("appForeground", src.appForegroundState.value)
            json.addProperty("ongoingCall", src.ongoingCallState.value)
            json.addProperty("coverageOff", src.coverageOffState.value)
            json.addProperty("coverageLimited", src.coverageLimitedState.value)
            json.addProperty("coverageNull", src.coverageNullState.value)
            json.addProperty("onFoot", src.onFootState.value)
            json.addProperty("walking", src.walkingState.value)
            json.addProperty("running", src.runningState.value)
            json.addProperty("inVehicle", src.inVehicleState.value)
            json.addProperty("onBicycle", src.onBicycleState.value)
            json.addProperty("still", src.stillState.value)
            json.addProperty("tilting", src.tiltingState.value)
            json.addProperty("unknown", src.unknownState.value)

            return json
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProfileLocation.Config? {
            if (json == null) {
                return null
            }

            // The cast means the element must be a JSON object; any other element type throws
            // ClassCastException here.
            return ParsedProfileLocationConfig(json as JsonObject)
        }

        /**
         * Each property is resolved independently at construction. A missing key takes the
         * same-named value from ProfileLocation.Config.Default, so an empty object gives the
         * default config.
         */
        class ParsedProfileLocationConfig(json: JsonObject) : ProfileLocation.Config {
            override val millisToCalculateFrequency: Long = json.get("millisToCalculateFrequency")?.asLong
                ?: ProfileLocation.Config.Default.millisToCalculateFrequency

            /**
             * A present key is read as a string and passed to ProfileState.get; only an absent key
             * reaches the default after the elvis operator.
             */
            override val appForegroundState: ProfileState = json.get("appForeground")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.appForegroundState

            override val ongoingCallState: ProfileState = json.get("ongoingCall")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.ongoingCallState

            override val coverageOffState: ProfileState = json.get("coverageOff")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.coverageOffState

            override val coverageLimitedState: ProfileState = json.get("coverageLimited")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.coverageLimitedState

            override val coverageNullState: ProfileState = json.get("coverageNull")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.coverageNullState

            override val onFootState: ProfileState = json.get("onFoot")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.onFootState

            override val walkingState: ProfileState = json.get("walking")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.walkingState

            override val runningState: ProfileState = json.get("running")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.runningState

            override val inVehicleState: ProfileState = json.get("inVehicle")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.inVehicleState

            override val onBicycleState: ProfileState = json.get("onBicycle")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.onBicycleState

            override val stillState: ProfileState = json.get("still")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.stillState

            override val tiltingState: ProfileState = json.get("tilting")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.tiltingState

            override val unknownState: ProfileState = json.get("unknown")?.asString?.let { ProfileState.get(it) }
                ?: ProfileLocation.Config.Default.unknownState

        }

        /**
         * An empty companion, declared but holding no members.
         */
        companion object
    }

    /**
     * Writes GarmedexLocationSettings under shortened keys: intervalInMillis becomes "interval",
     * minIntervalInMillis becomes "minInterval" and so on. ParsedGarmedexLocationSettings must
     * read exactly these keys for a round trip to keep the values.
     */
    class ProfileLocationSerializer : ItemSerializer<GarmedexLocationSettings> {

        override fun serialize(src: GarmedexLocationSettings?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if (src == null) {
                return null
            }

            val json = JsonObject()
            // Priority is stored as its value and read back with asInt, then passed to
            // LocationPriority.get.
            json.addProperty("priority", src.priority.value)
            json.addProperty("interval", src.intervalInMillis)
            json.addProperty("minInterval", src.minIntervalInMillis)
            json.addProperty("maxInterval", src.maxIntervalInMillis)
            json.addProperty("expirationDuration", src.expirationDurationInMillis)
            json.addProperty("maxEvents", src.maxEvents)
            // This key is not derived from the property name. Renaming it on one side only would
            // make parsing fall back to Default.maxElapsedTime.
            json.addProperty("sdkMaxElapsedTime", src.maxElapsedTime)
            return json
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GarmedexLocationSettings? {
            if (json == null) {
                return null
            }

            return ParsedGarmedexLocationSettings(json as JsonObject)
        }

        /**
         * Parses each field at construction. A missing key takes the matching
         * GarmedexLocationSettings.Default value, so {"interval": 5000} keeps 5000 for
         * intervalInMillis and uses defaults for the other six fields.
         */
        class ParsedGarmedexLocationSettings(json: JsonObject) : GarmedexLocationSettings {

            override val priority: GarmedexLocationSettings.LocationPriority = json.get("priority")?.asInt?.let {
                GarmedexLocationSettings.LocationPriority.get(it)
            } ?: GarmedexLocationSettings.Default.priority

            override val intervalInMillis: Long = json.get("interval")?.asLong
                ?: GarmedexLocationSettings.Default.intervalInMillis

            override val minIntervalInMillis: Long = json.get("minInterval")?.asLong
                ?: GarmedexLocationSettings.Default.minIntervalInMillis

            override val maxIntervalInMillis: Long = json.get("maxInterval")?.asLong
                ?: GarmedexLocationSettings.Default.maxIntervalInMillis

            override val expirationDurationInMillis: Long = json.get("expirationDuration")?.asLong
                ?: GarmedexLocationSettings.Default.expirationDurationInMillis

            /**
             * Read as Int, unlike the Long interval fields, to match the property type.
             */
            override val maxEvents: Int = json.get("maxEvents")?.asInt ?: GarmedexLocationSettings.Default.maxEvents

            override val maxElapsedTime: Long = json.get("sdkMaxElapsedTime")?.asLong
                ?: GarmedexLocationSettings.Default.maxElapsedTime
        }

        /**
         * An empty companion, declared but holding no members.
         */
        companion object
    }


    /**
     * Passing the declared class to toJsonTree makes Gson look up the adapter registered for that
     * exact type. With the runtime class instead, for example ParsedProfileLocationConfig, the
     * registered Config adapter would not match and Gson would fall back to its reflective
     * encoding.
     */
    override fun serialize(src: ProfileLocation.Settings?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) {
            return null
        }

        val json = JsonObject()
        json.add("config", gson.toJsonTree(src.config, ProfileLocation.Config::class.java))
        json.add("none", gson.toJsonTree(src.noneSettings, GarmedexLocationSettings::class.java))
        json.add("low", gson.toJsonTree(src.lowSettings, GarmedexLocationSettings::class.java))
        json.add("balanced", gson.toJsonTree(src.balancedSettings, GarmedexLocationSettings::class.java))
        json.add("high", gson.toJsonTree(src.highSettings, GarmedexLocationSettings::class.java))
        json.add("intense", gson.toJsonTree(src.intenseSettings, GarmedexLocationSettings::class.java))

        return json
    }

    /**
     * Like the nested adapters, this accepts only a JsonObject; the cast throws for arrays or
     * primitives.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProfileLocation.Settings? {
        if (json == null) {
            return null
        }

        return ParsedProfileLocationSettings(json as JsonObject)
    }

    /**
     * Private and created once, this instance serves both the outer serialize path and the parsed
     * classes. The outer Settings adapter is not registered on it, so it only handles the Config
     * and GarmedexLocationSettings parts.
     */
    companion object {
        // Shared instance with the config and location settings adapters registered
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(
                ProfileLocation.Config::class.java,
                ProfileLocationConfigSerializer()
            )
            .registerTypeAdapter(
                GarmedexLocationSettings::class.java,
                ProfileLocationSerializer()
            )
            .create()
    }
}
