/*
 * Supplies the Gson for a video event's nested analysis and opinion score, built once on first use
 * by VideoInfoSyncableSerializer's lazy holder.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.VideoAnalysis
import com.google.gson.Gson

internal class VideoInfoGsonSupplier: Function0<Gson> {
    override fun invoke(): Gson {
        return BandListFactory.createGson(
            listOf(
                VideoAnalysis::class.java,
                OpinionScore::class.java,
            ))
    }
}
