/*
 * Turns one AnalyticsEvent into the remote upload shape: the name, a flat params object that maps
 * each key straight to its string or long value, and a timestamp in microseconds.
 * AnalyticsRequestSerializer's Gson uses it for the events list.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource.remote

import com.zalrobex.weplansdk.AnalyticsEvent
import com.zalrobex.weplansdk.EventParamType
import java.lang.reflect.Type
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

class RemoteAnalyticsEventSerializer: JsonSerializer<AnalyticsEvent> {

    override fun serialize(
        src: AnalyticsEvent?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        return JsonObject().apply {
            // A null event still produces an empty object.
            if (src != null) {
                addProperty("name", src.name)
                add("params", JsonObject().apply {
                    src.params.forEach { param ->
                        when(param.type) {
                            EventParamType.StringValue -> addProperty(param.key, param.value as String)
                            EventParamType.LongValue -> addProperty(param.key, param.value as Long)
                            // Params of Unknown type are left out; a repeated key keeps the last
                            // value written.
                            EventParamType.Unknown -> Unit
                        }
                    }
                })
                // Milliseconds times 1000 gives microseconds, e.g. 1,700 ms becomes 1,700,000.
                addProperty("timestamp_micros", src.date.millis * 1000)
            }
        }
    }
}
