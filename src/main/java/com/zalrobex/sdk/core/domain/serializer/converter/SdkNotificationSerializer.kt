/*
 * Converts notification info (icon resource id, title and body) to and from JSON. Reading builds
 * SdkNotificationInfoImpl, which copies each field at construction and falls back per field when a
 * key is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.R
import com.zalrobex.sdk.core.domain.notification.controller.SdkNotificationInfo
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class SdkNotificationSerializer: ItemSerializer<SdkNotificationInfo> {

    companion object {}

    override fun serialize(src: SdkNotificationInfo?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null

        val json = JsonObject()

        json.addProperty("iconResourceId", src.iconResourceId)
        json.addProperty("title", src.title)
        json.addProperty("body", src.body)
        return json
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SdkNotificationInfo? {
        if (json == null) return null

        val jsonObject: JsonObject = json as JsonObject
        // A JSON object with none of the keys still yields a full notification built from the
        // fallbacks.
        return SdkNotificationInfoImpl(jsonObject)
    }

    internal class SdkNotificationInfoImpl(json: JsonObject): SdkNotificationInfo {
        /**
         * The icon fallback is a drawable from this module's resources, not a
         * SdkNotificationInfo.Default field as title and body use.
         */
        override val iconResourceId: Int =
            json["iconResourceId"]?.asInt ?: R.drawable.sdk_notification_white_logo
        override val title: String =
            json["title"]?.asString ?: SdkNotificationInfo.Default.title
        override val body: String =
            json["body"]?.asString ?: SdkNotificationInfo.Default.body
    }
}
