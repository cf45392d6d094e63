/*
 * Writes a SyncInfo as a flat JSON object. It holds the timestamp and timezone, the syncing SDK's
 * version code and name, and flags and settings for wifi, firehose, security patch, service,
 * notifications and location. A null source returns an empty object.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.zalrobex.weplansdk.SyncInfo
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SdkSyncSyncInfoSerializer: JsonSerializer<SyncInfo> {

    override fun serialize(src: SyncInfo?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return with(JsonObject()) {
            if (src == null) return this

            addProperty("timestamp", src.timestamp)
            addProperty("timezone", src.timezone)

            addProperty("syncSdkVersion", src.syncSdkVersion)
            addProperty("syncSdkVersionName", src.syncSdkVersionName)
            addProperty("wifi", src.wifi)
            addProperty("firehose", src.firehose)
            addProperty("securityPatch", src.securityPatch)
            addProperty("sdkServiceAvailable", src.sdkServiceAvailable)
            addProperty("sdkNotificationType", src.sdkNotificationType)
            addProperty("sdkLocationAllowAll", src.sdkLocationAllowAll)
            // Both the work mode and the channel importance are sent as their value field, not as
            // nested objects.
            addProperty("sdkWorkMode", src.sdkWorkMode.value)
            addProperty("channelImportance", src.channelImportance.value)

            this
        }
    }
}
