/*
 * Turns a VideoEvent into JSON. A shared EventualDatableKpiSerializer writes the common KPI fields
 * under the event's policy. Then the host test id, origin, optional opinion score and video
 * analysis are added, with the nested ones going through a Gson built lazily from
 * VideoInfoGsonSupplier.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.VideoAnalysis
import com.zalrobex.weplansdk.VideoEvent
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VideoInfoSyncableSerializer: JsonSerializer<VideoEvent> {

    override fun serialize(
        src: VideoEvent?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement? {
        src ?: return null

        val kpiSerialized =
            client.withSerializationPolicy(src.serializationPolicy)
                .serialize(src, typeOfSrc, context) as JsonObject? ?: return null

        // Skipped when empty, so an event with no host test id carries no such key.
        if(src.hostTestId.isNotEmpty()) {
            kpiSerialized.addProperty("hostTestId", src.hostTestId)
        }
        kpiSerialized.addProperty("origin", src.origin.value)

        src.opinionScore?.run {
            kpiSerialized.add("opinionScore", gson.toJsonTree(this, OpinionScore::class.java))
        }
        // The key string is written exactly as "videoAnalisis", so renaming it changes the output
        // format.
        kpiSerialized.add("videoAnalisis", gson.toJsonTree(src.videoAnalysis, VideoAnalysis::class.java))

        return kpiSerialized
    }

    companion object {
        private val client = EventualDatableKpiSerializer()

        private val gsonLazy: Lazy<Gson> = lazy(VideoInfoGsonSupplier())

        private val gson: Gson
            get() {
                return gsonLazy.value
            }
    }
}
