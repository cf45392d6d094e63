/*
 * Converts indoor KPI settings to a JSON object with "base" and "sensor" members, and back again.
 * Both directions go through a private Gson held in the companion, not through the caller's
 * context. That Gson registers IndoorKpiBaseSerializer for the wifi scan ban settings and
 * SensorAcquisitionSettingsSerializer for the sensor settings. Reading returns IndoorKpiSettings,
 * which parses both members when it is constructed and falls back to each type's Default when a
 * member is missing.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.IndoorKpiSettingsContract
import com.zalrobex.weplansdk.SensorAcquisitionSettings
import com.zalrobex.weplansdk.WifiScanBanTimeSettingsContract
import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

class IndoorKpiSettingsSerializer : ItemSerializer<IndoorKpiSettingsContract> {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the Gson is built once, on first use, and
         * shared by every serializer and reader instance.
         */
        private val gsonLazy: Lazy<Gson> = lazy {
            GsonBuilder()
                .registerTypeAdapter(WifiScanBanTimeSettingsContract::class.java,
                    IndoorKpiBaseSerializer()
                )
                .registerTypeAdapter(
                    SensorAcquisitionSettings::class.java,
                    SensorAcquisitionSettingsSerializer()
                )
                .create()
        }

        private val gson: Gson
            get() = gsonLazy.value

    }

    override fun serialize(
        src: IndoorKpiSettingsContract?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null source gives a null element, so Gson writes nothing of its own for it.
        if (src == null) return null
        val json = JsonObject()
        // Passing the contract class, not the runtime class of baseSettings, makes Gson look up
        // the adapter registered for that class.
        json.add("base",
            gson.toJsonTree(src.baseSettings, WifiScanBanTimeSettingsContract::class.java)
        )
        json.add("sensor",
            gson.toJsonTree(src.sensorSettings, SensorAcquisitionSettings::class.java)
        )

        return json
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): IndoorKpiSettingsContract? {
        if (json == null) return null
        // A JsonElement that is not an object, such as an array, makes this cast throw
        // ClassCastException.
        return IndoorKpiSettings(json as JsonObject)
    }

    class IndoorKpiSettings(json: JsonObject): IndoorKpiSettingsContract {
        /**
         * The private Gson parses the "base" member, which reaches IndoorKpiBaseSerializer. When
         * the key is absent, get returns null and Default is used.
         */
        override val baseSettings: WifiScanBanTimeSettingsContract = json.get("base")
            ?.asJsonObject
            ?.let {
                gson.fromJson(it, WifiScanBanTimeSettingsContract::class.java)
            } ?: WifiScanBanTimeSettingsContract.Default

        /**
         * Sensor settings follow the same rule as base settings and fall back to
         * SensorAcquisitionSettings.Default.
         */
        override val sensorSettings: SensorAcquisitionSettings = json.get("sensor")
            ?.asJsonObject
            ?.let {
                gson.fromJson(it, SensorAcquisitionSettings::class.java)
            } ?: SensorAcquisitionSettings.Default
    }

    /**
     * Writes and reads the single "wifiScanBanTime" key, and is only used through the private Gson
     * above.
     */
    class IndoorKpiBaseSerializer: JsonSerializer<WifiScanBanTimeSettingsContract>, JsonDeserializer<WifiScanBanTimeSettingsContract> {
        companion object {}

        override fun serialize(
            src: WifiScanBanTimeSettingsContract?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            if (src == null) return null
            val json = JsonObject()
            json.addProperty("wifiScanBanTime", src.wifiScanBanTime)

            return json
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): WifiScanBanTimeSettingsContract? {
            if (json == null) return null
            return WifiScanBanTimeSettings(json as JsonObject)
        }

        /**
         * Reads "wifiScanBanTime" lazily on first access. A missing key takes the value from
         * WifiScanBanTimeSettingsContract.Default.
         */
        class WifiScanBanTimeSettings(json: JsonObject) : WifiScanBanTimeSettingsContract {
            override val wifiScanBanTime: Long by lazy {
                json.get("wifiScanBanTime")?.asLong ?: WifiScanBanTimeSettingsContract.Default.wifiScanBanTime
            }
        }
    }

}
