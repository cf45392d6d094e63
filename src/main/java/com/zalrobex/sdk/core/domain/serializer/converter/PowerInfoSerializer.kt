/*
 * Converts battery power readings to and from JSON, storing the battery status as its integer
 * code. Null maps to null in both directions. On read, each missing numeric key becomes zero and a
 * missing status becomes BatteryStatus.UNKNOWN, so a partial object still yields a complete
 * PowerInfo.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BatteryStatus
import com.zalrobex.weplansdk.PowerInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class PowerInfoSerializer: ItemSerializer<PowerInfo> {
    override fun serialize(src: PowerInfo?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            addProperty("chargeCounter", src.chargeCounter)
            addProperty("currentNow", src.currentNow)
            addProperty("currentAverage", src.currentAverage)
            addProperty("capacity", src.capacity)
            addProperty("energyCounter", src.energyCounter)
            // Stored as the code so that deserialize can restore it with BatteryStatus.fromCode.
            addProperty("batteryStatus", src.batteryStatus.code)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PowerInfo? {
        json ?: return null

        return PowerInfoImpl(json as JsonObject)
    }

    private class PowerInfoImpl(json: JsonObject): PowerInfo {
        override val chargeCounter: Int = json.get("chargeCounter")?.asInt ?: 0
        override val currentNow: Int = json.get("currentNow")?.asInt ?: 0
        override val currentAverage: Int = json.get("currentAverage")?.asInt ?: 0
        override val capacity: Int = json.get("capacity")?.asInt ?: 0
        /**
         * energyCounter is the only Long field here. Reading it as Int would cut off large values.
         */
        override val energyCounter: Long = json.get("energyCounter")?.asLong ?: 0L
        /**
         * A present code goes through fromCode, and only an absent key takes the UNKNOWN fallback
         * here.
         */
        override val batteryStatus: BatteryStatus = json.get("batteryStatus")?.asInt?.let {
            BatteryStatus.fromCode(it)
        } ?: BatteryStatus.UNKNOWN
    }
}
