/*
 * Stores seven string settings (ICMP ping destination, HTTP ping server and path, download server
 * and URL, upload provider and region) as properties of a JsonObject, and restores them through
 * TestPointData. Keys match the interface property names, so serialize and deserialize use the
 * same names. A key absent on read takes the matching TestPoint.Default value.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class TestPointSerializer : ItemSerializer<TestPoint> {

    override fun serialize(
        src: TestPoint?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        // Key order here does not matter to the reading side, which looks up each key by name.
        return JsonObject().apply {
            addProperty("pingIcmpDestination", src.pingIcmpDestination)
            addProperty("pingHttpServer", src.pingHttpServer)
            addProperty("pingHttpPath", src.pingHttpPath)
            addProperty("downloadServer", src.downloadServer)
            addProperty("downloadUrl", src.downloadUrl)
            addProperty("uploadProvider", src.uploadProvider)
            addProperty("uploadRegion", src.uploadRegion)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TestPoint? {
        if (json == null) return null
        // Non-object JSON fails this cast; null JSON returns null before it is reached.
        return TestPointData(json as JsonObject)
    }

    /**
     * Reads every field eagerly at construction, and each field falls back on its own, so an
     * object missing only downloadUrl keeps the other six stored values.
     */
    class TestPointData(json: JsonObject) : TestPoint {
        override val pingIcmpDestination: String = json["pingIcmpDestination"]?.asString ?: TestPoint.Default.pingIcmpDestination
        override val pingHttpServer: String = json["pingHttpServer"]?.asString ?: TestPoint.Default.pingHttpServer
        override val pingHttpPath: String = json["pingHttpPath"]?.asString ?: TestPoint.Default.pingHttpPath
        override val downloadServer: String = json["downloadServer"]?.asString ?: TestPoint.Default.downloadServer
        override val downloadUrl: String = json["downloadUrl"]?.asString ?: TestPoint.Default.downloadUrl
        override val uploadProvider: String = json["uploadProvider"]?.asString ?: TestPoint.Default.uploadProvider
        override val uploadRegion: String = json["uploadRegion"]?.asString ?: TestPoint.Default.uploadRegion
    }
}
