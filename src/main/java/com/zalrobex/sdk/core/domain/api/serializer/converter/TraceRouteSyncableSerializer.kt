/*
 * Turns a TraceRouteEvent into JSON. A shared EventualDatableKpiSerializer writes the common KPI
 * fields under the event's policy. Then the host test id, origin, opinion score, destination,
 * params and whichever of result, error and analysis are present are added. Nested objects go
 * through a Gson built lazily from TraceRouteGsonSupplier and kept in the companion.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.TraceRouteEvent
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class TraceRouteSyncableSerializer: JsonSerializer<TraceRouteEvent> {

    override fun serialize(
        src: TraceRouteEvent?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement? {

        src ?: return null

        // A null base result makes the whole event serialize to null.
        val kpiSerialized =
            client.withSerializationPolicy(src.serializationPolicy)
                .serialize(src, typeOfSrc, context) as JsonObject? ?: return null

        if(src.hostTestId.isNotEmpty()) {
            kpiSerialized.addProperty("hostTestId", src.hostTestId)
        }
        kpiSerialized.addProperty("origin", src.origin.value)

        src.opinionScore?.run {
            kpiSerialized.add("opinionScore", gson.toJsonTree(this, OpinionScore::class.java))
        }

        // Destination and params are written on every event, unlike result, error and analysis.
        kpiSerialized.addProperty("destination", src.destination)
        kpiSerialized.add("params", gson.toJsonTree(src.params, TraceRouteParams::class.java))
        // Result and error are checked separately, so an event holding both writes both keys and
        // an event holding neither writes neither.
        src.result?.let {
            kpiSerialized.add("result", gson.toJsonTree(it, TraceRouteResult::class.java))
        }
        src.error?.let {
            kpiSerialized.add("error", gson.toJsonTree(it, TraceRouteError::class.java))
        }
        src.analysis?.let {
            kpiSerialized.add("analysis", gson.toJsonTree(it, TraceRouteAnalysis::class.java))
        }

        return kpiSerialized
    }

    companion object {
        /**
         * Created with default settings and shared by all instances.
         */
        private val client = EventualDatableKpiSerializer()
        private val gsonLazy: Lazy<Gson> = lazy(TraceRouteGsonSupplier())

        private val gson: Gson
            get() {
                return gsonLazy.value
            }
    }
}
