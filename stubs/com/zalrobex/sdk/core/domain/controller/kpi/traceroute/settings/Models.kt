// Stand-ins for models of the measurement SDK core in com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings (no registry serves the SDK core):
// only the members that the slice's serializers read, override or fall back to.
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings

interface TraceRouteParams {
    val maxHops: Int
    val probesPerHop: Int
    val probeTimeoutSeconds: Int
    val probeSizeBytes: Int

    object Default : TraceRouteParams {
        override val maxHops = 30
        override val probesPerHop = 3
        override val probeTimeoutSeconds = 5
        override val probeSizeBytes = 60
    }

    companion object {
        val default: TraceRouteParams get() = Default
    }
}

interface TraceRouteKpiSettings {
    val destinationList: List<String>
    val autoTest: Boolean
    val banTimeMinutes: Int
    val saveResult: Boolean

    object Default : TraceRouteKpiSettings {
        override val destinationList: List<String> = emptyList()
        override val autoTest = false
        override val banTimeMinutes = 0
        override val saveResult = false
    }

    companion object {
        val default: TraceRouteKpiSettings get() = Default
    }
}

interface TraceRouteSettings {
    val kpiSettings: TraceRouteKpiSettings
    val params: TraceRouteParams

    fun toJsonString(): String = com.zalrobex.sdk.core.domain.serializer.GsonSerializer(TraceRouteSettings::class.java).serialize(this)

    object Default : TraceRouteSettings {
        override val kpiSettings: TraceRouteKpiSettings = TraceRouteKpiSettings.Default
        override val params: TraceRouteParams = TraceRouteParams.Default
    }
}
