/*
 * Converts trace-route KPI settings (destination list, auto-test flag, ban time in minutes and
 * save-result flag) between Gson JSON trees and TraceRouteKpiSettings. The key names are companion
 * constants shared by the readers and serialize, so both directions use the same names. The
 * destination list passes through a plain Gson instance with a List<String> type token, while the
 * scalar keys are read directly, each with its own default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteKpiSettings
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class TraceRouteKpiSettingsSerializer : ItemSerializer<TraceRouteKpiSettings> {

    companion object {
        private const val destinationListKey = "destinationList"
        private const val autoTestKey = "autoTest"
        private const val banTimeMinutesKey = "banTimeMinutes"
        private const val saveResultKey = "saveResult"
        /**
         * The type token keeps the String element type that erasure would otherwise drop, and both
         * fromJson and toJsonTree use it.
         */
        private val listType = object: TypeToken<List<String>>() {}.type
        private val gson = GsonBuilder().create()

        /**
         * An absent key returns the default list, but a present key whose value is not an array
         * throws from asJsonArray instead of defaulting. Example: ["h1","h2"] becomes a two-item
         * list.
         */
        private fun JsonObject.getDestinationList(): List<String> = this.get(destinationListKey)
            ?.asJsonArray
            ?.let { gson.fromJson(it, listType) }
            ?: TraceRouteKpiSettings.Default.destinationList

        private fun JsonObject.getAutoTest(): Boolean = this.get(autoTestKey)?.asBoolean ?: TraceRouteKpiSettings.Default.autoTest

        private fun JsonObject.getBanTimeMinutes(): Int = this.get(banTimeMinutesKey)?.asInt ?: TraceRouteKpiSettings.Default.banTimeMinutes

        private fun JsonObject.getSaveResult(): Boolean = this.get(saveResultKey)?.asBoolean ?: TraceRouteKpiSettings.Default.saveResult
    }

    class JsonTraceRouteKpiSettings(json: JsonObject): TraceRouteKpiSettings {
        override val destinationList: List<String> = json.getDestinationList()

        override val autoTest: Boolean = json.getAutoTest()

        override val banTimeMinutes: Int = json.getBanTimeMinutes()

        override val saveResult: Boolean = json.getSaveResult()
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TraceRouteKpiSettings? {
        return if (json == null) null else JsonTraceRouteKpiSettings(json as JsonObject)
    }

    override fun serialize(src: TraceRouteKpiSettings?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null
        val json = JsonObject()
        // Written as a JSON array, which is the same shape getDestinationList expects on the way
        // back.
        json.add(destinationListKey, gson.toJsonTree(src.destinationList, listType))
        json.addProperty(autoTestKey, src.autoTest)
        json.addProperty(banTimeMinutesKey, src.banTimeMinutes)
        json.addProperty(saveResultKey, src.saveResult)
        return json
    }
}
