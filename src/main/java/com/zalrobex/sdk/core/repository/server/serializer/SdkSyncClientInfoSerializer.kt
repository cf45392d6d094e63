/*
 * Writes a ClientInfo as one flat JSON object: the SDK version code and name, the client and app
 * user ids, and an id with its timestamp for each of the temporary id, the user account and the
 * subscription id. A null source gives an empty object.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.zalrobex.weplansdk.ClientInfo
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SdkSyncClientInfoSerializer : JsonSerializer<ClientInfo> {

    override fun serialize(src: ClientInfo?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return with(JsonObject()) {
            // return@with leaves only the with block, so the empty object still becomes the
            // method's result.
            if (src == null) return@with this

            addProperty("sdkVersion", src.sdkVersion)
            addProperty("sdkVersionName", src.sdkVersionName)
            // The JSON key differs from the property here: clientId is sent as rawClientId.
            addProperty("rawClientId", src.clientId)
            addProperty("appUserId", src.appUserId)

            addProperty("tempId", src.tempId)
            addProperty("tempIdTimestamp", src.tempIdTimestamp)

            addProperty("userAccount", src.userAccount)
            addProperty("userAccountCreationTimestamp", src.userAccountCreationTimestamp)

            addProperty("subId", src.subId)
            addProperty("subIdCreationTimestamp", src.subIdCreationTimestamp)

            this
        }
    }
}
