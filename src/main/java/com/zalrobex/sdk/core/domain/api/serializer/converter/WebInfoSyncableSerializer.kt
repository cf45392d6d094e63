/*
 * Turns a WebEvent into a JSON object. The shared event serializer, set to the event's own
 * serialization policy, writes the common fields, and this class then adds the web-specific ones.
 * A Gson built lazily in the companion converts the nested analysis and opinion score. A null
 * event produces null.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.weplansdk.JsonConverterFactory
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.WebAnalysis
import com.zalrobex.weplansdk.WebEvent

import java.lang.reflect.Type

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

class WebInfoSyncableSerializer: JsonSerializer<WebEvent> {

    companion object {
        /**
         * Lives in the companion, so one instance is shared by every WebInfoSyncableSerializer.
         */
        private val serializer = EventualDatableKpiSerializer()

        /**
         * Built on first use and then reused; it is set up for the two nested types written here
         * as subtrees.
         */
        private val types: Lazy<Gson> = lazy {
            JsonConverterFactory.Companion.createSerializer(
                listOf(
                    WebAnalysis::class.java,
                    OpinionScore::class.java,
                )
            )
        }
    }

    override fun serialize(
        src: WebEvent?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement? {
        // A null event gives no JSON at all, not an empty object.
        src ?: return null

        // Serialize EventualDatable
        return (serializer
            .withSerializationPolicy(src.serializationPolicy)
            .serialize(src, typeOfSrc, context) as JsonObject?)
            ?.apply {
                // An empty host test id is left out, so the key is absent rather than holding an
                // empty string.
                if (src.hostTestId.isNotEmpty()) {
                    addProperty("hostTestId", src.hostTestId)
                }
                addProperty("origin", src.origin.value)
                // The opinionScore key appears only when a score is present.
                src.opinionScore?.also {
                    add("opinionScore", types.value.toJsonTree(
                        it,
                        OpinionScore::class.java)
                    )
                }

                // webAnalysis is always written, through the lazy Gson rather than the passed
                // context.
                add("webAnalysis", types.value.toJsonTree(
                    src.webAnalysis,
                    WebAnalysis::class.java)
                )
            }
    }
}
