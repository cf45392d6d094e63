/*
 * Supplies the Gson for the nested parts of a speed test event. It passes the test point, config,
 * HTTP latency, download and upload stream results, ping and opinion score classes to
 * BandListFactory.createGson. SpeedTestInfoSyncableSerializer builds it once, on first use,
 * through a lazy holder.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.LatencyHttpInfo
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PingIcmpInfo
import com.zalrobex.weplansdk.SpeedTestConfig
import com.google.gson.Gson

internal class SpeedTestGsonSupplier: Function0<Gson> {
    override fun invoke(): Gson {
        return BandListFactory.createGson(
            listOf(
                TestPoint::class.java,
                SpeedTestConfig::class.java,
                LatencyHttpInfo::class.java,
                DownloadSpeedTestStreamResult::class.java,
                UploadSpeedTestStreamResult::class.java,
                PingIcmpInfo::class.java,
                OpinionScore::class.java,
            ))
    }
}
