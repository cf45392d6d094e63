/*
 * Converts the web-test settings to and from JSON with a nested "base" object for the general
 * options and one object for each profile key. Both directions share a lazily built Gson that
 * hands every profile to WebAnalysisSettingsSerializer, so the profile layout is defined in one
 * place. Reading builds a private implementation that copies every value when it is built and uses
 * the matching default for any missing key.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.WebAnalysisSettings
import com.zalrobex.weplansdk.WebSettings
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WebSettingsSerializer: ItemSerializer<WebSettings> {

    private companion object {

        /**
         * Generic type arguments are erased at runtime, so the anonymous TypeToken subclass
         * captures List<String>. Both writing and reading urlList use it.
         */
        val listType = object: TypeToken<List<String>>() {}.type

        /**
         * The Gson is built the first time gson is accessed and is then reused.
         * registerTypeHierarchyAdapter applies the adapter to every WebAnalysisSettings
         * implementation, including the private one that reading produces.
         */
        val gsonLazy = lazy {
            GsonBuilder()
                .registerTypeHierarchyAdapter(WebAnalysisSettings::class.java, WebAnalysisSettingsSerializer())
                .create()
        }

        val gson by gsonLazy
    }

    private class SerializedWebSettings(json: JsonObject) : WebSettings {

        /**
         * If "base" is absent, every general option below takes its default. If "base" is present
         * but is not an object, asJsonObject throws.
         */
        private val base = json.get("base")?.asJsonObject

        override val urlList: List<String> = base?.getAsJsonArray("urlList")?.let { gson.fromJson(it, listType) } ?: WebSettings.Default.urlList

        override val banTimeMinutes: Int = base?.get("banTimeMinutes")?.asInt ?: WebSettings.Default.banTimeMinutes

        override val syncTimingInfo: Boolean = base?.get("syncTimingInfo")?.asBoolean ?: WebSettings.Default.syncTimingInfo

        override val saveEntryResourceList: Boolean = base?.get("saveEntryResourceList")?.asBoolean ?: WebSettings.Default.saveEntryResourceList

        override val saveErrorUrls: Boolean = base?.get("saveErrorUrls")?.asBoolean ?: WebSettings.Default.saveErrorUrls

        /**
         * Each profile is parsed through the shared Gson, so WebAnalysisSettingsSerializer fills
         * any missing timing field with its default. A profile key that is absent uses
         * WebAnalysisSettings.Default as a whole.
         */
        override val profile2g: WebAnalysisSettings = json.get("profile2g")?.asJsonObject?.let { gson.fromJson(it, WebAnalysisSettings::class.java) } ?: WebAnalysisSettings.Default

        override val profile3g: WebAnalysisSettings = json.get("profile3g")?.asJsonObject?.let { gson.fromJson(it, WebAnalysisSettings::class.java) } ?: WebAnalysisSettings.Default

        override val profile4g: WebAnalysisSettings = json.get("profile4g")?.asJsonObject?.let { gson.fromJson(it, WebAnalysisSettings::class.java) } ?: WebAnalysisSettings.Default

        override val profile5g: WebAnalysisSettings = json.get("profile5g")?.asJsonObject?.let { gson.fromJson(it, WebAnalysisSettings::class.java) } ?: WebAnalysisSettings.Default

        override val profileWifi: WebAnalysisSettings = json.get("profileWifi")?.asJsonObject?.let { gson.fromJson(it, WebAnalysisSettings::class.java) } ?: WebAnalysisSettings.Default
    }

    override fun serialize(
        src: WebSettings?,
        typeOfSrc: Type?,
        context: com.google.gson.JsonSerializationContext?
    ): com.google.gson.JsonElement {
        val jsonObject = JsonObject()
        src ?: return jsonObject

        // The general options are grouped under "base" so that the layout matches what
        // SerializedWebSettings reads back.
        val base = JsonObject().apply {
            add("urlList", gson.toJsonTree(src.urlList, listType))
            addProperty("banTimeMinutes", src.banTimeMinutes)
            addProperty("syncTimingInfo", src.syncTimingInfo)
            addProperty("saveEntryResourceList", src.saveEntryResourceList)
            addProperty("saveErrorUrls", src.saveErrorUrls)
        }

        jsonObject.run {

            add("base", base)
            add("profile2g", gson.toJsonTree(src.profile2g, WebAnalysisSettings::class.java))
            add("profile3g", gson.toJsonTree(src.profile3g, WebAnalysisSettings::class.java))
            add("profile4g", gson.toJsonTree(src.profile4g, WebAnalysisSettings::class.java))
            add("profile5g", gson.toJsonTree(src.profile5g, WebAnalysisSettings::class.java))
            add("profileWifi", gson.toJsonTree(src.profileWifi, WebAnalysisSettings::class.java))
        }

        return jsonObject
    }

    override fun deserialize(
        json: com.google.gson.JsonElement?,
        typeOfT: Type?,
        context: com.google.gson.JsonDeserializationContext?
    ): WebSettings? {
        json ?: return null

        // Any element that is not an object, including JsonNull, fails this cast with a
        // ClassCastException.
        return SerializedWebSettings(json as JsonObject)
    }
}
