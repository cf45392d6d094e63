/*
 * Converts DataConnectivityInfo.Capabilities to JSON and back. The two bandwidths are written as
 * integers under link-prefixed keys, and the capabilities as an array of integer codes. Both
 * directions share a lazily created Gson with null serialization turned on. CapabilitiesData turns
 * each code back into a Capability through Capability.from.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.Capability
import com.zalrobex.weplansdk.DataConnectivityInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class DataConnectivityCapabilitiesSerializer : ItemSerializer<DataConnectivityInfo.Capabilities> {
    private class CapabilitiesData(json: JsonObject) : DataConnectivityInfo.Capabilities {
        /**
         * The JSON keys carry a "link" prefix that the property names lack. A missing value falls
         * back to Capabilities.Default.
         */
        override val downstreamBandwidth = json["linkDownstreamBandwidth"]?.asInt
            ?: DataConnectivityInfo.Capabilities.Default.downstreamBandwidth
        override val upstreamBandwidth = json["linkUpstreamBandwidth"]?.asInt
            ?: DataConnectivityInfo.Capabilities.Default.upstreamBandwidth
        /**
         * Without a capabilityList key the list is empty. With [1, 3], each code is passed to
         * Capability.from in order, giving two entries in the same order.
         */
        override val capabilities: List<Capability> = if (json.has("capabilityList")) {
            gson.fromJson<List<Int>>(json.getAsJsonArray("capabilityList"), capabilityListType)
                .map { Capability.from(it) }
        } else {
            listOf()
        }
    }

    private companion object {
        private val capabilityListType = object : TypeToken<List<Int>>() {}.type
        private val gsonLazy = lazy { GsonBuilder().serializeNulls().create() }
        private val gson by gsonLazy
    }

    override fun serialize(
        src: DataConnectivityInfo.Capabilities?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.run {
            JsonObject().apply {
                addProperty("linkDownstreamBandwidth", downstreamBandwidth)
                addProperty("linkUpstreamBandwidth", upstreamBandwidth)
                // Each capability is reduced to its intValue before writing. The list is always
                // added, so an empty set appears as [] rather than as a missing key.
                gson.toJsonTree(
                    capabilities.map { it.intValue },
                    capabilityListType
                ).also {
                    add("capabilityList", it)
                }
            }
        }
    }
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DataConnectivityInfo.Capabilities? {
        // The element must be a JSON object; any other kind fails the cast.
        return json?.let { CapabilitiesData(it as JsonObject) }
    }
}
