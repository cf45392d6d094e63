/*
 * Builds the JSON for one SDK event. A KPI-specific serializer, chosen from the metadata given at
 * construction, writes the event's data. Five sections are then added to that object. Each section
 * comes from one shared Gson instance, which has one of this package's serializers registered for
 * each of ClientInfo, SyncInfo, NetworkInfo, AppHostInfo and DeviceInfo.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.zalrobex.sdk.core.domain.api.serializer.CustomKpiSerializerProvider
import com.zalrobex.weplansdk.AppHostInfo
import com.zalrobex.weplansdk.ClientInfo
import com.zalrobex.weplansdk.DeviceInfo
import com.zalrobex.weplansdk.EventData
import com.zalrobex.weplansdk.KpiMetadata
import com.zalrobex.weplansdk.NetworkInfo
import com.zalrobex.weplansdk.SdkEvent
import com.zalrobex.weplansdk.SyncInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SdkSyncEventSerializer<EVENT: SdkEvent, DATA: EventData>(
    kpiMetadata: KpiMetadata
): JsonSerializer<SdkEvent> {

    companion object {

        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(ClientInfo::class.java, SdkSyncClientInfoSerializer())
            .registerTypeAdapter(SyncInfo::class.java, SdkSyncSyncInfoSerializer())
            .registerTypeAdapter(NetworkInfo::class.java, SdkSyncNetworkInfoSerializer())
            .registerTypeAdapter(AppHostInfo::class.java, SdkSyncAppHostInfoSerializer())
            .registerTypeAdapter(DeviceInfo::class.java, SdkSyncDeviceInfoSerializer())
            .create()
    }

    /**
     * This serializer is resolved once per instance from the metadata. The cast is unchecked, so
     * DATA must match what that serializer accepts.
     */
    private val kpiSerializer: JsonSerializer<DATA> =
        CustomKpiSerializerProvider.getSerializer(kpiMetadata).create() as JsonSerializer<DATA>

    override fun serialize(
        src: SdkEvent,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return kpiSerializer.serialize(src.data as DATA, typeOfSrc, context).run {
            (this as JsonObject).apply {

                // Passing src with an explicit type makes Gson use the adapter registered for that
                // type. Here that is SdkSyncClientInfoSerializer, under the key sdk.
                add("sdk", gson.toJsonTree(src, ClientInfo::class.java))
                add("sync", gson.toJsonTree(src, SyncInfo::class.java))

                add("network", gson.toJsonTree(src, NetworkInfo::class.java))
                add("app", gson.toJsonTree(src, AppHostInfo::class.java))

                add("deviceInfo", gson.toJsonTree(src, DeviceInfo::class.java))
            }
        }
    }
}
