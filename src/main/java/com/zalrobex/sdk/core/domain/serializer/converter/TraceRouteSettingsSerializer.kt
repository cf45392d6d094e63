/*
 * Converts trace-route settings to and from a JSON object with two nested members, kpiSettings and
 * params. Both directions share one lazily built Gson from the companion, which
 * BandListFactory.create makes from the two nested classes. Deserialization wraps the object in
 * JsonTraceRouteSettings, which decodes each member once at construction and uses the type's
 * default for any absent member.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteKpiSettings
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class TraceRouteSettingsSerializer : ItemSerializer<TraceRouteSettings> {

    companion object {

        /**
         * Built on first use and then shared by serialize and every JsonTraceRouteSettings
         * instance, so it is only constructed once.
         */
        private val serializer: Gson by lazy {
            BandListFactory.create(
                listOf(
                    TraceRouteKpiSettings::class.java,
                    TraceRouteParams::class.java,
                )
            )
        }
    }

    override fun serialize(
        src: TraceRouteSettings?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        // A null source produces no JSON element at all rather than an empty object.
        src ?: return null

        return JsonObject().apply {
            add("kpiSettings", serializer.toJsonTree(src.kpiSettings, TraceRouteKpiSettings::class.java))
            add("params", serializer.toJsonTree(src.params, TraceRouteParams::class.java))
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TraceRouteSettings? {
        json ?: return null

        // Only a JSON object is accepted; any other element type fails this cast with
        // ClassCastException.
        return JsonTraceRouteSettings(json as JsonObject)
    }

    class JsonTraceRouteSettings(json: JsonObject): TraceRouteSettings {
        /**
         * A missing kpiSettings key yields TraceRouteKpiSettings.default, so an object holding
         * only params decodes with default KPI settings and parsed params.
         */
        override val kpiSettings: TraceRouteKpiSettings = json.get("kpiSettings")?.asJsonObject?.let {
            serializer.fromJson(it, TraceRouteKpiSettings::class.java)
        } ?: TraceRouteKpiSettings.default

        override val params: TraceRouteParams = json.get("params")?.asJsonObject?.let {
            serializer.fromJson(it, TraceRouteParams::class.java)
        } ?: TraceRouteParams.default
    }
}
