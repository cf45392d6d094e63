/*
 * Converts profile throughput settings to and from JSON: one base block plus one
 * ThroughputSettings block for each of 2G, 3G, 4G, 5G and Wi-Fi. Each block is written and read
 * through a shared Gson that has the two nested serializers registered. Reading builds small Impl
 * classes that copy every value out of the JSON object in their initializers. When a key is absent
 * they fall back to a Default, so a partial document still yields a complete settings object.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BaseThroughput
import com.zalrobex.weplansdk.ProfileThroughputSettings
import com.zalrobex.weplansdk.ThroughputSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class ProfileThroughputSettingsSerializer: ItemSerializer<ProfileThroughputSettings> {

    companion object {
        /**
         * Built once, on first use by any instance or Impl, and shared afterwards. The nested Impl
         * classes read through the same instance, so dropping a registration here changes both
         * writing and reading.
         */
        private val gsonLazy: Lazy<Gson> = lazy {
            GsonBuilder()
                .registerTypeAdapter(BaseThroughput::class.java, BaseThroughputSettingsSerializer())
                .registerTypeAdapter(ThroughputSettings::class.java, ThroughputSettingsSerializer())
                .create()
        }

        private val gson: Gson by gsonLazy
    }

    override fun serialize(src: ProfileThroughputSettings?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null

        val json = JsonObject()

        // Passing the interface type makes Gson use the adapter registered for BaseThroughput.
        // Registrations match the exact type, so the runtime class of src.base would not pick it
        // up.
        json.add("base", gson.toJsonTree(src.base, BaseThroughput::class.java))
        json.add("profile2G", gson.toJsonTree(src.profile2G, ThroughputSettings::class.java))
        json.add("profile3G", gson.toJsonTree(src.profile3G, ThroughputSettings::class.java))
        json.add("profile4G", gson.toJsonTree(src.profile4G, ThroughputSettings::class.java))
        json.add("profile5G", gson.toJsonTree(src.profile5G, ThroughputSettings::class.java))
        json.add("profileWifi", gson.toJsonTree(src.profileWifi, ThroughputSettings::class.java))
        return json
    }

    /**
     * The element must be a JSON object, because the cast throws for arrays and primitives; the
     * keys themselves are read in the Impl constructor.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProfileThroughputSettings? {
        if (json == null) return null

        val jsonObject: JsonObject = json as JsonObject
        return ProfileThroughputSettingsImpl(jsonObject)
    }

    /**
     * Each property is resolved once at construction. Example: {"profile4G": {"maxSnapshots": 10}}
     * gives a profile4G with maxSnapshots 10 and the rest from ThroughputSettings.Default; base
     * and the other four profiles come from the Defaults.
     */
    internal class ProfileThroughputSettingsImpl(json: JsonObject): ProfileThroughputSettings {
        /**
         * Only an absent key falls back. A value that is present but is not an object makes
         * asJsonObject throw instead.
         */
        override val base: BaseThroughput =
            json.get("base")?.asJsonObject?.let { gson.fromJson(it, BaseThroughput::class.java) } ?: BaseThroughput.Default
        override val profile2G: ThroughputSettings =
            json.get("profile2G")?.asJsonObject?.let { gson.fromJson(it, ThroughputSettings::class.java) } ?: ProfileThroughputSettings.Default.profile2G
        override val profile3G: ThroughputSettings =
            json.get("profile3G")?.asJsonObject?.let { gson.fromJson(it, ThroughputSettings::class.java) } ?: ProfileThroughputSettings.Default.profile3G
        override val profile4G: ThroughputSettings =
            json.get("profile4G")?.asJsonObject?.let { gson.fromJson(it, ThroughputSettings::class.java) } ?: ProfileThroughputSettings.Default.profile4G
        override val profile5G: ThroughputSettings =
            json.get("profile5G")?.asJsonObject?.let { gson.fromJson(it, ThroughputSettings::class.java) } ?: ProfileThroughputSettings.Default.profile5G
        override val profileWifi: ThroughputSettings =
            json.get("profileWifi")?.asJsonObject?.let { gson.fromJson(it, ThroughputSettings::class.java) } ?: ProfileThroughputSettings.Default.profileWifi
    }

    /**
     * Writes only the histogram flag under the key saveBytesHistogram, which BaseThroughputImpl
     * must read with the same spelling.
     */
    internal class BaseThroughputSettingsSerializer: ItemSerializer<BaseThroughput> {

        companion object {}

        override fun serialize(src: BaseThroughput?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if (src == null) return null

            val json = JsonObject()
            json.addProperty("saveBytesHistogram", src.isSaveBytesHistogram)
            return json
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseThroughput? {
            if (json == null) return null

            val jsonObject: JsonObject = json as JsonObject
            return BaseThroughputImpl(jsonObject)
        }

        /**
         * The flag is copied into a private field at construction and exposed through the
         * interface function, so later edits to the JsonObject are not seen.
         */
        internal class BaseThroughputImpl(json: JsonObject): BaseThroughput {
            private val saveBytesHistogram: Boolean =
                json.get("saveBytesHistogram")?.asBoolean ?: BaseThroughput.Default.isSaveBytesHistogram
            override fun isSaveBytesHistogram(): Boolean = saveBytesHistogram
        }
    }

    /**
     * Maps six numeric limits onto keys of the same name. The strings in serialize and in
     * ThroughputSettingsImpl must stay identical, or values quietly revert to defaults.
     */
    internal class ThroughputSettingsSerializer: ItemSerializer<ThroughputSettings> {

        companion object {}

        override fun serialize(src: ThroughputSettings?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if (src == null) return null

            val json = JsonObject()
            json.addProperty("thresholdDownload", src.thresholdDownload)
            json.addProperty("thresholdUpload", src.thresholdUpload)
            json.addProperty("maxSnapshots", src.maxSnapshots)
            json.addProperty("emptySnapshotsSessionEndCount", src.emptySnapshotsSessionEndCount)
            json.addProperty("minSessionBytesDownload", src.minSessionBytesDownload)
            json.addProperty("minSessionBytesUpload", src.minSessionBytesUpload)
            return json
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ThroughputSettings? {
            if (json == null) return null

            val jsonObject: JsonObject = json as JsonObject
            return ThroughputSettingsImpl(jsonObject)
        }

        /**
         * Each field falls back on its own. Gson's asLong and asInt truncate fractions and parse
         * numeric strings, so 2.7 becomes 2 and "5" becomes 5.
         */
        internal class ThroughputSettingsImpl(json: JsonObject): ThroughputSettings {
            override val thresholdDownload: Long =
                json.get("thresholdDownload")?.asLong ?: ThroughputSettings.Default.thresholdDownload
            override val thresholdUpload: Long =
                json.get("thresholdUpload")?.asLong ?: ThroughputSettings.Default.thresholdUpload
            override val maxSnapshots: Int =
                json.get("maxSnapshots")?.asInt ?: ThroughputSettings.Default.maxSnapshots
            override val emptySnapshotsSessionEndCount: Int =
                json.get("emptySnapshotsSessionEndCount")?.asInt ?: ThroughputSettings.Default.emptySnapshotsSessionEndCount
            override val minSessionBytesDownload: Long =
                json.get("minSessionBytesDownload")?.asLong ?: ThroughputSettings.Default.minSessionBytesDownload
            override val minSessionBytesUpload: Long =
                json.get("minSessionBytesUpload")?.asLong ?: ThroughputSettings.Default.minSessionBytesUpload
        }

    }
}
