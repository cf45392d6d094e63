// Stand-ins for models of the measurement SDK core in com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings (no registry serves the SDK core):
// only the members that the slice's serializers read, override or fall back to.
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings

interface YoutubeKpiSettings {
    fun getVideoIdList(): List<String>
    fun includeThroughputDownloadRawInfo(): Boolean
    fun includeThroughputUploadRawInfo(): Boolean

    object Default : YoutubeKpiSettings {
        override fun getVideoIdList(): List<String> = emptyList()
        override fun includeThroughputDownloadRawInfo() = false
        override fun includeThroughputUploadRawInfo() = false
    }

    companion object {
        val default: YoutubeKpiSettings get() = Default
    }
}

interface YoutubeSettings {
    fun getKpiSettings(): YoutubeKpiSettings
    val params: com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams

    fun toJsonString(): String = com.zalrobex.sdk.core.domain.serializer.GsonSerializer(YoutubeSettings::class.java).serialize(this)

    object Default : YoutubeSettings {
        override fun getKpiSettings(): YoutubeKpiSettings = YoutubeKpiSettings.Default
        override val params = com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams.Default
    }
}
