/*
 * Converts AlarmSettings to and from a JSON object holding the alarm interval, its type and three
 * sync delays. Serializing stores the interval type as its int value. Deserializing builds
 * JsonAlarmSettings, which reads every key once in its constructor and substitutes a default for
 * any absent key.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.AlarmSettings
import com.zalrobex.weplansdk.IntervalType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class AlarmSettingsSerializer : ItemSerializer<AlarmSettings> {

    @Suppress("RedundantNullableReturnType")
    override fun serialize(src: AlarmSettings?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // Null input gives null; otherwise all five keys are written.
        if (src == null) return null

        val json = JsonObject()

        json.addProperty(INTERVAL_MINUTES_KEY, src.intervalMinutes)
        json.addProperty(INTERVAL_TYPE_KEY, src.intervalType.value)
        json.addProperty(FIRST_DELAY_KEY, src.syncFirstDelayMillis)
        json.addProperty(DEFAULT_DELAY_KEY, src.syncDefaultDelayMillis)
        json.addProperty(DEADLINE_DELAY_KEY, src.syncDeadlineMillis)

        return json
    }

    @Suppress("RedundantNullableReturnType")
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): AlarmSettings? {
        if (json == null) return null

        return JsonAlarmSettings(json as JsonObject)
    }

    companion object {
        private const val INTERVAL_MINUTES_KEY = "intervalMinutes"
        private const val INTERVAL_TYPE_KEY = "intervalType"
        private const val FIRST_DELAY_KEY = "syncFirstDelayMillis"
        private const val DEFAULT_DELAY_KEY = "syncDefaultDelayMillis"
        private const val DEADLINE_DELAY_KEY = "syncDeadlineMillis"
    }

    /**
     * Values are read eagerly, so a value of the wrong kind throws inside deserialize, not on
     * later access.
     */
    class JsonAlarmSettings(json: JsonObject):
        AlarmSettings {

        override val intervalMinutes: Int = json.get(INTERVAL_MINUTES_KEY)?.asInt ?: AlarmSettings.Default.intervalMinutes
        /**
         * The int goes back through IntervalType.fromValue; an absent key falls back to
         * IntervalType.Default, not to AlarmSettings.Default.intervalType.
         */
        override val intervalType: IntervalType =
            json.get(INTERVAL_TYPE_KEY)?.asInt?.let { IntervalType.fromValue(it) } ?: IntervalType.Default

        /**
         * Delays are Longs, read with the same absent-key fallback to AlarmSettings.Default.
         */
        override val syncFirstDelayMillis: Long = json.get(FIRST_DELAY_KEY)?.asLong ?: AlarmSettings.Default.syncFirstDelayMillis
        override val syncDefaultDelayMillis: Long = json.get(DEFAULT_DELAY_KEY)?.asLong ?: AlarmSettings.Default.syncDefaultDelayMillis
        override val syncDeadlineMillis: Long = json.get(DEADLINE_DELAY_KEY)?.asLong ?: AlarmSettings.Default.syncDeadlineMillis
    }
}
