/*
 * Converts DataConnectivityInfo to a JSON object holding a transport code, a nested capabilities
 * object and, unless empty, a nested linkProperties object. The nested objects go through a Gson
 * that BandListFactory builds lazily from the Capabilities and LinkProperties types, so their
 * layout comes from that instance. ConnectivityInfoData reads each part once and substitutes the
 * matching Default when a key is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.DataConnectivityInfo
import com.zalrobex.weplansdk.Transport
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class DataConnectivityInfoSerializer : ItemSerializer<DataConnectivityInfo> {

    private companion object {
        private val gsonLazy = lazy { BandListFactory.create(
            listOf(
                DataConnectivityInfo.Capabilities::class.java,
                DataConnectivityInfo.LinkProperties::class.java)
        ) }
        private val gson by gsonLazy
    }

    private class ConnectivityInfoData(json: JsonObject) : DataConnectivityInfo {
        /**
         * The transport is stored as its integer value. An absent key yields Transport.Unknown.
         */
        override val transport = json["transport"]?.asInt?.let { Transport.from(it) }
            ?: Transport.Unknown
        override val capabilities = if (json.has("capabilities")) {
            gson.fromJson(json["capabilities"], DataConnectivityInfo.Capabilities::class.java)
        } else {
            // This branch applies only to JSON that lacks the key, since serialize here always
            // writes capabilities.
            DataConnectivityInfo.Capabilities.Default
        }
        override val linkProperties = if (json.has("linkProperties")) {
            gson.fromJson(json["linkProperties"], DataConnectivityInfo.LinkProperties::class.java)
        } else {
            DataConnectivityInfo.LinkProperties.Default
        }
    }

    override fun serialize(
        src: DataConnectivityInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.run {
            JsonObject().apply {
                addProperty("transport", transport.value)
                gson.toJsonTree(
                    capabilities,
                    DataConnectivityInfo.Capabilities::class.java
                ).also {
                    add("capabilities", it)
                }
                // Empty link properties are left out entirely. On read, the missing key brings
                // back LinkProperties.Default.
                if (!linkProperties.isEmpty) {
                    gson.toJsonTree(
                        linkProperties,
                        DataConnectivityInfo.LinkProperties::class.java
                    ).also {
                        add("linkProperties", it)
                    }
                }
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DataConnectivityInfo? {
        // The element must be a JSON object; any other kind fails the cast.
        return json?.let { ConnectivityInfoData(it as JsonObject) }
    }

}
