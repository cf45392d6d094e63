/*
 * Converts a device idle state to and from a JSON object with two boolean keys, "light" and
 * "deep". Serializing writes both flags. Deserializing wraps the object in a private
 * implementation that reads each flag once, when it is built, and uses the Unknown state's value
 * for any missing key. Null input gives null in both directions.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.DeviceIdleState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class DeviceIdleStateSerializer : ItemSerializer<DeviceIdleState> {

    companion object {}

    override fun serialize(
        src: DeviceIdleState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null

        return JsonObject().apply {
            addProperty("light", src.isLight)
            addProperty("deep", src.isDeep)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DeviceIdleState? {
        if (json == null) return null
        // The cast throws ClassCastException for a non-null element that is not an object, such as
        // an array or a primitive.
        json as JsonObject

        return IdleState(json)
    }


    private class IdleState(json: JsonObject) : DeviceIdleState {
        override val isLight: Boolean = json["light"]?.asBoolean ?: DeviceIdleState.Unknown.isLight
        override val isDeep: Boolean = json["deep"]?.asBoolean ?: DeviceIdleState.Unknown.isDeep
    }
}
