package com.zalrobex.sdk.core.domain.serializer

import java.lang.reflect.Type
import zi.h_2
import zi.i_2
import zi.j_2
import zi.p_2
import zi.q_2

/**
 * Joins the serialize and deserialize adapters into one interface, with nullable models on both
 * sides.
 */
internal interface ItemSerializer<MODEL: Any?>: q_2<MODEL?>, i_2<MODEL?> {

    override fun deserialize(element: j_2?, type: Type?, context: h_2?): MODEL?

    override fun serialize(src: MODEL?, type: Type?, context: p_2?): j_2?
}
