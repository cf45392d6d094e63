/*
 * Acts as a function that returns Gson. Each invoke calls BandListFactory.create with four
 * PingInfoTypes classes, and no instance is kept in this object.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.PingInfoTypes
import com.google.gson.Gson

/**
 * Provides a Gson instance that supports the ping info types.
 */
internal object SupportedTypesProvider: () -> Gson {
    override fun invoke() = BandListFactory.create(
        listOf(
            PingInfoTypes.Ping.Sample::class.java,
            PingInfoTypes.Ping.Latency::class.java,
            PingInfoTypes.Ping.Status::class.java,
            PingInfoTypes.Summary::class.java
        )
    )

}
