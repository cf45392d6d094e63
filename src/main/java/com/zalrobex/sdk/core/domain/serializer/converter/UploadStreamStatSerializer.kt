/*
 * Converts upload stream statistics to JSON and back, including a nested list of name/value
 * headers. The companion holds a TypeToken for List<Header> and a Gson that routes each Header
 * through the nested HeaderSerializer. Both serialize and JsonUploadStreamStat use that pair, so
 * the header array is written and read with the same shape. Decoding happens once in the
 * JsonUploadStreamStat constructor, where missing numeric keys become zero and a missing
 * timeToFirstByte stays null.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.Header
import com.zalrobex.weplansdk.UploadStreamStat
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class UploadStreamStatSerializer : ItemSerializer<UploadStreamStat> {

    companion object {
        /**
         * The TypeToken keeps the generic List<Header> element type, which a plain class literal
         * would lose to erasure.
         */
        private val headersType = object : TypeToken<List<Header>>() {}.type

        private val headersSerializer: Gson = GsonBuilder()
            .registerTypeAdapter(Header::class.java, HeaderSerializer())
            .create()
    }

    class JsonUploadStreamStat(json: JsonObject) : UploadStreamStat {
        override val streamId: Int = json.get("streamId")?.asInt ?: 0
        override val chunkId: Int = json.get("chunkId")?.asInt ?: 0
        override val timeMillis: Long = json.get("timeMillis")?.asLong ?: 0L
        override val bytes: Long = json.get("bytes")?.asLong ?: 0L
        override val timeToFirstByte: Long? = json.get("timeToFirstByte")?.asLong
        /**
         * getAsJsonArray returns null for a missing key, and Gson's fromJson returns null for a
         * null tree, so the elvis turns an absent array into an empty list.
         */
        override val headers: List<Header> = headersSerializer.fromJson(json.getAsJsonArray("headers"), headersType) ?: emptyList()
    }

    override fun serialize(
        src: UploadStreamStat?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            addProperty("streamId", src.streamId)
            addProperty("chunkId", src.chunkId)
            addProperty("bytes", src.bytes)
            addProperty("timeMillis", src.timeMillis)
            // Omitted when null, so reading it back yields null again instead of zero.
            src.timeToFirstByte?.let { addProperty("timeToFirstByte", it) }
            add("headers", headersSerializer.toJsonTree(src.headers, headersType))
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): UploadStreamStat? {
        json ?: return null

        return JsonUploadStreamStat(json as JsonObject)
    }

    /**
     * Writes and reads name/value objects; in this file it is reached only through
     * headersSerializer.
     */
    class HeaderSerializer : ItemSerializer<Header> {
        override fun serialize(
            src: Header?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement? {
            src ?: return null

            return JsonObject().apply {
                addProperty("name", src.name)
                addProperty("value", src.value)
            }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Header? {
            json ?: return null

            return JsonHeader(json as JsonObject)
        }

        companion object {}

        /**
         * An absent name or value falls back to an empty string.
         */
        class JsonHeader(json: JsonObject) : Header {
            override val name: String = json.get("name")?.asString ?: ""
            override val value: String = json.get("value")?.asString ?: ""
        }
    }
}
