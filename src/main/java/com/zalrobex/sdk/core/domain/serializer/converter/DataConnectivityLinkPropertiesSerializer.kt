/*
 * Converts DataConnectivityInfo.LinkProperties to and from JSON. A plain Gson, created with the
 * companion, handles only the two string lists, while scalars are added directly. The address
 * lists use keys ending in "List". LinkPropertiesData reads each key back and falls back to
 * LinkProperties.Default when it is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.DataConnectivityInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class DataConnectivityLinkPropertiesSerializer : ItemSerializer<DataConnectivityInfo.LinkProperties> {

    private companion object {
        /**
         * Captures List<String> so Gson returns a typed list of address strings despite generic
         * erasure.
         */
        private val addressListType = object: TypeToken<List<String>>() {}.type
        private val gson: Gson = GsonBuilder().create()
    }

    private class LinkPropertiesData(json: JsonObject) : DataConnectivityInfo.LinkProperties {
        override val interfaceName = json["interfaceName"]?.asString ?: DataConnectivityInfo.LinkProperties.Default.interfaceName
        /**
         * Reads linkAddressList as a string array. When the key is absent, the default address
         * list is used; dnsAddressList below works the same way.
         */
        override val linkAddresses = json["linkAddressList"]?.asJsonArray?.let {
            gson.fromJson<List<String>>(it, addressListType) } ?: DataConnectivityInfo.LinkProperties.Default.linkAddresses
        override val dnsAddresses = json["dnsAddressList"]?.asJsonArray?.let {
            gson.fromJson<List<String>>(it, addressListType) } ?: DataConnectivityInfo.LinkProperties.Default.dnsAddresses
        /**
         * domains is a single string, not a list, so it is read with asString like interfaceName.
         */
        override val domains = json["domains"]?.asString ?: DataConnectivityInfo.LinkProperties.Default.domains
        override val mtu = json["mtu"]?.asInt ?: DataConnectivityInfo.LinkProperties.Default.mtu
    }

    override fun serialize(
        src: DataConnectivityInfo.LinkProperties?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.run {
            JsonObject().apply {
                addProperty("interfaceName", interfaceName)
                // Both address lists are always written, so an empty list appears as [] and reads
                // back as an empty list.
                gson.toJsonTree(linkAddresses, addressListType).also {
                    add("linkAddressList", it)
                }
                gson.toJsonTree(dnsAddresses, addressListType).also {
                    add("dnsAddressList", it)
                }
                addProperty("domains", domains)
                addProperty("mtu", mtu)
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DataConnectivityInfo.LinkProperties? {
        return json?.let { LinkPropertiesData(it as JsonObject) }
    }
}
