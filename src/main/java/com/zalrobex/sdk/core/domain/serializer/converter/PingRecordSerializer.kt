/*
 * Converts one ping reply record (packet size, url, ip, ICMP sequence, TTL, time and truncated
 * flag) to and from a flat JSON object with matching keys. Reading requires every key except
 * truncated, and a missing required key makes construction fail instead of defaulting.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class PingRecordSerializer: ItemSerializer<PingInfo.Record> {
    override fun serialize(
        src: PingInfo.Record,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty("packetSize", src.packetSize)
            addProperty("url", src.url)
            addProperty("ip", src.ip)
            addProperty("icmpSeq", src.icmpSeq)
            addProperty("ttl", src.ttl)
            addProperty("time", src.time)
            addProperty("truncated", src.truncated)
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PingInfo.Record {
        // json must be a JsonObject, since any other element fails the cast.
        return RecordImpl(json as JsonObject)
    }

    private class RecordImpl(json: JsonObject): PingInfo.Record {
        override val packetSize: Int = json.get("packetSize").asInt
        override val url: String = json.get("url").asString
        override val ip: String = json.get("ip").asString
        override val icmpSeq: Int = json.get("icmpSeq").asInt
        override val ttl: Int = json.get("ttl").asInt
        override val time: Double = json.get("time").asDouble
        /**
         * This is the only optional key: an object that lacks it still reads back, with false.
         */
        override val truncated: Boolean = json.get("truncated")?.asBoolean ?: false
    }
}
