package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.OpinionScore
import com.google.gson.Gson

/**
 * Its list covers params, result, analysis and opinion score. TraceRouteError is serialized with
 * this same Gson but is not listed here.
 */
internal class TraceRouteGsonSupplier: Function0<Gson> {
    override fun invoke(): Gson {
        return BandListFactory.createGson(
            listOf(
                TraceRouteParams::class.java,
                TraceRouteResult::class.java,
                TraceRouteAnalysis::class.java,
                OpinionScore::class.java,
            ))
    }
}
