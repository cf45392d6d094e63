package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteKpiSettings
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import zi.e_2
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts trace route settings to and from a JSON object holding "kpiSettings" and "params"
 * sub-objects.
 */
class TraceRouteSettingsSerializer : ItemSerializer<TraceRouteSettings> {

    companion object {

        /**
         * Built once on first use and shared by every instance; it is given the two nested types
         * so they go through it rather than default field mapping.
         */
        private val serializer: e_2 by lazy {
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
        context: p_2
    ): j_2? {
        // A null source gives a null tree instead of a JSON null object.
        src ?: return null

        return m_2().apply {
            s("kpiSettings", serializer.z(src.kpiSettings, TraceRouteKpiSettings::class.java))
            s("params", serializer.z(src.params, TraceRouteParams::class.java))
        }
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type,
        context: h_2
    ): TraceRouteSettings? {
        json ?: return null

        // Anything but a JSON object fails this cast with a ClassCastException.
        return JsonTraceRouteSettings(json as m_2)
    }

    class JsonTraceRouteSettings(json: m_2): TraceRouteSettings {
        /**
         * A missing key falls back to the default settings, so a partial object still
         * deserializes.
         */
        override val kpiSettings: TraceRouteKpiSettings = json.x("kpiSettings")?.h()?.let {
            serializer.k(it, TraceRouteKpiSettings::class.java)
        } ?: TraceRouteKpiSettings.default

        override val params: TraceRouteParams = json.x("params")?.h()?.let {
            serializer.k(it, TraceRouteParams::class.java)
        } ?: TraceRouteParams.default
    }
}
