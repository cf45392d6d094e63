/*
 * Writes an OpinionScore as the userScore and maxScore integers. It rebuilds the score from a
 * JsonObject through OpinionScoreImpl, which reads both keys once, at construction.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.OpinionScore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class OpinionScoreSerializer: ItemSerializer<OpinionScore> {

    override fun serialize(src: OpinionScore?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            addProperty("userScore", src.userScore)
            addProperty("maxScore", src.maxScore)
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OpinionScore? {
        json ?: return null

        return OpinionScoreImpl(json as JsonObject)
    }

    internal class OpinionScoreImpl(json: JsonObject): OpinionScore {
        /**
         * Absent keys take OpinionScore.Defaults independently, so {"userScore": 4} yields a user
         * score of 4 with the default maximum.
         */
        override val userScore: Int = json.get("userScore")?.asInt ?: OpinionScore.Defaults.defaultUserScore
        override val maxScore: Int = json.get("maxScore")?.asInt ?: OpinionScore.Defaults.defaultMaxScore
    }

}
