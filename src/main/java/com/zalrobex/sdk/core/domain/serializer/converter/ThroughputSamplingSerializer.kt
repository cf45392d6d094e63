/*
 * Converts throughput sampling settings: a sample counter, a per-sample duration in milliseconds
 * and a list of connection types. Connection types are written as their integer value codes in a
 * JSON array under "connectionTypeList" and mapped back with ConnectionType.fromValue on read. A
 * private companion holds the List<Int> type token and a lazily built Gson instance, which both
 * the serializer and the nested Sampling class use.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.ConnectionType
import com.zalrobex.weplansdk.ThroughputSampling
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class ThroughputSamplingSerializer: ItemSerializer<ThroughputSampling> {
    override fun serialize(
        src: ThroughputSampling?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("sampleCounter", src.sampleCounter)
            addProperty("sampleMillis", src.sampleMillis)
            // With the list type token, Gson emits a plain integer array; for example, two types
            // with values 1 and 3 become [1,3].
            add("connectionTypeList", gson.toJsonTree(src.connectionTypes.map { it.value }, connectionTypeListType))
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ThroughputSampling? {
        if (json == null) return null
        return Sampling(json as JsonObject)
    }

    private companion object {
        /**
         * Needed because the generic List<Int> is erased at runtime; the token carries the element
         * type to Gson for both writing and reading.
         */
        val connectionTypeListType: Type = object : TypeToken<List<Int>>() {}.type
        /**
         * Created on first use and then reused for every conversion.
         */
        val gson by lazy {
            GsonBuilder()
                .create()
        }
    }

    class Sampling(json: JsonObject): ThroughputSampling {
        override val sampleCounter: Int = json["sampleCounter"]?.asInt ?: ThroughputSampling.Default.sampleCounter
        override val sampleMillis: Long = json["sampleMillis"]?.asLong ?: ThroughputSampling.Default.sampleMillis
        /**
         * getAsJsonArray returns null when the key is absent, which selects the Default list; an
         * empty array gives an empty list.
         */
        override val connectionTypes: List<ConnectionType> = json.getAsJsonArray("connectionTypeList")?.let { jsonArray ->
            (gson.fromJson(jsonArray, Companion.connectionTypeListType) as List<Int>).map { ConnectionType.fromValue(it) }
        } ?: ThroughputSampling.Default.connectionTypes
    }
}
