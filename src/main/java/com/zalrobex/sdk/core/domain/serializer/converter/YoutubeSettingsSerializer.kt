/*
 * Converts YoutubeSettings to and from a JSON object with two members, "kpiSettings" and "params",
 * handing each member to one shared Gson instance built lazily by BandListFactory from the two
 * nested types. Deserializing wraps the incoming object in YoutubeSettingsImpl, which parses both
 * members as soon as it is constructed and falls back to each type's default when a member is
 * absent or JSON null. Serializing writes both members back under the same two keys, so the output
 * can be read again by deserialize.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class YoutubeSettingsSerializer : ItemSerializer<YoutubeSettings> {

    companion object {
        /**
         * The Gson is built on first access and reused afterwards; the default mode of lazy
         * synchronizes that first build.
         */
        private val supportedTypes = lazy {
            BandListFactory.create(listOf(
                YoutubeKpiSettings::class.java,
                YoutubeParams::class.java
            ))
        }

        private val serializerOf: Gson
            get() = supportedTypes.value
    }

    class YoutubeSettingsImpl(
        json: JsonObject
    ): YoutubeSettings {

        /**
         * A missing key and an explicit JSON null both give YoutubeKpiSettings.default; a value
         * that is not an object makes asJsonObject throw out of the constructor.
         */
        private val kpiSettings: YoutubeKpiSettings = json.get("kpiSettings")?.takeUnless { it.isJsonNull }?.asJsonObject?.let {
            serializerOf.fromJson(it, YoutubeKpiSettings::class.java)
        } ?: YoutubeKpiSettings.default

        /**
         * Same fallback rule as kpiSettings, using YoutubeParams.default.
         */
        override val params: YoutubeParams = json.get("params")?.takeUnless { it.isJsonNull }?.asJsonObject?.let {
            serializerOf.fromJson(it, YoutubeParams::class.java)
        } ?: YoutubeParams.default

        override fun getKpiSettings(): YoutubeKpiSettings = kpiSettings
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): YoutubeSettings? {
        if (json == null) return null
        // A null element gives null, not an object filled with defaults; an array or primitive
        // fails the cast with ClassCastException.
        return YoutubeSettingsImpl(json as JsonObject)
    }

    override fun serialize(
        src: YoutubeSettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null source is written as null instead of an empty object.
        if (src == null) return null

        val youtubeSettingsJson = JsonObject()

        // These keys must match the ones read in YoutubeSettingsImpl, or values would fall back to
        // their defaults on the next read.
        youtubeSettingsJson.add(
            "kpiSettings",
            serializerOf.toJsonTree(
                src.getKpiSettings(),
                YoutubeKpiSettings::class.java
            )
        )

        youtubeSettingsJson.add(
            "params",
            serializerOf.toJsonTree(
                src.params,
                YoutubeParams::class.java
            )
        )

        return youtubeSettingsJson
    }
}
