// Stand-ins for models of the measurement SDK core in com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model (no registry serves the SDK core):
// only the members that the slice's serializers read, override or fall back to.
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model

interface TraceRouteAnalysis {
    val hops: Int
    val minProbeRtt: Double
    val maxProbeRtt: Double
    val averageProbeRtt: Double
    val stDevProbeRtt: Double
    val medianProbeRtt: Double

    object Default : TraceRouteAnalysis {
        override val hops = 0
        override val minProbeRtt = 0.0
        override val maxProbeRtt = 0.0
        override val averageProbeRtt = 0.0
        override val stDevProbeRtt = 0.0
        override val medianProbeRtt = 0.0
    }
}

interface TraceRouteError {
    val code: Int
    val reason: String

    object Default : TraceRouteError {
        override val code = 0
        override val reason = ""
    }
}

interface TraceRouteResult {
    val destinationName: String
    val destinationIp: String
    val hops: List<com.zalrobex.weplansdk.TraceRouteHop>

    object Default : TraceRouteResult {
        override val destinationName = ""
        override val destinationIp = ""
        override val hops: List<com.zalrobex.weplansdk.TraceRouteHop> = emptyList()
    }
}
