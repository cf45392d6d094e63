/*
 * Converts a video playback analysis to a JSON object and back. Serialization writes the nested
 * videoInfo through a lazily built Gson from BandListFactory.create, each date as its millis
 * value, the end reason as its numeric id, and every counter as a plain number. Deserialization
 * wraps the object in JsonVideoAnalysis, which reverses each mapping at construction. Millis
 * become GarmedexDate instances, ids go through VideoEndReason.fromId, and any absent key takes
 * the matching VideoAnalysis.default or VideoInfo.default value.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.VideoAnalysis
import com.zalrobex.weplansdk.VideoEndReason
import com.zalrobex.weplansdk.VideoInfo
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class VideoAnalysisSerializer : ItemSerializer<VideoAnalysis> {

    companion object {

        /**
         * Shared by serialize and every JsonVideoAnalysis, and created on first use.
         */
        private val serializer: Gson by lazy {
            BandListFactory.create(
                listOf(
                    VideoInfo::class.java
                )
            )
        }
    }

    class JsonVideoAnalysis(json: JsonObject) : VideoAnalysis {

        /**
         * Unlike the trace-route reader, this does not first require a JSON object; any present
         * element is passed to Gson as it is.
         */
        override val videoInfo: VideoInfo = json.get("videoInfo")?.let {
            serializer.fromJson(it, VideoInfo::class.java)
        } ?: VideoInfo.default

        /**
         * Dates travel as the Long from millis: a datePlay with millis 1500 is written as 1500 and
         * rebuilt as GarmedexDate(1500).
         */
        override val datePlay: GarmedexDate = json.get("datePlay")?.asLong?.let {
            GarmedexDate(it)
        } ?: VideoAnalysis.default.datePlay

        override val dateReady: GarmedexDate = json.get("dateReady")?.asLong?.let {
            GarmedexDate(it)
        } ?: VideoAnalysis.default.dateReady

        override val dateEnd: GarmedexDate = json.get("dateEnd")?.asLong?.let {
            GarmedexDate(it)
        } ?: VideoAnalysis.default.dateEnd

        override val setupMillis: Long = json.get("setupMillis")?.asLong
            ?: VideoAnalysis.default.setupMillis

        override val videoStartMillis: Long = json.get("videoStartMillis")?.asLong
            ?: VideoAnalysis.default.videoStartMillis

        override val bufferingMillis: Long = json.get("bufferingMillis")?.asLong
            ?: VideoAnalysis.default.bufferingMillis

        override val bufferingCounter: Int = json.get("bufferingCounter")?.asInt
            ?: VideoAnalysis.default.bufferingCounter

        override val playingMillis: Long = json.get("playingMillis")?.asLong
            ?: VideoAnalysis.default.playingMillis

        override val loadBytes: Long = json.get("loadBytes")?.asLong
            ?: VideoAnalysis.default.loadBytes

        override val loadMillis: Long = json.get("loadMillis")?.asLong
            ?: VideoAnalysis.default.loadMillis

        override val bufferEndMillis: Long = json.get("bufferEndMillis")?.asLong
            ?: VideoAnalysis.default.bufferEndMillis

        override val droppedFrames: Int = json.get("droppedFrames")?.asInt
            ?: VideoAnalysis.default.droppedFrames

        /**
         * The stored number is the id written by serialize. A missing key maps to
         * VideoEndReason.Unknown rather than to the default object's reason.
         */
        override val endReason: VideoEndReason = json.get("endReason")?.asInt?.let {
            VideoEndReason.fromId(it)
        } ?: VideoEndReason.Unknown

        /**
         * Kept nullable so that an absent estimatedBitrate can be told apart from a stored one.
         */
        private val estimatedBitrateValue: Float? = json.get("estimatedBitrate")?.asFloat

        // Falls back to the interface's own estimate when the value is absent
        override val estimatedBitrate: Float
            get() = estimatedBitrateValue ?: super.estimatedBitrate
    }

    override fun serialize(
        src: VideoAnalysis?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            add("videoInfo", serializer.toJsonTree(src.videoInfo, VideoInfo::class.java))
            addProperty("datePlay", src.datePlay.millis)
            addProperty("dateReady", src.dateReady.millis)
            addProperty("dateEnd", src.dateEnd.millis)
            addProperty("setupMillis", src.setupMillis)
            addProperty("videoStartMillis", src.videoStartMillis)
            addProperty("bufferingMillis", src.bufferingMillis)
            addProperty("bufferingCounter", src.bufferingCounter)
            addProperty("playingMillis", src.playingMillis)
            addProperty("loadBytes", src.loadBytes)
            addProperty("loadMillis", src.loadMillis)
            addProperty("bufferEndMillis", src.bufferEndMillis)
            addProperty("droppedFrames", src.droppedFrames)
            addProperty("endReason", src.endReason.id)
            // Written through the getter, so a value computed by the interface is stored. After a
            // round trip it is read back as a fixed number.
            addProperty("estimatedBitrate", src.estimatedBitrate)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): VideoAnalysis? {
        json ?: return null

        // Fails with ClassCastException for non-object elements.
        return JsonVideoAnalysis(json as JsonObject)
    }
}
