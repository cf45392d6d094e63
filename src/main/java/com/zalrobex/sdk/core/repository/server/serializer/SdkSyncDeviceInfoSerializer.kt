/*
 * Writes a DeviceInfo as a flat JSON object of twelve properties, with each key matching its
 * property name. They cover OS version, root status, brand, manufacturer, model, screen size, TAC,
 * language and build identifiers.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.zalrobex.weplansdk.DeviceInfo
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SdkSyncDeviceInfoSerializer : JsonSerializer<DeviceInfo> {

    override fun serialize(src: DeviceInfo?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return with(JsonObject()) {
            // A null source returns the still empty object, so callers always get a JsonObject and
            // never JSON null.
            if (src == null) return@with this

            addProperty("osVersion", src.osVersion)
            addProperty("isRooted", src.isRooted)
            addProperty("deviceBrand", src.deviceBrand)
            addProperty("deviceManufacturer", src.deviceManufacturer)
            addProperty("deviceOsVersion", src.deviceOsVersion)
            addProperty("deviceScreenSize", src.deviceScreenSize)
            addProperty("deviceModel", src.deviceModel)
            addProperty("deviceTac", src.deviceTac)
            addProperty("deviceLanguageIso", src.deviceLanguageIso)
            addProperty("buildVersionIncremental", src.buildVersionIncremental)
            addProperty("buildId", src.buildId)
            addProperty("buildDisplay", src.buildDisplay)

            // The filled object is the value of the with block and so becomes the method's result.
            this
        }
    }
}
