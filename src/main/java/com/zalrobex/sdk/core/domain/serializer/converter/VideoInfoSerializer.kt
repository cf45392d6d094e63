package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.VideoInfo
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts video info to and from a flat JSON object.
 */
class VideoInfoSerializer : ItemSerializer<VideoInfo> {

    companion object

    class JsonVideoInfo(json: m_2): VideoInfo {
        /**
         * Each missing field takes its value from the default info on its own, so partial objects
         * still deserialize.
         */
        override val mediaUri: String = json.x("mediaUri")?.l()
            ?: VideoInfo.default.mediaUri
        override val width: Int = json.x("width")?.f()
            ?: VideoInfo.default.width
        override val height: Int = json.x("height")?.f()
            ?: VideoInfo.default.height
        /**
         * A float ratio of width to height of a pixel; it is stored as a number and read back as a
         * float.
         */
        override val pixelWidthHeightRatio: Float = json.x("pixelWidthHeightRatio")?.e()
            ?: VideoInfo.default.pixelWidthHeightRatio
    }

    override fun serialize(
        src: VideoInfo?,
        typeOfSrc: Type,
        context: p_2
    ): j_2? {
        src ?: return null

        return m_2().apply {
            v("mediaUri", src.mediaUri)
            u("width", src.width)
            u("height", src.height)
            u("pixelWidthHeightRatio", src.pixelWidthHeightRatio)
        }
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type,
        context: h_2
    ): VideoInfo? {
        json ?: return null

        // Only JSON objects are accepted; other element kinds fail the cast.
        return JsonVideoInfo(json as m_2)
    }
}
