// Stand-ins for models of the measurement SDK core in com.zalrobex.sdk.core.domain.controller.kpi.ping.model (no registry serves the SDK core):
// only the members that the slice's serializers read, override or fall back to.
package com.zalrobex.sdk.core.domain.controller.kpi.ping.model

interface PingSettings {
    val enabledIpv6Mobile: Boolean
    val enabledIpv6Wifi: Boolean
    val percentageIpv6: Float
    val urlList: List<String>
    val count: Int
    /** Seconds between pings. */
    val interval: Double
    val banTimeMinutes: Int
    val saveRecords: Boolean
    val packetSize: Int

    fun toJsonString(): String = com.zalrobex.sdk.core.domain.serializer.GsonSerializer(PingSettings::class.java).serialize(this)

    object Default : PingSettings {
        override val enabledIpv6Mobile = false
        override val enabledIpv6Wifi = false
        override val percentageIpv6 = 0f
        override val urlList: List<String> = emptyList()
        override val count = 5
        override val interval = 1.0
        override val banTimeMinutes = 0
        override val saveRecords = false
        override val packetSize = 56
    }
}
