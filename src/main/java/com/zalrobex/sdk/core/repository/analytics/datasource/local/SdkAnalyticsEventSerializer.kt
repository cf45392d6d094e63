/*
 * Converts analytics events to and from a JSON form for local storage, keeping typed parameters so
 * they can be rebuilt later. Writing an event emits its name, its params as an array of {type,
 * key, value} objects, and its date as epoch milliseconds. Reading wraps the object in JsonEvent,
 * which parses every field once, at construction. Params go through a private Gson instance on
 * which ParamSerializer is registered for EventParam, in both directions, so the outer serializer
 * never handles a param itself.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource.local

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.AnalyticsEvent
import com.zalrobex.weplansdk.EventParam
import com.zalrobex.weplansdk.EventParamType
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

class SdkAnalyticsEventSerializer: ItemSerializer<AnalyticsEvent> {
    override fun serialize(
        src: AnalyticsEvent?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        if (src == null) return null

        return JsonObject().apply {
            addProperty("name", src.name)
            // Uses the companion's own Gson rather than context, so each EventParam is written by
            // ParamSerializer.
            add("params", gson.toJsonTree(src.params, paramsType))
            addProperty("timestamp", src.date.millis)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AnalyticsEvent? {
        if (json == null) return null
        // A non-object element makes this cast throw ClassCastException; absent fields are
        // defaulted inside JsonEvent instead.
        return JsonEvent(json as JsonObject)
    }

    class ParamSerializer: ItemSerializer<EventParam> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): EventParam? {
            if (json is JsonObject) {
                // The return@run null below leaves this block with null, so an entry without a key
                // yields null rather than an exception.
                return json.run {
                    val type = this["type"]?.asString?.let { EventParamType.fromCode(it) }
                        ?: EventParamType.Unknown

                    val key = this["key"]?.asString
                        ?: return@run null

                    // A StringValue or LongValue entry whose value member is missing reaches the
                    // !! and throws; an Unknown type yields null, which JsonEvent later drops.
                    when (type) {
                        EventParamType.StringValue -> {
                            EventParam.StringParam(
                                key,
                                this["value"]?.asString!!
                            )
                        }
                        EventParamType.LongValue -> {
                            EventParam.LongParam(
                                key,
                                this["value"]?.asLong!!
                            )
                        }
                        EventParamType.Unknown -> null
                    }
                }
            }
            return null
        }

        override fun serialize(
            src: EventParam?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement? {
            if (src == null) return null

            return JsonObject().apply {
                addProperty("type", src.type.code)
                addProperty("key", src.key)
                when (src.type) {
                    EventParamType.StringValue -> addProperty("value", src.value as String)
                    EventParamType.LongValue -> addProperty("value", src.value as Long)
                    // Unknown values are written as their toString text, since their class is not
                    // known here.
                    EventParamType.Unknown -> addProperty("value", src.value.toString())
                }
            }
        }
    }

    class JsonEvent(
        json: JsonObject
    ): AnalyticsEvent {
        /**
         * A missing name becomes empty, missing params an empty list, and a missing timestamp
         * GarmedexDate(0); null entries from ParamSerializer are filtered out, so an array holding
         * one keyless entry and one valid entry reads as a list of one.
         */
        override val name: String = json["name"]?.asString ?: ""
        override val params: List<EventParam> = json.get("params")?.asJsonArray?.let {
            gson.fromJson<List<EventParam?>>(it, paramsType).filterNotNull()
        } ?: emptyList()
        override val date: GarmedexDate = json["timestamp"]?.asLong?.let {
            GarmedexDate(it)
        } ?: GarmedexDate(0)
    }

    companion object {
        private val gson = GsonBuilder()
            .registerTypeAdapter(EventParam::class.java, ParamSerializer())
            .create()
        /**
         * The element type is nullable so the list read in JsonEvent can hold the nulls
         * ParamSerializer returns until filterNotNull removes them.
         */
        private val paramsType = object: TypeToken<List<EventParam?>>() {}.type
    }
}
