// Stand-ins for models of the measurement SDK core in com.zalrobex.sdk.core.domain.controller.kpi.youtube.model (no registry serves the SDK core):
// only the members that the slice's serializers read, override or fall back to.
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model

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
