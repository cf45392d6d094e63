package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.SingleSensorEvent
import com.google.gson.reflect.TypeToken
import zi.e_2
import zi.f_2
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

class SingleSensorEventSerializer : ItemSerializer<SingleSensorEvent> {

    override fun serialize(src: SingleSensorEvent?, typeOfSrc: Type, context: p_2): j_2? = src?.run {
        m_2().apply {
            u("accuracy", this@run.accuracy)
            u("timestamp", this@run.timestamp)
            // The values array goes through the shared converter with an explicit FloatArray type,
            // so it is written as a JSON array of numbers.
            try {
                s("values", gson.z(values, floatArrayType))
            } catch (e: Exception) {
                // Fall back to an empty array when the values can't be serialized
                s("values", gson.z(floatArrayOf(), floatArrayType))
            }
        }
    }

    override fun deserialize(json: j_2?, typeOfT: Type, context: h_2): SingleSensorEvent? =
        json?.run {
            DeserializedSingleSensorEvent(this as m_2)
        }

    companion object {
        private val floatArrayType = object : TypeToken<FloatArray>() {}.type
        /**
         * The converter is built once on first use and shared by serialize and deserialize.
         */
        private val gsonLazy = lazy {
            f_2().c().b()
        }

        private val gson: e_2 get() = gsonLazy.value

        /**
         * Fields are read eagerly; a missing accuracy or timestamp becomes 0, but values has no
         * fallback.
         */
        class DeserializedSingleSensorEvent(json: m_2): SingleSensorEvent {
            override val accuracy: Int = json.x("accuracy")?.f() ?: 0
            override val timestamp: Long = json.x("timestamp")?.k() ?: 0L
            override val values: FloatArray = gson.l(json.y("values"), floatArrayType)
        }
    }
}
