// Stand-in for the measurement SDK core's neighbour-cell model (no registry serves the SDK core):
// a neighbour cell of one technology, with the identity and signal classes that the slice's
// NeighbourCellSerializer writes and reads (NetworkType.classPair).
package com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour

import com.google.gson.reflect.TypeToken
import com.zalrobex.weplansdk.CellSignal
import com.zalrobex.weplansdk.CellStatusData
import com.zalrobex.weplansdk.GsmCellSignal
import com.zalrobex.weplansdk.LteCellIdentity
import com.zalrobex.weplansdk.LteCellSignal
import com.zalrobex.weplansdk.NeighbourGsmCellIdentity
import com.zalrobex.weplansdk.NeighbourIdentity
import com.zalrobex.weplansdk.NeighbourSignal
import com.zalrobex.weplansdk.NetworkType
import com.zalrobex.weplansdk.NrCellIdentity
import com.zalrobex.weplansdk.NrCellSignal
import com.zalrobex.weplansdk.WcdmaCellIdentity

sealed class NeighbourCell(
    val networkType: NetworkType,
    val identity: NeighbourIdentity,
    val signal: NeighbourSignal?,
    val extra: CellStatusData,
) {
    class Nr(identity: NrCellIdentity, signal: NrCellSignal?, extra: CellStatusData = CellStatusData.Default) :
        NeighbourCell(NetworkType.NR, identity, signal, extra)

    class Lte(identity: LteCellIdentity, signal: LteCellSignal?, extra: CellStatusData = CellStatusData.Default) :
        NeighbourCell(NetworkType.LTE, identity, signal, extra)

    class Wcdma(identity: WcdmaCellIdentity, signal: CellSignal?, extra: CellStatusData = CellStatusData.Default) :
        NeighbourCell(NetworkType.WCDMA, identity, signal, extra)

    class Gsm(identity: NeighbourGsmCellIdentity, signal: GsmCellSignal?, extra: CellStatusData = CellStatusData.Default) :
        NeighbourCell(NetworkType.GSM, identity, signal, extra)

    companion object {
        /** The neighbour cell of the identity's technology, or null for a technology without one. */
        fun create(identity: NeighbourIdentity, signal: NeighbourSignal?): NeighbourCell? = when (identity) {
            is NrCellIdentity -> Nr(identity, signal as? NrCellSignal)
            is LteCellIdentity -> Lte(identity, signal as? LteCellSignal)
            is WcdmaCellIdentity -> Wcdma(identity, signal as? CellSignal)
            is NeighbourGsmCellIdentity -> Gsm(identity, signal as? GsmCellSignal)
            else -> null
        }

        fun getListTypeToken(): TypeToken<List<NeighbourCell>> = object : TypeToken<List<NeighbourCell>>() {}
    }
}
