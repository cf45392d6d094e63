/*
 * Turns values of one fixed class, or lists of them, into JSON and back, using a Gson that is
 * built on first use. That Gson writes special floating-point values, and it registers the adapter
 * that ItemSerializerCache holds for the class, if any. Single-object calls use the bound class,
 * while list calls use the type carried by the TypeToken.
 */
package com.zalrobex.sdk.core.domain.serializer

import com.zalrobex.weplansdk.ItemSerializerCache
import com.zalrobex.weplansdk.SdkSerializer
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal class GsonSerializer(private val type: Class<*>) : SdkSerializer {

    override fun serialize(obj: Any?): String {
        return gson.toJson(obj, type)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> deserialize(str: String): T? {
        // The cast is unchecked, so a T that does not match the bound class fails only later,
        // where the caller uses the result.
        return gson.fromJson(str, type) as T?
    }

    override fun <T : Any?> serializeList(list: List<T>, tt: TypeToken<T>): String {
        return gson.toJson(list, tt.type)
    }

    override fun <T : Any?> deserializeList(str: String, tt: TypeToken<T>): List<T?> {
        // Any parse failure returns an empty list, so callers cannot tell malformed input from an
        // empty array.
        return try {
            gson.fromJson<List<T>>(str, tt.type)
        } catch (ex: Exception) {
            return ArrayList()
        }
    }

    private val gson: Gson by lazy {
        // Lets NaN and infinities be written instead of making serialization throw.
        val gsonBuilder = GsonBuilder().serializeSpecialFloatingPointValues()

        val itemSerializer = ItemSerializerCache.get(type)

        if (itemSerializer != null) {
            gsonBuilder.registerTypeAdapter(
                type,
                itemSerializer
            )
        }

        gsonBuilder.create()
    }

}
