/*
 * Supplies the Gson for the nested parts of a ping event by passing the five listed model classes
 * to BandListFactory.createGson. PingInfoSyncableSerializer builds it once, on first use, through
 * a lazy holder.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PingIcmpInfo
import com.zalrobex.weplansdk.PingParams
import com.zalrobex.weplansdk.WifiData
import com.google.gson.Gson

internal class PingInfoGsonSupplier: Function0<Gson> {
    override fun invoke(): Gson {
        return BandListFactory.createGson(
            listOf(
                PingIcmpInfo::class.java,
                PingParams::class.java,
                CellData::class.java,
                WifiData::class.java,
                OpinionScore::class.java,
            )
        )
    }
}
