/*
 * Converts a speed-test configuration to and from a Gson JSON tree, with profile info, ping
 * settings and lists of download and upload stream profiles nested beside flat flags, a wait time
 * and two header lists. Serialization writes the same twelve top-level keys that deserialization
 * reads. Deserialization builds read-only implementations whose properties are each read once, at
 * construction, from the JSON object, and any missing key falls back to a default. Nested parts go
 * through separate Gson instances in the companion object, each with one nested serializer
 * registered. A stream profile and its connection settings share one flat JSON object, because the
 * stream serializer chains the connection serializer.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.ConnectionSettings
import com.zalrobex.weplansdk.DataUnit
import com.zalrobex.weplansdk.DownloadStreamSettings
import com.zalrobex.weplansdk.PingSettings2
import com.zalrobex.weplansdk.ProfileInfo
import com.zalrobex.weplansdk.SpeedTestConfig
import com.zalrobex.weplansdk.StreamSettings
import com.zalrobex.weplansdk.UploadStreamSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Top-level adapter for SpeedTestConfig; it delegates every nested object or list to a companion
 * Gson and handles only the scalar keys itself.
 */
class SpeedTestConfigSerializer: ItemSerializer<SpeedTestConfig> {

    /**
     * Builds a fresh JsonObject from src. Some key names differ from the property names:
     * pingParams is written as "ping", and the boolean flags take a "do" prefix.
     */
    override fun serialize(
        src: SpeedTestConfig?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null config yields a null tree rather than an empty object, so the caller decides how
        // to represent absence.
        if (src == null) return null

        val json = JsonObject()

        // Uses profileInfoGson so that the profile names are written under the short keys
        // "default" and "wifi" instead of the property names.
        json.add("profileInfo", profileInfoGson.toJsonTree(src.profileInfo, ProfileInfo::class.java))

        // Both lists are written with the List<StreamSettings> token, so each element goes through
        // the stream serializer registered on that Gson. The result is a flat object per profile,
        // with the connection keys included.
        json.add("downloadProfiles", downloadGson.toJsonTree(src.downloadProfiles, streamListType))
        json.add("uploadProfiles", uploadGson.toJsonTree(src.uploadProfiles, streamListType))
        // pingGson writes only packetSize, count and intervalSeconds.
        json.add("ping", pingGson.toJsonTree(src.pingParams, PingSettings2::class.java))

        json.addProperty("doPingIcmp", src.isPingIcmp)
        json.addProperty("doPingHttp", src.isPingHttp)
        json.addProperty("doDownload", src.isDownload)
        json.addProperty("doUpload", src.isUpload)

        json.addProperty("waitTimeMillis", src.waitTimeMillis)

        // The header lists need no custom adapter, so a plain Gson turns them into JSON string
        // arrays.
        json.add("downloadHeaderList", plainGson.toJsonTree(src.downloadHeaderList, stringListType))
        json.add("uploadHeaderList", plainGson.toJsonTree(src.uploadHeaderList, stringListType))

        json.addProperty("includeRawSnapshotBytes", src.isIncludeRawSnapshotBytes)

        return json
    }

    /**
     * Hands the object to SerializedSpeedTestConfig, which reads everything eagerly; a later
     * change to the JsonObject does not affect the result.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SpeedTestConfig? {
        if (json == null) return null

        // The element must be a JSON object, because the cast fails for an array or a primitive.
        return SerializedSpeedTestConfig(json as JsonObject)
    }

    /**
     * Each property is computed once, in declaration order, with a fallback when its key is
     * absent. For example, {"doUpload":false} gives isUpload false and takes every other value
     * from the defaults, with both profile lists empty.
     */
    @Suppress("ConvertSecondaryConstructorToPrimary")
    class SerializedSpeedTestConfig(json: JsonObject): SpeedTestConfig {

        /**
         * A missing "profileInfo" key leaves the safe call null, so the whole ProfileInfo.DEFAULT
         * is used. A present object still falls back per key inside SerializedProfileInfo.
         */
        override val profileInfo: ProfileInfo =
            json["profileInfo"]?.asJsonObject?.let {
                profileInfoGson.fromJson(it, ProfileInfo::class.java)
            } ?: ProfileInfo.DEFAULT

        /**
         * getAsJsonArray returns null for a missing key, Gson's fromJson returns null for a null
         * tree, and the list becomes empty. Each element is re-typed through the wrapper because
         * the registered adapter yields plain StreamSettings.
         */
        override val downloadProfiles: List<DownloadStreamSettings> = downloadGson
            .fromJson<List<StreamSettings>>(json.getAsJsonArray("downloadProfiles"), streamListType)
            ?.map { DownloadStreamSettingsWrapper(it) } ?: emptyList()

        /**
         * Same path as the download list, but uploadGson fills missing per-profile keys from
         * UploadStreamSettings.DEFAULT instead.
         */
        override val uploadProfiles: List<UploadStreamSettings> = uploadGson
            .fromJson<List<StreamSettings>>(json.getAsJsonArray("uploadProfiles"), streamListType)
            ?.map { UploadStreamSettingsWrapper(it) } ?: emptyList()

        /**
         * Falls back to the whole PingSettings2.DEFAULT when "ping" is absent, and per key to the
         * same defaults when it is present.
         */
        override val pingParams: PingSettings2 =
            json["ping"]?.asJsonObject?.let {
                pingGson.fromJson(it, PingSettings2::class.java)
            } ?: PingSettings2.DEFAULT

        /**
         * The JSON keys carry the "do" prefix that serialize writes, so they must stay in step
         * with those addProperty calls.
         */
        override val isDownload: Boolean =
            json["doDownload"]?.asBoolean ?: SpeedTestConfig.DEFAULT.isDownload

        override val isUpload: Boolean =
            json["doUpload"]?.asBoolean ?: SpeedTestConfig.DEFAULT.isUpload

        override val isPingIcmp: Boolean =
            json["doPingIcmp"]?.asBoolean ?: SpeedTestConfig.DEFAULT.isPingIcmp

        override val isPingHttp: Boolean =
            json["doPingHttp"]?.asBoolean ?: SpeedTestConfig.DEFAULT.isPingHttp

        /**
         * Read as a Long to match the type that serialize writes.
         */
        override val waitTimeMillis: Long =
            json["waitTimeMillis"]?.asLong ?: SpeedTestConfig.DEFAULT.waitTimeMillis

        /**
         * Like the other fields, a missing key falls back through ?: to the default list.
         */
        override val downloadHeaderList: List<String> =
            plainGson.fromJson<List<String>>(json.getAsJsonArray("downloadHeaderList"), stringListType)
                ?: SpeedTestConfig.DEFAULT.downloadHeaderList

        override val uploadHeaderList: List<String> =
            plainGson.fromJson<List<String>>(json.getAsJsonArray("uploadHeaderList"), stringListType)
                ?: SpeedTestConfig.DEFAULT.uploadHeaderList

        override val isIncludeRawSnapshotBytes: Boolean =
            json["includeRawSnapshotBytes"]?.asBoolean ?: SpeedTestConfig.DEFAULT.isIncludeRawSnapshotBytes

    }

    /**
     * Kotlin interface delegation forwards every StreamSettings member to the deserialized object,
     * and the wrapper only adds the download marker type.
     */
    class DownloadStreamSettingsWrapper(delegate: StreamSettings):
        DownloadStreamSettings, StreamSettings by delegate

    /**
     * Same as the download wrapper, tagging the object as upload settings.
     */
    class UploadStreamSettingsWrapper(delegate: StreamSettings):
        UploadStreamSettings, StreamSettings by delegate

    /**
     * Serializer for one stream profile. The streamSettings passed in supply every fallback during
     * reading, which is the only difference between the download and upload instances.
     */
    @Suppress("ConvertSecondaryConstructorToPrimary")
    class SpeedtestStreamSettingsSerializer(private val streamSettings: StreamSettings): ItemSerializer<StreamSettings> {

        // Connection settings share the same JSON object as the stream settings
        private val connectionSettingsSerializer =
            SpeedtestConnectionSettingsSerialized(streamSettings.connectionSettings)

        companion object Serializers

        /**
         * Starts from the connection serializer's object and adds the stream keys to it, so one
         * profile is a single flat JSON object. A key added here would overwrite a connection key
         * with the same name.
         */
        override fun serialize(
            src: StreamSettings?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            if (src == null) return null

            // The connection serializer returns null only for null input, and the safe call then
            // makes the whole result null.
            return (connectionSettingsSerializer.serialize(src.connectionSettings, typeOfSrc, context) as JsonObject?)
                ?.apply {
                    addProperty("profileName", src.profileName)
                    addProperty("chunkSize", src.chunkSize)
                    // Written as the unit's value string so that DataUnit.fromString can read it
                    // back.
                    addProperty("chunkUnit", src.chunkUnit.value)
                    addProperty("maxChunks", src.maxChunks)
                    addProperty("parallelStreams", src.parallelStreams)
                    addProperty("streamDelay", src.streamDelay)
                    addProperty("removeEvery", src.removeEvery)
                    addProperty("maxTimeSeconds", src.maxTimeSeconds)
                    addProperty("samplingMillis", src.samplingMillis)
                    addProperty("timeAuto", src.timeAuto)
                    addProperty("snapshotsWindowCount", src.snapshotsWindowCount)
                    addProperty("percentageThreshold", src.percentageThreshold)
                    addProperty("maxTimeReductionPerSnapshot", src.maxTimeReductionPerSnapshot)
                    addProperty("maxFollowingSnapshotsForceEnd", src.maxFollowingSnapshotsForceEnd)
                    addProperty("snapshotPercentageStart", src.snapshotPercentageStart)
                    addProperty("snapshotPercentageEnd", src.snapshotPercentageEnd)
                }
        }

        /**
         * The same JSON object is read twice: once for the stream keys and once by the connection
         * serializer for the connection keys.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): StreamSettings? {
            if (json == null) return null

           // The connection serializer returns null only for null json, which is already excluded
           // above, so it normally supplies the connection settings. Its missing keys fall back to
           // the default's connection settings because it was built from them.
           return SerializedStreamSettings(
               json as JsonObject,
               streamSettings,
               connectionSettingsSerializer.deserialize(json, typeOfT, context) ?: streamSettings.connectionSettings
           )
        }

        /**
         * Read-only StreamSettings in which each key left out of the JSON takes the matching value
         * from streamSettings. For example, {"chunkSize":5} keeps chunkSize 5 and copies the other
         * fields from the default.
         */
        @Suppress("ConvertSecondaryConstructorToPrimary")
        class SerializedStreamSettings(
            json: JsonObject,
            streamSettings: StreamSettings,
            sc: ConnectionSettings
        ): StreamSettings {

            override val connectionSettings: ConnectionSettings = sc

            override val profileName: String =
                json["profileName"]?.asString ?: streamSettings.profileName

            override val chunkSize: Int =
                json["chunkSize"]?.asInt ?: streamSettings.chunkSize

            /**
             * Unlike the other fields, a missing unit does not take the default profile's unit; it
             * becomes DataUnit.MB.
             */
            override val chunkUnit: DataUnit =
                json["chunkUnit"]?.asString?.let { DataUnit.fromString(it) } ?: DataUnit.MB

            override val maxChunks: Int =
                json["maxChunks"]?.asInt ?: streamSettings.maxChunks

            override val parallelStreams: Int =
                json["parallelStreams"]?.asInt ?: streamSettings.parallelStreams

            override val streamDelay: Long =
                json["streamDelay"]?.asLong ?: streamSettings.streamDelay

            override val removeEvery: Int =
                json["removeEvery"]?.asInt ?: streamSettings.removeEvery

            override val maxTimeSeconds: Int =
                json["maxTimeSeconds"]?.asInt ?: streamSettings.maxTimeSeconds

            override val samplingMillis: Long =
                json["samplingMillis"]?.asLong ?: streamSettings.samplingMillis

            override val timeAuto: Boolean =
                json["timeAuto"]?.asBoolean ?: streamSettings.timeAuto

            override val snapshotsWindowCount: Int =
                json["snapshotsWindowCount"]?.asInt ?: streamSettings.snapshotsWindowCount

            override val percentageThreshold: Double =
                json["percentageThreshold"]?.asDouble ?: streamSettings.percentageThreshold

            override val maxTimeReductionPerSnapshot: Long =
                json["maxTimeReductionPerSnapshot"]?.asLong ?: streamSettings.maxTimeReductionPerSnapshot

            override val maxFollowingSnapshotsForceEnd: Int =
                json["maxFollowingSnapshotsForceEnd"]?.asInt ?: streamSettings.maxFollowingSnapshotsForceEnd

            override val snapshotPercentageStart: Float =
                json["snapshotPercentageStart"]?.asFloat ?: streamSettings.snapshotPercentageStart

            override val snapshotPercentageEnd: Float =
                json["snapshotPercentageEnd"]?.asFloat ?: streamSettings.snapshotPercentageEnd

        }
    }

    /**
     * Reads and writes the five connection keys. The connectionSettings passed in supplies the
     * fallback for each key missing on read.
     */
    @Suppress("ConvertSecondaryConstructorToPrimary")
    class SpeedtestConnectionSettingsSerialized(private val connectionSettings: ConnectionSettings): ItemSerializer<ConnectionSettings> {

        companion object Serializers

        override fun serialize(
            src: ConnectionSettings?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            if (src == null) return null

            // The object holds only the connection keys, and the stream serializer then extends it
            // in place.
            return JsonObject().apply {
                addProperty("forceIpv4", src.forceIpv4)
                addProperty("connectTimeout", src.connectTimeout)
                addProperty("soTimeout", src.soTimeout)
                addProperty("recvBuffer", src.recvBuffer)
                addProperty("sendBuffer", src.sendBuffer)
            }
        }

        /**
         * Expects a JSON object; when it is called from the stream serializer, the object also
         * holds stream keys, which are ignored here.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ConnectionSettings? {
            if (json == null) return null

            return SerializedConnectionSettings(json as JsonObject, connectionSettings)
        }

        /**
         * Each of the five properties keeps the JSON value if present and otherwise copies it from
         * sc.
         */
        @Suppress("ConvertSecondaryConstructorToPrimary")
        class SerializedConnectionSettings(json: JsonObject, sc: ConnectionSettings): ConnectionSettings {

            override val forceIpv4: Boolean =
                json["forceIpv4"]?.asBoolean ?: sc.forceIpv4

            override val connectTimeout: Int =
                json["connectTimeout"]?.asInt ?: sc.connectTimeout

            override val soTimeout: Int =
                json["soTimeout"]?.asInt ?: sc.soTimeout

            override val recvBuffer: Int =
                json["recvBuffer"]?.asInt ?: sc.recvBuffer

            override val sendBuffer: Int =
                json["sendBuffer"]?.asInt ?: sc.sendBuffer
        }
    }

    /**
     * Writes and reads packetSize, count and intervalSeconds. On read, each missing key falls back
     * to PingSettings2.DEFAULT.
     */
    class PingSettingsSerializer(private val pingSettings: PingSettings2): ItemSerializer<PingSettings2> {

        companion object Serializer

        override fun serialize(
            src: PingSettings2?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            if (src == null) return null

            // Produces a flat object with the three ping keys.
            return JsonObject().apply {
                addProperty("packetSize", src.packetSize)
                addProperty("count", src.count)
                addProperty("intervalSeconds", src.intervalSeconds)
            }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PingSettings2? {
            if (json == null) return null

            // The element must be a JSON object for the cast to succeed.
            return SerializedPingSettings(json as JsonObject)
        }

        /**
         * Each property is read once at construction, with the matching PingSettings2.DEFAULT
         * value as its fallback.
         */
        class SerializedPingSettings(json: JsonObject): PingSettings2 {

            override val packetSize: Int =
                json["packetSize"]?.asInt ?: PingSettings2.DEFAULT.packetSize

            override val count: Int =
                json["count"]?.asInt ?: PingSettings2.DEFAULT.count

            override val intervalSeconds: Double =
                json["intervalSeconds"]?.asDouble ?: PingSettings2.DEFAULT.intervalSeconds
        }
    }

    /**
     * Maps the six profile names to JSON keys; the default and Wi-Fi profiles are stored as
     * "default" and "wifi".
     */
    class SpeedTestProfileInfoSerializer: ItemSerializer<ProfileInfo> {

        companion object Serializer

        override fun serialize(
            src: ProfileInfo?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            if (src == null) return null

            return JsonObject().apply {
                // This key name is the one SerializedProfileInfo reads, so the two must change
                // together.
                addProperty("default", src.defaultProfile)
                addProperty("wifi", src.wifiProfile)
                addProperty("coverage2G", src.coverage2G)
                addProperty("coverage3G", src.coverage3G)
                addProperty("coverage4G", src.coverage4G)
                addProperty("coverage5G", src.coverage5G)
            }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProfileInfo? {
            if (json == null) return null

            // Any of the six keys that is missing takes the matching ProfileInfo.DEFAULT value.
            return SerializedProfileInfo(json as JsonObject)
        }

        @Suppress("ConvertSecondaryConstructorToPrimary")
        class SerializedProfileInfo(json: JsonObject): ProfileInfo {
            override val defaultProfile: String =
                json["default"]?.asString ?: ProfileInfo.DEFAULT.defaultProfile

            override val wifiProfile: String =
                json["wifi"]?.asString ?: ProfileInfo.DEFAULT.wifiProfile

            override val coverage2G: String =
                json["coverage2G"]?.asString ?: ProfileInfo.DEFAULT.coverage2G

            override val coverage3G: String =
                json["coverage3G"]?.asString ?: ProfileInfo.DEFAULT.coverage3G

            override val coverage4G: String =
                json["coverage4G"]?.asString ?: ProfileInfo.DEFAULT.coverage4G

            override val coverage5G: String =
                json["coverage5G"]?.asString ?: ProfileInfo.DEFAULT.coverage5G
        }
    }

    /**
     * Holds Gson instances that are created once and shared by every serializer instance and by
     * the deserialized classes. Each one registers a single adapter for its nested type.
     */
    companion object {

        /**
         * Registered for the StreamSettings interface itself, so streamListType elements are
         * routed here. The download default supplies the per-profile fallbacks.
         */
        private val downloadGson: Gson = GsonBuilder()
            .registerTypeAdapter(
                StreamSettings::class.java,
                SpeedtestStreamSettingsSerializer(DownloadStreamSettings.DEFAULT)
            )
            .create()

        /**
         * Identical to downloadGson except that missing keys come from the upload default.
         */
        private val uploadGson: Gson = GsonBuilder()
            .registerTypeAdapter(
                StreamSettings::class.java,
                SpeedtestStreamSettingsSerializer(UploadStreamSettings.DEFAULT)
            )
            .create()

        /**
         * The ping settings passed to the serializer are stored but not read; reading falls back
         * to PingSettings2.DEFAULT.
         */
        private val pingGson: Gson = GsonBuilder()
            .registerTypeAdapter(
                PingSettings2::class.java,
                PingSettingsSerializer(SpeedTestConfig.DEFAULT.pingParams)
            )
            .create()

        private val profileInfoGson: Gson = GsonBuilder()
            .registerTypeAdapter(
                ProfileInfo::class.java,
                SpeedTestProfileInfoSerializer()
            )
            .create()

        /**
         * The element type has to be StreamSettings, the type the adapters are registered for, so
         * that both Gson instances pick their own stream serializer.
         */
        private val streamListType = object : TypeToken<List<StreamSettings>>() {}.type

        /**
         * Uses no custom adapters; it only turns the header lists to and from JSON string arrays
         * with stringListType.
         */
        private val plainGson: Gson = GsonBuilder().create()

        private val stringListType = object : TypeToken<List<String>>() {}.type
    }
}
