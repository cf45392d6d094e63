// Stand-ins for models of the measurement SDK core in com.zalrobex.sdk.core.domain.controller.kpi.youtube.model (no registry serves the SDK core):
// only the members that the slice's serializers read, override or fall back to.
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model

import com.zalrobex.weplansdk.QualityInfo
import com.zalrobex.weplansdk.ThroughputInfo

interface YoutubeParams {
    fun getVideoWidth(): Int
    fun getVideoHeight(): Int
    fun getVideoStartSeconds(): Int
    fun getVideoDurationSeconds(): Int
    fun getThroughputSamplingMillis(): Int

    object Default : YoutubeParams {
        override fun getVideoWidth() = 640
        override fun getVideoHeight() = 360
        override fun getVideoStartSeconds() = 0
        override fun getVideoDurationSeconds() = 30
        override fun getThroughputSamplingMillis() = 1000
    }

    companion object {
        val default: YoutubeParams get() = Default
    }
}

/** A Youtube test's result: the time spent buffering and playing at each quality, and throughput. */
interface YoutubeResult {
    fun getBufferingCounter(): Int
    fun getVideoStartTime(): Long
    fun getThroughputDownload(): ThroughputInfo
    fun getThroughputUpload(): ThroughputInfo
    fun getBufferingStateList(): List<QualityInfo>
    fun getPlayingStateList(): List<QualityInfo>

    /** With one buffering only, the video started once its initial buffering was over. */
    fun defaultStartTime(): Long = getBufferingStateList().sumOf { it.duration }

    object Empty : YoutubeResult {
        override fun getBufferingCounter() = 0
        override fun getVideoStartTime() = -1L
        override fun getThroughputDownload(): ThroughputInfo = ThroughputInfo.Empty
        override fun getThroughputUpload(): ThroughputInfo = ThroughputInfo.Empty
        override fun getBufferingStateList(): List<QualityInfo> = emptyList()
        override fun getPlayingStateList(): List<QualityInfo> = emptyList()
    }
}
