// Stand-ins for models of the measurement SDK core in com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition (no registry serves the SDK core):
// only the members that the slice's serializers read, override or fall back to.
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition

interface TestPoint {
    val pingIcmpDestination: String
    val pingHttpServer: String
    val pingHttpPath: String
    val downloadServer: String
    val downloadUrl: String
    val uploadProvider: String
    val uploadRegion: String

    object Default : TestPoint {
        override val pingIcmpDestination = ""
        override val pingHttpServer = ""
        override val pingHttpPath = ""
        override val downloadServer = ""
        override val downloadUrl = ""
        override val uploadProvider = ""
        override val uploadRegion = ""
    }
}
