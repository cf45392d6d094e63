/*
 * Converts YoutubeKpiSettings to and from a JsonObject holding the video id list and the two raw
 * throughput flags. serialize writes the list as a JSON array through a shared Gson instance and
 * list type token. deserialize wraps the object in YoutubeKpiSettingsJson, which resolves each
 * value once when it is constructed.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class YoutubeKpiSettingsSerializer: ItemSerializer<YoutubeKpiSettings> {

    companion object {
        private val listType = object : TypeToken<List<String>?>() {}.type
        private val gson = GsonBuilder().create()
    }

    override fun serialize(src: YoutubeKpiSettings?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            add("videoIdList", gson.toJsonTree(src.getVideoIdList(), listType))
            addProperty("throughputIncludeDownloadRawInfo", src.includeThroughputDownloadRawInfo())
            addProperty("throughputIncludeUploadRawInfo", src.includeThroughputUploadRawInfo())
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): YoutubeKpiSettings? {
        if (json == null) return null
        // The cast fails with a ClassCastException when the element is not a JsonObject.
        return YoutubeKpiSettingsJson(json as JsonObject)
    }

    private class YoutubeKpiSettingsJson(json: JsonObject): YoutubeKpiSettings {

        /**
         * Unlike the two flags, a missing list does not fall back to YoutubeKpiSettings.Default:
         * getAsJsonArray returns null for an absent key, so the result is an empty list.
         */
        private val videoIdList: List<String> = (json.getAsJsonArray("videoIdList"))?.let {
            gson.fromJson<List<String>>(it, listType)
        } ?: emptyList()
        /**
         * Absent flag keys take the Default values. For example, {"videoIdList": ["a"]} yields one
         * video id and both flags from YoutubeKpiSettings.Default.
         */
        private val throughputIncludeDownloadRawInfo = json["throughputIncludeDownloadRawInfo"]?.asBoolean ?: YoutubeKpiSettings.Default.includeThroughputDownloadRawInfo()
        private val throughputIncludeUploadRawInfo = json["throughputIncludeUploadRawInfo"]?.asBoolean ?: YoutubeKpiSettings.Default.includeThroughputUploadRawInfo()

        override fun getVideoIdList(): List<String> = videoIdList

        override fun includeThroughputUploadRawInfo(): Boolean = throughputIncludeUploadRawInfo

        override fun includeThroughputDownloadRawInfo(): Boolean = throughputIncludeDownloadRawInfo
    }
}
