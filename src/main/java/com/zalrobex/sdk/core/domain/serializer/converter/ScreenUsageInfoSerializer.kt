/*
 * Converts screen usage info to and from JSON: the screen state as its integer value plus optional
 * on and off elapsed times. Reading rebuilds the state with ScreenState.fromValue and copies the
 * times at construction.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.ScreenState
import com.zalrobex.weplansdk.ScreenUsageInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class ScreenUsageInfoSerializer: ItemSerializer<ScreenUsageInfo> {

    companion object {}

    override fun serialize(
        src: ScreenUsageInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null

        val json = JsonObject()

        // The state is stored as its value, not its name, so fromValue must keep matching value.
        json.addProperty("screenState", src.screenState.value)
        json.addProperty("screenOnElapsedTime", src.screenOnElapsedTime)
        json.addProperty("screenOffElapsedTime", src.screenOffElapsedTime)

        return json
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ScreenUsageInfo? {
        if (json == null) return null

        val jsonObject: JsonObject = json as JsonObject
        return ScreenUsageInfoImpl(jsonObject)
    }

    internal class ScreenUsageInfoImpl(json: JsonObject) : ScreenUsageInfo {

        /**
         * screenState has no fallback, so a document without that key cannot be read.
         */
        override val screenState: ScreenState =
            ScreenState.fromValue(json.get("screenState").asInt)
        /**
         * An absent key yields null rather than a default; a document holding only screenState
         * leaves both times null.
         */
        override val screenOnElapsedTime: Long? =
            if (json.has("screenOnElapsedTime")) json.get("screenOnElapsedTime").asLong else null
        override val screenOffElapsedTime: Long? =
            if (json.has("screenOffElapsedTime")) json.get("screenOffElapsedTime").asLong else null
    }
}
