/*
 * Maps video metadata (media URI, width, height and pixel width-to-height ratio) to a flat JSON
 * object and back. Reading is done by JsonVideoInfo, which decodes each key once in its
 * constructor and takes the matching VideoInfo.default value for any key that is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.VideoInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class VideoInfoSerializer : ItemSerializer<VideoInfo> {

    companion object {}

    /**
     * Each absent key is replaced independently: an object holding only width 640 keeps width 640
     * and takes the other three values from VideoInfo.default.
     */
    class JsonVideoInfo(json: JsonObject): VideoInfo {
        override val mediaUri: String = json.get("mediaUri")?.asString
            ?: VideoInfo.default.mediaUri
        override val width: Int = json.get("width")?.asInt
            ?: VideoInfo.default.width
        override val height: Int = json.get("height")?.asInt
            ?: VideoInfo.default.height
        override val pixelWidthHeightRatio: Float = json.get("pixelWidthHeightRatio")?.asFloat
            ?: VideoInfo.default.pixelWidthHeightRatio
    }

    override fun serialize(
        src: VideoInfo?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            addProperty("mediaUri", src.mediaUri)
            addProperty("width", src.width)
            addProperty("height", src.height)
            addProperty("pixelWidthHeightRatio", src.pixelWidthHeightRatio)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): VideoInfo? {
        json ?: return null

        return JsonVideoInfo(json as JsonObject)
    }
}
