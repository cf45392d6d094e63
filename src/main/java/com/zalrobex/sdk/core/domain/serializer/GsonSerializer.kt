package com.zalrobex.sdk.core.domain.serializer

import com.zalrobex.weplansdk.ItemSerializerCache
import com.zalrobex.weplansdk.SdkSerializer
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import zi.e_2
import zi.f_2

/**
 * Builds one Gson-based serializer per class; a type-specific item serializer is registered when
 * the cache has one.
 */
internal class GsonSerializer(private val type: Class<*>) : SdkSerializer {

    override fun serialize(obj: Any?): String {
        return gson.t(obj, type)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> deserialize(str: String): T? {
        return gson.i(str, type) as T?
    }

    override fun <T : Any?> serializeList(list: List<T>, tt: TypeToken<T>): String {
        return gson.t(list, tt.type)
    }

    /**
     * Malformed input gives an empty list instead of an exception.
     */
    override fun <T : Any?> deserializeList(str: String, tt: TypeToken<T>): List<T?> {
        return try {
            gson.j<List<T>>(str, tt.type)
        } catch (ex: Exception) {
            return ArrayList()
        }
    }

    /**
     * Built lazily, so the cache is read on first use rather than at construction.
     */
    private val gson: e_2 by lazy {
        val gsonBuilder = f_2().c()

        val itemSerializer = ItemSerializerCache.get(type)

        if (itemSerializer != null) {
            gsonBuilder.e(
                type,
                itemSerializer
            )
        }

        gsonBuilder.b()
    }

}
