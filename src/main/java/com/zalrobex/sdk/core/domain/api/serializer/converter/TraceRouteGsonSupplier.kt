/*
 * Builds the Gson that TraceRouteSyncableSerializer uses for its nested trace route objects by
 * passing the listed model classes to BandListFactory.createGson. The serializer calls this once,
 * on first use, through a lazy holder.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.OpinionScore
import com.google.gson.Gson

/**
 * Its list covers params, result, error, analysis and opinion score.
 */
internal class TraceRouteGsonSupplier: Function0<Gson> {
    override fun invoke(): Gson {
        // The returned instance is shared by every TraceRouteSyncableSerializer through its
        // companion.
        return BandListFactory.createGson(
            listOf(
                TraceRouteParams::class.java,
                TraceRouteResult::class.java,
                TraceRouteError::class.java,
                TraceRouteAnalysis::class.java,
                OpinionScore::class.java,
            ))
    }
}
