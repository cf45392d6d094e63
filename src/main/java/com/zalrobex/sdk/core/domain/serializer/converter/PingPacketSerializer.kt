/*
 * Converts ping packet statistics (transmitted, received, loss, time) to and from a flat JSON
 * object with matching key names. Values are written as they are, with no rounding and no
 * defaults.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class PingPacketSerializer: ItemSerializer<PingInfo.Stats.Packet> {
    override fun serialize(
        src: PingInfo.Stats.Packet,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty("transmitted", src.transmitted)
            addProperty("received", src.received)
            addProperty("loss", src.loss)
            addProperty("time", src.time)
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PingInfo.Stats.Packet {
        // json must be a JsonObject, since any other element fails the cast.
        return PacketImpl(json as JsonObject)
    }

    /**
     * Every key is required. A missing key makes get return null and the read fails, so unlike the
     * settings converters there is no fallback value.
     */
    private class PacketImpl(json: JsonObject): PingInfo.Stats.Packet {
        override val transmitted: Int = json.get("transmitted").asInt
        override val received: Int = json.get("received").asInt
        override val loss: Double = json.get("loss").asDouble
        override val time: Int = json.get("time").asInt
    }
}
