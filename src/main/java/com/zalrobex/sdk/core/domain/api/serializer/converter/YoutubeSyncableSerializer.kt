/*
 * Turns a YoutubeEvent into a JSON object. The shared event serializer, set to the event's
 * serialization policy, writes the common fields, and this class then adds video fields on top.
 * Nested params, result and opinion score go through a Gson built lazily in the companion and
 * shared by all instances. A null event, or a null result from the base serializer, produces null.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult
import com.zalrobex.weplansdk.JsonConverterFactory
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.YoutubeEvent

import java.lang.reflect.Type

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

class YoutubeSyncableSerializer: JsonSerializer<YoutubeEvent> {

    companion object {
        private val serializer = EventualDatableKpiSerializer()

        /**
         * Created on first use only; it is set up for the three nested types converted below.
         */
        private val types: Lazy<Gson> = lazy {
            JsonConverterFactory.Companion.createSerializer(
                listOf(
                    YoutubeParams::class.java,
                    YoutubeResult::class.java,
                    OpinionScore::class.java,
                )
            )
        }
    }

    override fun serialize(
        src: YoutubeEvent?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement? {
        // With no event, nothing is serialized and null is returned.
        src ?: return null

        // Serialize EventualDatable
        return (serializer
            .withSerializationPolicy(src.serializationPolicy)
            .serialize(src, typeOfSrc, context) as JsonObject?)
            ?.apply {
                // Empty host test ids are skipped, so the key is missing rather than empty.
                if (src.hostTestId.isNotEmpty()) {
                    addProperty("hostTestId", src.hostTestId)
                }
                // origin is written through its value property.
                addProperty("origin", src.origin.value)
                src.opinionScore?.also {
                    add("opinionScore", types.value.toJsonTree(
                        it,
                        OpinionScore::class.java)
                    )
                }

                // The JSON key is videoId even though the property is idVideo.
                addProperty("videoId", src.idVideo)

                // params is always written, unlike result and opinionScore, which are optional.
                add("params", types.value.toJsonTree(
                    src.params,
                    YoutubeParams::class.java)
                )

                // With no result, the key is left out instead of being written as JSON null.
                if (src.result != null) {
                    add(
                        "result", types.value.toJsonTree(
                            src.result,
                            YoutubeResult::class.java
                        )
                    )
                }

                // Only the error's code is written, under the key playerError, and only when an
                // error exists.
                if (src.error != null) {
                    addProperty("playerError", src.error?.getCode())
                }
            }
    }
}
