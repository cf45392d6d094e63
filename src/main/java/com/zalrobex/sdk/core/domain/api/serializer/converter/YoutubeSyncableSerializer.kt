package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult
import com.zalrobex.weplansdk.JsonConverterFactory
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.YoutubeSyncable

import java.lang.reflect.Type

import zi.e_2
import zi.j_2
import zi.m_2
import zi.p_2
import zi.q_2

class YoutubeSyncableSerializer: q_2<YoutubeSyncable> {

    companion object {
        private val serializer = EventualDatableKpiSerializer()

        /**
         * Built on first use and shared by every instance, and it lists each nested type written
         * through it.
         */
        private val types: Lazy<e_2> = lazy {
            JsonConverterFactory.Companion.createSerializer(
                listOf(
                    YoutubeParams::class.java,
                    YoutubeResult::class.java,
                    OpinionScore::class.java,
                )
            )
        }
    }

    override fun serialize(
        src: YoutubeSyncable?,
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
                src.opinionScore?.also {
                    s("opinionScore", types.value.z(
                        it,
                        OpinionScore::class.java)
                    )
                }

                v("videoId", src.idVideo)

                s("params", types.value.z(
                    src.params,
                    YoutubeParams::class.java)
                )

                // Result and player error are each optional, and each key is written only when its
                // value is present.
                if (src.result != null) {
                    s(
                        "result", types.value.z(
                            src.result,
                            YoutubeResult::class.java
                        )
                    )
                }

                if (src.error != null) {
                    // Only the error code is sent, not the whole error object.
                    u("playerError", src.error?.getCode())
                }
            }
    }
}
