/*
 * Converts MediaState values to and from Gson JSON objects whose integer "class" property selects
 * the state variant. Play states carry one MediaConfig under "element", and PlayMixed states carry
 * a list of them under "elementList". The other variants are written as the "class" property
 * alone. Both payloads go through a private Gson instance with the nested MediaConfigSerializer
 * registered, so each MediaConfig inside a state, whether alone or in a list, is written and read
 * by that nested converter.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.media.MediaState
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.MediaCategory
import com.zalrobex.weplansdk.MediaConfig
import com.zalrobex.weplansdk.MediaExtra
import com.zalrobex.weplansdk.MediaKind
import com.zalrobex.weplansdk.MediaStateType
import com.zalrobex.weplansdk.MediaType
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MediaStateSerializer: ItemSerializer<MediaState> {

    /**
     * Shared by every MediaStateSerializer instance. Registering MediaConfigSerializer here is
     * what makes the element and list payloads round-trip through the nested converter's flat key
     * layout.
     */
    companion object MediaConfigSerializerCompanion {
        private val gson = GsonBuilder().registerTypeAdapter(
            MediaConfig::class.java, MediaConfigSerializer()
        ).create()

        /**
         * The generic list type is captured once, so both toJsonTree and fromJson treat
         * "elementList" as List<MediaConfig> and apply the registered adapter to each item.
         */
        private val listType = object : TypeToken<List<MediaConfig>>() {}.type
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MediaState? {
        (json as JsonObject?)?.run {
            // When "class" is absent, or fromValue yields null, the state is read as Unknown, so
            // the when below only ever sees a MediaStateType.
            val type = get("class")?.asInt?.let { MediaStateType.fromValue(it) }
                ?: MediaStateType.Unknown
            return when (type) {
                MediaStateType.Unknown -> MediaState.Unknown
                MediaStateType.NoPlay -> MediaState.NoPlay
                MediaStateType.Play -> {
                    val element = get("element").asJsonObject?.let {
                        gson.fromJson(it, MediaConfig::class.java)
                    }
                    // If the nested conversion yields null, MediaConfig.Default is used, so a Play
                    // state always holds a config.
                    MediaState.Play(element = element ?: MediaConfig.Default)
                }
                MediaStateType.PlayMixed -> {
                    val elementList = get("elementList").asJsonArray?.let {
                        gson.fromJson(it, listType) as List<MediaConfig>
                    }
                    // A null list from Gson becomes an empty list, so PlayMixed never holds a null
                    // list.
                    MediaState.PlayMixed(elementList = elementList ?: emptyList())
                }
            }
        }
        // Reached only when json is null, because every branch of the when returns for a non-null
        // object.
        return null
    }

    override fun serialize(
        src: MediaState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            // Written for every variant, including Unknown and NoPlay, which get no other key; a
            // NoPlay state serializes to a one-key object holding NoPlay's value.
            addProperty("class", src.type.value)
            val serializedElement = when(src.type) {
                MediaStateType.Play -> {
                    "element" to gson.toJsonTree(
                        (src as MediaState.Play).element, MediaConfig::class.java
                    )
                }
                MediaStateType.PlayMixed -> {
                    "elementList" to gson.toJsonTree(
                        (src as MediaState.PlayMixed).elementList, listType
                    )
                }
                else -> null
            }
            // The key and tree pair is null for variants without a payload, so only Play and
            // PlayMixed get a second property.
            if (serializedElement != null) {
                add(serializedElement.first, serializedElement.second)
            }
        }
    }

    /**
     * Converts one MediaConfig to a flat object of six keys, with volume stored under "high". code
     * is not written, so a config read back always reports MediaConfig.Default.code.
     */
    class MediaConfigSerializer: ItemSerializer<MediaConfig> {

        companion object {}

        override fun serialize(
            src: MediaConfig?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            if (src == null) return null
            return JsonObject().apply {
                addProperty("type", src.type.value)
                addProperty("kind", src.kind.value)
                addProperty("category", src.category.value)
                addProperty("extra", src.extra.value)
                addProperty("high", src.volume)
                addProperty("span", src.span)
            }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): MediaConfig? {
            if (json == null) return null
            return DeserializedMediaConfig(json as JsonObject)
        }

        /**
         * Reads every field eagerly at construction, and each absent key falls back to the
         * matching MediaConfig.Default field; for example, {"high": 40} gives volume 40 and
         * defaults everywhere else.
         */
        class DeserializedMediaConfig(json: JsonObject): MediaConfig {
            override val type: MediaType = json.get("type")?.asInt?.let {
                MediaType.fromValue(it)
            } ?: MediaConfig.Default.type

            override val kind: MediaKind = json.get("kind")?.asInt?.let {
                MediaKind.fromValue(it)
            } ?: MediaConfig.Default.kind

            override val category: MediaCategory = json.get("category")?.asInt?.let {
                MediaCategory.fromValue(it)
            } ?: MediaConfig.Default.category

            override val extra: MediaExtra = json
                .get("extra")
                ?.asInt
                ?.let { MediaExtra.fromValue(it) }
                ?: MediaConfig.Default.extra
            /**
             * Not read from JSON, since serialize never writes it.
             */
            override val code: Int
                get() = MediaConfig.Default.code
            override val volume: Int = json.get("high")?.asInt ?: MediaConfig.Default.volume
            override val span: Long = json.get("span")?.asLong ?: MediaConfig.Default.span
        }
    }
}
