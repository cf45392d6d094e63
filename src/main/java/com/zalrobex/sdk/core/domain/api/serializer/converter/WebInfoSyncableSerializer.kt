package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.weplansdk.JsonConverterFactory
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.WebAnalysis
import com.zalrobex.weplansdk.WebInfoSyncable

import java.lang.reflect.Type

import zi.e_2
import zi.j_2
import zi.m_2
import zi.p_2
import zi.q_2

class WebInfoSyncableSerializer: q_2<WebInfoSyncable> {

    companion object {
        private val serializer = EventualDatableKpiSerializer()

        /**
         * Built on first use and shared by every instance, since the converter only has to know
         * these two nested types.
         */
        private val types: Lazy<e_2> = lazy {
            JsonConverterFactory.Companion.createSerializer(
                listOf(
                    WebAnalysis::class.java,
                    OpinionScore::class.java,
                )
            )
        }
    }

    override fun serialize(
        src: WebInfoSyncable?,
        typeOfSrc: Type,
        context: p_2,
    ): j_2? {
        // A null source yields a null element, so the field is left out rather than written as an
        // empty object.
        src ?: return null

        // Serialize EventualDatable
        return (serializer
            .forSerializationPolicy(src.serializationPolicy)
            .serialize(src, typeOfSrc, context) as m_2?)
            ?.apply {
                // An empty host test id is skipped, so the key appears only when an id is set.
                if (src.hostTestId.isNotEmpty()) {
                    v("hostTestId", src.hostTestId)
                }
                u("origin", src.origin.getValue())
                // Opinion score is optional and its key is omitted when absent.
                src.opinionScore?.also {
                    s("opinionScore", types.value.z(
                        it,
                        OpinionScore::class.java)
                    )
                }

                s("webAnalysis", types.value.z(
                    src.webAnalysis,
                    WebAnalysis::class.java)
                )
            }
    }
}
