package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.PingExitValue
import com.zalrobex.weplansdk.SpeedTestPingMetrics
import com.zalrobex.weplansdk.SpeedTestPingResult
import zi.e_2
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

class SpeedTestPingResultSerializer : ItemSerializer<SpeedTestPingResult> {

    override fun serialize(src: SpeedTestPingResult?, typeOfSrc: Type, context: p_2): j_2? {
        src ?: return null
        return m_2().apply {
            s("latency", gson.z(src.latency, latencyType))
            s("jitter", gson.z(src.jitter, jitterType))
            u("count", src.count)
            u("success", src.success)
            u("exitValue", src.exitValue.a())
        }
    }

    override fun deserialize(json: j_2?, typeOfT: Type, context: h_2): SpeedTestPingResult? {
        json ?: return null
        return DeserializedSpeedTestPingResult(json as m_2)
    }

    companion object {
        /**
         * Built on first use from the two metric classes, so latency and jitter round-trip through
         * one shared converter.
         */
        private val gsonLazy = lazy {
            val types = listOf(latencyType, jitterType)
            BandListFactory.a(types)
        }
        /**
         * The delegate is read only after the class fields below are set, so the type list never
         * sees nulls.
         */
        private val gson: e_2 by gsonLazy
        private val latencyType = SpeedTestPingMetrics.Metric.Latency::class.java
        private val jitterType = SpeedTestPingMetrics.Metric.Jitter::class.java

        class DeserializedSpeedTestPingResult(json: m_2) : SpeedTestPingResult {
            override val latency: SpeedTestPingMetrics.Metric.Latency = gson.k(json.x("latency"), latencyType)
            override val jitter: SpeedTestPingMetrics.Metric.Jitter = gson.k(json.x("jitter"), jitterType)
            /**
             * count and success have no default; a missing key fails while the object is being
             * built.
             */
            override val count: Int = json.x("count").f()
            override val success: Int = json.x("success").f()
            /**
             * A missing or absent exitValue reads as PingExitValue.Unknown, unlike count and
             * success.
             */
            override val exitValue: PingExitValue = json.x("exitValue")?.f()?.let { PingExitValue.from(it) } ?: PingExitValue.Unknown
        }
    }
}
