/*
 * Converts YoutubeParams to and from a flat JsonObject of five integer properties: video width and
 * height, start offset, duration and throughput sampling interval. deserialize wraps the object in
 * YoutubeParamsJson, which reads each key once at construction and uses YoutubeParams.Default for
 * any key that is missing, so a partial object is valid input.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class YoutubeParamsSerializer: ItemSerializer<YoutubeParams> {

    override fun serialize(src: YoutubeParams?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("videoWidth", src.getVideoWidth())
            addProperty("videoHeight", src.getVideoHeight())
            addProperty("videoStartSeconds", src.getVideoStartSeconds())
            addProperty("videoDurationSeconds", src.getVideoDurationSeconds())
            addProperty("throughputSamplingMillis", src.getThroughputSamplingMillis())
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): YoutubeParams? {
        if (json == null) return null
        // A non-object element fails this cast with a ClassCastException rather than returning
        // null.
        return YoutubeParamsJson(json as JsonObject)
    }

    /**
     * For example, {"videoWidth": 640, "videoDurationSeconds": 30} gives width 640 and duration
     * 30, while height, start seconds and sampling millis come from YoutubeParams.Default. The
     * keys must match those written by serialize, including the Seconds and Millis suffixes that
     * name the units.
     */
    private class YoutubeParamsJson(json: JsonObject): YoutubeParams {

        private val videoWidth: Int = json["videoWidth"]?.asInt ?: YoutubeParams.Default.getVideoWidth()
        private val videoHeight: Int = json["videoHeight"]?.asInt ?: YoutubeParams.Default.getVideoHeight()
        private val videoStartSeconds: Int =
            json["videoStartSeconds"]?.asInt ?: YoutubeParams.Default.getVideoStartSeconds()
        private val videoDurationSeconds: Int =
            json["videoDurationSeconds"]?.asInt ?: YoutubeParams.Default.getVideoDurationSeconds()
        private val throughputSamplingMillis: Int =
            json["throughputSamplingMillis"]?.asInt ?: YoutubeParams.Default.getThroughputSamplingMillis()

        override fun getVideoHeight(): Int = videoHeight

        override fun getVideoWidth(): Int = videoWidth

        override fun getVideoDurationSeconds(): Int = videoDurationSeconds

        override fun getVideoStartSeconds(): Int = videoStartSeconds

        override fun getThroughputSamplingMillis(): Int = throughputSamplingMillis

    }
}
