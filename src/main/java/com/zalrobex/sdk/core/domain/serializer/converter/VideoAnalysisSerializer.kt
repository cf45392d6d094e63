package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.VideoAnalysis
import com.zalrobex.weplansdk.VideoEndReason
import com.zalrobex.weplansdk.VideoInfo
import zi.e_2
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts video analysis results to and from a JSON object; dates travel as epoch millis and the
 * end reason as its numeric id.
 */
class VideoAnalysisSerializer : ItemSerializer<VideoAnalysis> {

    companion object {

        /**
         * Created lazily and shared; it handles the nested video info object.
         */
        private val serializer: e_2 by lazy {
            BandListFactory.create(
                listOf(
                    VideoInfo::class.java
                )
            )
        }
    }

    class JsonVideoAnalysis(json: m_2) : VideoAnalysis {

        /**
         * Unlike the trace route reader, the element is passed straight on without first taking it
         * as an object.
         */
        override val videoInfo: VideoInfo = json.x("videoInfo")?.let {
            serializer.k(it, VideoInfo::class.java)
        } ?: VideoInfo.default

        /**
         * Dates are stored as millis and rebuilt here; an absent key uses the default analysis
         * date.
         */
        override val datePlay: GarmedexDate = json.x("datePlay")?.k()?.let {
            GarmedexDate(it)
        } ?: VideoAnalysis.default.datePlay

        override val dateReady: GarmedexDate = json.x("dateReady")?.k()?.let {
            GarmedexDate(it)
        } ?: VideoAnalysis.default.dateReady

        override val dateEnd: GarmedexDate = json.x("dateEnd")?.k()?.let {
            GarmedexDate(it)
        } ?: VideoAnalysis.default.dateEnd

        override val setupMillis: Long = json.x("setupMillis")?.k()
            ?: VideoAnalysis.default.setupMillis

        override val videoStartMillis: Long = json.x("videoStartMillis")?.k()
            ?: VideoAnalysis.default.videoStartMillis

        override val bufferingMillis: Long = json.x("bufferingMillis")?.k()
            ?: VideoAnalysis.default.bufferingMillis

        override val bufferingCounter: Int = json.x("bufferingCounter")?.f()
            ?: VideoAnalysis.default.bufferingCounter

        override val playingMillis: Long = json.x("playingMillis")?.k()
            ?: VideoAnalysis.default.playingMillis

        override val loadBytes: Long = json.x("loadBytes")?.k()
            ?: VideoAnalysis.default.loadBytes

        override val loadMillis: Long = json.x("loadMillis")?.k()
            ?: VideoAnalysis.default.loadMillis

        override val bufferEndMillis: Long = json.x("bufferEndMillis")?.k()
            ?: VideoAnalysis.default.bufferEndMillis

        override val droppedFrames: Int = json.x("droppedFrames")?.f()
            ?: VideoAnalysis.default.droppedFrames

        /**
         * The end reason is looked up by its id; a missing key gives Unknown rather than the
         * default analysis value.
         */
        override val endReason: VideoEndReason = json.x("endReason")?.f()?.let {
            VideoEndReason.fromId(it)
        } ?: VideoEndReason.Unknown

        /**
         * Kept nullable so an absent value can be told apart from a stored one.
         */
        private val estimatedBitrateValue: Float? = json.x("estimatedBitrate")?.e()

        // Falls back to the interface's own estimate when the value is absent
        override val estimatedBitrate: Float
            get() = estimatedBitrateValue ?: super.estimatedBitrate
    }

    override fun serialize(
        src: VideoAnalysis?,
        typeOfSrc: Type,
        context: p_2
    ): j_2? {
        src ?: return null

        return m_2().apply {
            s("videoInfo", serializer.z(src.videoInfo, VideoInfo::class.java))
            u("datePlay", src.datePlay.millis)
            u("dateReady", src.dateReady.millis)
            u("dateEnd", src.dateEnd.millis)
            u("setupMillis", src.setupMillis)
            u("videoStartMillis", src.videoStartMillis)
            u("bufferingMillis", src.bufferingMillis)
            u("bufferingCounter", src.bufferingCounter)
            u("playingMillis", src.playingMillis)
            u("loadBytes", src.loadBytes)
            u("loadMillis", src.loadMillis)
            u("bufferEndMillis", src.bufferEndMillis)
            u("droppedFrames", src.droppedFrames)
            u("endReason", src.endReason.id)
            // Writes the getter's result, so a computed fallback estimate is stored and later read
            // back as if measured.
            u("estimatedBitrate", src.estimatedBitrate)
        }
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type,
        context: h_2
    ): VideoAnalysis? {
        json ?: return null

        return JsonVideoAnalysis(json as m_2)
    }
}
