/*
 * Turns a SpeedTestEvent into JSON. A shared EventualDatableKpiSerializer, created with its
 * default settings, writes the common KPI fields under the event's policy. Then the test point,
 * config and any measured results are added as nested trees from a Gson built lazily. Unlike the
 * ping serializer, no method-specific flags are set here, so the added keys do not depend on the
 * serialization method.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult
import com.zalrobex.weplansdk.LatencyHttpInfo
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PingIcmpInfo
import com.zalrobex.weplansdk.SpeedTestConfig
import com.zalrobex.weplansdk.SpeedTestEvent
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SpeedTestInfoSyncableSerializer: JsonSerializer<SpeedTestEvent> {

    override fun serialize(
        src: SpeedTestEvent?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement? {
        src ?: return null

        // If the base serializer returns null, the event serializes to null, and a non-object
        // result fails the cast.
        val kpiSerialized =
            client.withSerializationPolicy(src.serializationPolicy)
                .serialize(src, typeOfSrc, context) as JsonObject? ?: return null

        if(src.hostTestId.isNotEmpty()) {
            kpiSerialized.addProperty("hostTestId", src.hostTestId)
        }
        kpiSerialized.addProperty("origin", src.origin.value)

        src.opinionScore?.run {
            kpiSerialized.add("opinionScore", gson.toJsonTree(this, OpinionScore::class.java))
        }
        // Test point and config are written on every event. If either is null, Gson's toJsonTree
        // gives a JSON null for that key.
        kpiSerialized.add("testPoint", gson.toJsonTree(src.testPoint, TestPoint::class.java))
        kpiSerialized.add("config", gson.toJsonTree(src.config, SpeedTestConfig::class.java))
        // Each measurement below is optional. For a run with only a download result, only
        // "download" is added, and "ping", "latencyHttp" and "upload" are left out.
        src.speedTest.pingIcmpInfo?.let {
            kpiSerialized.add("ping", gson.toJsonTree(it, PingIcmpInfo::class.java))
        }
        src.speedTest.latencyHttpInfo?.let {
            kpiSerialized.add("latencyHttp", gson.toJsonTree(it, LatencyHttpInfo::class.java))
        }

        src.speedTest.downloadResult?.let {
            kpiSerialized.add("download", gson.toJsonTree(it, DownloadSpeedTestStreamResult::class.java))
        }
        src.speedTest.uploadResult?.let {
            kpiSerialized.add("upload", gson.toJsonTree(it, UploadSpeedTestStreamResult::class.java))
        }

        return kpiSerialized
    }

    companion object {
        private val client = EventualDatableKpiSerializer()

        private val gsonLazy: Lazy<Gson> = lazy(SpeedTestGsonSupplier())

        private val gson: Gson
            get() {
                return gsonLazy.value
            }
    }
}
