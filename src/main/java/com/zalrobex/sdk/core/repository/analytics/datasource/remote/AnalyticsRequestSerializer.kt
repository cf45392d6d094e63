/*
 * Builds the JSON body of an analytics upload request from an AnalyticsRequest. serializeRequest
 * writes the instance id, the optional user id, the user properties when there are any, the events
 * and the ads flag. The events are serialized through a private Gson that uses
 * RemoteAnalyticsEventSerializer for each AnalyticsEvent.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource.remote

import com.zalrobex.weplansdk.AnalyticsEvent
import com.zalrobex.weplansdk.AnalyticsRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

internal class AnalyticsRequestSerializer: JsonSerializer<AnalyticsRequest> {

    private fun serializeRequest(src: AnalyticsRequest?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // A null request still yields an empty JsonObject, never a null element.
        return JsonObject().apply {
            if (src != null) {
                addProperty("app_instance_id", src.appInstanceId)
                // user_id is left out entirely when the request has none.
                src.userId?.run { addProperty("user_id", this) }
                val props = src.userProperties
                // Properties nest as name to {value}, e.g. a property named tier with value gold
                // becomes tier: {value: gold}; a later property with the same name replaces the
                // earlier one.
                if (props.isNotEmpty()) {
                    add("user_properties", JsonObject().apply {
                        props.forEach { prop ->
                            add(prop.name, JsonObject().apply {
                                addProperty("value", prop.value)
                            })
                        }
                    })
                }
                add("events", gson.toJsonTree(src.events, eventsType))
                addProperty("non_personalized_ads", src.nonPersonalizedAds)
            }
        }
    }

    override fun serialize(
        src: AnalyticsRequest?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        return serializeRequest(src, typeOfSrc, context)
    }

    companion object {

        private val gson = GsonBuilder()
            .registerTypeAdapter(AnalyticsEvent::class.java, RemoteAnalyticsEventSerializer())
            .create()

        /**
         * The element type tells the private Gson to use the registered AnalyticsEvent serializer
         * for every item in the list.
         */
        private val eventsType = object: TypeToken<List<AnalyticsEvent>>() {}.type
    }
}
