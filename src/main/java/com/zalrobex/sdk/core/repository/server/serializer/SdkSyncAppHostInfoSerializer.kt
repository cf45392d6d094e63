/*
 * Turns an AppHostInfo into a flat JSON object holding the version, package name, target SDK,
 * debug flag and the granted permissions as a string array. A null source gives an empty object.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.zalrobex.weplansdk.AppHostInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SdkSyncAppHostInfoSerializer : JsonSerializer<AppHostInfo> {

    companion object {

        /**
         * The Gson instance is built only on first use and is then shared by every instance of
         * this serializer.
         */
        private val gsonLazy = lazy { GsonBuilder().create() }

        private val gson: Gson
            get() = gsonLazy.value

        private val stringListType: Type = object : TypeToken<List<String>>() {}.type
    }


    override fun serialize(src: AppHostInfo?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return with(JsonObject()) {
            if (src == null) return this

            addProperty("appVersion", src.appVersion)
            addProperty("packageName", src.packageName)
            addProperty("targetSdk", src.targetSdk)
            // The explicit List<String> type makes Gson write the permissions as a plain JSON
            // array of strings.
            add("grantedPermissions", Companion.gson.toJsonTree(src.grantedPermissions, stringListType))
            addProperty("debug", src.debug)

            this
        }
    }
}
