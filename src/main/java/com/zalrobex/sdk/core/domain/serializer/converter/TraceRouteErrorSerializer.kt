/*
 * Converts a trace-route error, made of a numeric code and a text reason, between Gson JSON trees
 * and TraceRouteError, using the keys "code" and "reason" in both directions.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class TraceRouteErrorSerializer : ItemSerializer<TraceRouteError> {

    companion object {
        private fun JsonObject.getCode(): Int = this.get("code")?.asInt ?: TraceRouteError.Default.code

        private fun JsonObject.getReason(): String = this.get("reason")?.asString ?: TraceRouteError.Default.reason
    }

    /**
     * Both fields are read once at construction, and each falls back to TraceRouteError.Default on
     * its own, so {"code":3} keeps code 3 and takes the default reason.
     */
    class JsonTraceRouteError(json: JsonObject) : TraceRouteError {
        override val code: Int = json.getCode()

        override val reason: String = json.getReason()
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TraceRouteError? {
        // Null input gives null, and any element other than a JSON object fails the cast.
        return if (json == null) null else JsonTraceRouteError(json as JsonObject)
    }

    override fun serialize(src: TraceRouteError?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        json.addProperty("code", src.code)
        json.addProperty("reason", src.reason)
        return json
    }
}
