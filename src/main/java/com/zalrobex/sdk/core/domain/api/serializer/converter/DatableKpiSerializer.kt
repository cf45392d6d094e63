/*
 * Writes a validation context as a small JSON object: the context date in epoch milliseconds and
 * its local timezone under configurable keys, plus a uuid generated from the local date. A null
 * context yields null.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.weplansdk.UuidGenerator
import com.zalrobex.weplansdk.ValidationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class DatableKpiSerializer(private val timestampKey: String = "timestamp",
                           private val timezoneKey: String = "timezone") : JsonSerializer<ValidationContext> {
    override fun serialize(src: ValidationContext?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty(timestampKey, src.date.millis)
            addProperty(timezoneKey, src.date.toLocalDate().timezone)
            // Only this key is fixed. The other two come from the constructor and default to
            // timestamp and timezone.
            addProperty("uuid", UuidGenerator.generate(src.date.toLocalDate()))
        }
    }

    companion object
}
