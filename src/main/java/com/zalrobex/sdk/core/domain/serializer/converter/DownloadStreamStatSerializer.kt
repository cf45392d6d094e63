/*
 * Converts StreamStat objects to and from Gson JSON trees through the serialize and deserialize
 * pair that ItemSerializer requires. serialize writes each statistic under its property name. It
 * turns the headers list into an array using the companion's private Gson, which has
 * HeaderSerializer registered for the Header interface. deserialize wraps the object in
 * DownloadStreamStat, which reads every field once at construction and uses the same Gson and list
 * type for headers. Absent numeric keys read back as zero, except timeToFirstBodyByte, which reads
 * back as -1.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.Header
import com.zalrobex.weplansdk.StreamStat
import com.google.gson.reflect.TypeToken
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class DownloadStreamStatSerializer : ItemSerializer<StreamStat> {
    
    override fun serialize(src: StreamStat?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if(src == null) {
            return null
        }

        val json = JsonObject()

        json.addProperty("streamId", src.streamId)
        json.addProperty("chunkId", src.chunkId)
        json.addProperty("timeToFirstByte", src.timeToFirstByte)
        // Negative values are left out, so the key only appears for non-negative times.
        // DownloadStreamStat restores a missing key as -1, so a stored -1 comes back as -1 after a
        // round trip.
        if (src.timeToFirstBodyByte >= 0) {
            json.addProperty("timeToFirstBodyByte", src.timeToFirstBodyByte)
        }
        json.addProperty("timeToLastByte", src.timeToLastByte)
        json.addProperty("bytes", src.bytes)
        // headersType keeps Header as the element type, so Gson picks the registered
        // HeaderSerializer for each element of the list.
        json.add("headers", gson.toJsonTree(src.headers, headersType))
        json.addProperty("headersTime", src.headersTime)
        json.addProperty("slowStartTime", src.slowStartTime)
        json.addProperty("packagesCount", src.packagesCount)
        json.addProperty("timeBetweenPackagesSumMicros", src.timeBetweenPackagesSumMicros)
        json.addProperty("timeBetweenPackagesAverageMicros", src.timeBetweenPackagesAverageMicros)
        json.addProperty("timeBetweenPackagesStDevMicros", src.timeBetweenPackagesStDevMicros)
        json.addProperty("timeBetweenPackagesMinMicros", src.timeBetweenPackagesMinMicros)
        json.addProperty("timeBetweenPackagesMaxMicros", src.timeBetweenPackagesMaxMicros)

        return json
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): StreamStat? {
        if(json == null) {
            return null
        }

        // Expects a JSON object; any other kind of element makes the cast throw.
        return DownloadStreamStat(json as JsonObject)
    }

    /**
     * StreamStat view of a JSON object. Every value, including the headers list, is read in the
     * constructor, so later changes to the JsonObject are not seen.
     */
    class DownloadStreamStat(json: JsonObject): StreamStat {
        override val streamId: Int = json["streamId"]?.asInt ?: 0
        override val chunkId: Int = json["chunkId"]?.asInt ?: 0
        override val timeToFirstByte: Long = json["timeToFirstByte"]?.asLong ?: 0L
        /**
         * Defaults to -1 rather than 0, matching serialize, which skips negative values.
         */
        override val timeToFirstBodyByte: Long = json["timeToFirstBodyByte"]?.asLong ?: -1L
        override val timeToLastByte: Long = json["timeToLastByte"]?.asLong ?: 0L
        override val bytes: Long = json["bytes"]?.asLong ?: 0L
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val headers: List<Header> = gson.fromJson(json.getAsJsonArray("headers"), headersType) as List<Header>
        override val headersTime: Long = json["headersTime"]?.asLong ?: 0L
        override val slowStartTime: Long = json["slowStartTime"]?.asLong ?: 0L
        override val packagesCount: Int = json["packagesCount"]?.asInt ?: 0
        override val timeBetweenPackagesSumMicros: Long = json["timeBetweenPackagesSumMicros"]?.asLong ?: 0L
        override val timeBetweenPackagesAverageMicros: Double = json["timeBetweenPackagesAverageMicros"]?.asDouble ?: 0.0
        override val timeBetweenPackagesStDevMicros: Double = json["timeBetweenPackagesStDevMicros"]?.asDouble ?: 0.0
        override val timeBetweenPackagesMinMicros: Long = json["timeBetweenPackagesMinMicros"]?.asLong ?: 0L
        override val timeBetweenPackagesMaxMicros: Long = json["timeBetweenPackagesMaxMicros"]?.asLong ?: 0L
    }

    /**
     * Maps a Header to a JSON object with name and value keys and back. It is registered in the
     * outer companion's Gson, so header lists convert element by element.
     */
    class HeaderSerializer : ItemSerializer<Header> {

        companion object Serializer

        override fun serialize(src: Header?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if(src == null) {
                return null
            }

            val json = JsonObject()

            json.addProperty("name", src.name)
            json.addProperty("value", src.value)

            return json
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Header? {
            if(json == null) {
                return null
            }

            return StreamHeader(json as JsonObject)
        }

        class StreamHeader(json: JsonObject): Header {
            /**
             * A missing name or value reads back as an empty string rather than null.
             */
            override val name: String = json["name"]?.asString ?: ""
            override val value: String = json["value"]?.asString ?: ""
        }
    }

    companion object Serializer {
        /**
         * Captures List<Header> together with its element type, which a plain class literal would
         * lose at runtime.
         */
        private val headersType = object: TypeToken<List<Header>>() {}.type
        private val gson = GsonBuilder()
            .registerTypeAdapter(Header::class.java, HeaderSerializer())
            .create()
    }
}
