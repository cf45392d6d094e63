package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.Header
import com.zalrobex.weplansdk.UploadStreamStat
import com.google.gson.reflect.TypeToken
import zi.e_2
import zi.f_2
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts upload stream stats, including a nested list of headers, to and from a JSON object.
 */
class UploadStreamStatSerializer : ItemSerializer<UploadStreamStat> {

    companion object {
        /**
         * Captures the generic list type at runtime, since erasure would otherwise lose the Header
         * element type.
         */
        private val headersType = object : TypeToken<List<Header>>() {}.type

        /**
         * Built once with the header adapter registered so each list entry uses the name/value
         * layout below.
         */
        private val headersSerializer: e_2 = f_2()
            .e(Header::class.java, HeaderSerializer())
            .b()
    }

    class JsonUploadStreamStat(json: m_2) : UploadStreamStat {
        /**
         * Missing numeric fields read as zero here rather than from a default object.
         */
        override val streamId: Int = json.x("streamId")?.f() ?: 0
        override val chunkId: Int = json.x("chunkId")?.f() ?: 0
        override val timeMillis: Long = json.x("timeMillis")?.k() ?: 0L
        override val bytes: Long = json.x("bytes")?.k() ?: 0L
        /**
         * Stays null when absent, so a stat without a first-byte time round-trips without one.
         */
        override val timeToFirstByte: Long? = json.x("timeToFirstByte")?.k()
        override val headers: List<Header> = headersSerializer.l(json.y("headers"), headersType)
    }

    override fun serialize(
        src: UploadStreamStat?,
        typeOfSrc: Type,
        context: p_2
    ): j_2? {
        src ?: return null

        return m_2().apply {
            u("streamId", src.streamId)
            u("chunkId", src.chunkId)
            u("bytes", src.bytes)
            u("timeMillis", src.timeMillis)
            // The key is left out entirely when the value is null.
            src.timeToFirstByte?.let { u("timeToFirstByte", it) }
            s("headers", headersSerializer.z(src.headers, headersType))
        }
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type,
        context: h_2
    ): UploadStreamStat? {
        json ?: return null

        return JsonUploadStreamStat(json as m_2)
    }

    class HeaderSerializer : ItemSerializer<Header> {
        override fun serialize(
            src: Header?,
            typeOfSrc: Type,
            context: p_2
        ): j_2? {
            src ?: return null

            return m_2().apply {
                v("name", src.name)
                v("value", src.value)
            }
        }

        override fun deserialize(
            json: j_2?,
            typeOfT: Type,
            context: h_2
        ): Header? {
            json ?: return null

            return JsonHeader(json as m_2)
        }

        companion object

        class JsonHeader(json: m_2) : Header {
            /**
             * Missing name or value reads as an empty string.
             */
            override val name: String = json.x("name")?.l() ?: ""
            override val value: String = json.x("value")?.l() ?: ""
        }
    }
}
