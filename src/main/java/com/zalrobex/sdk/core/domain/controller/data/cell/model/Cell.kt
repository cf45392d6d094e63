/*
 * Models one radio cell as a sealed hierarchy holding an identity, an optional signal strength and
 * status data. The create factory picks the subclass by checking the runtime types of identity and
 * signal, and falls back to the UnknownCell singleton. Each subclass reports a fixed network type
 * and builds a neighbourCell view on every read. That view copies a few identity and signal
 * numbers into small holder classes, and only on OS versions at or above a set level. The
 * companion keeps one lazily built JSON converter for single cells and for lists.
 */
package com.zalrobex.sdk.core.domain.controller.data.cell.model

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.CdmaIdentity
import com.zalrobex.weplansdk.CdmaSignal
import com.zalrobex.weplansdk.CellStatusData
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.CellSignalStrength
import com.zalrobex.weplansdk.CellSnapshot
import com.zalrobex.weplansdk.NetworkType
import com.zalrobex.weplansdk.GsmIdentity
import com.zalrobex.weplansdk.GsmSignal
import com.zalrobex.weplansdk.JsonConverter
import com.zalrobex.weplansdk.JsonConverterFactory
import com.zalrobex.weplansdk.LteCellSignalStrength
import com.zalrobex.weplansdk.NeighbourGsmCellIdentity
import com.zalrobex.weplansdk.GsmCellSignal
import com.zalrobex.weplansdk.LteCellIdentity
import com.zalrobex.weplansdk.NeighbourLteIdentity
import com.zalrobex.weplansdk.LteCellSignal
import com.zalrobex.weplansdk.NrCellIdentity
import com.zalrobex.weplansdk.NrCellSignal
import com.zalrobex.weplansdk.WcdmaCellIdentity
import com.zalrobex.weplansdk.CellSignal
import com.zalrobex.weplansdk.NrIdentity
import com.zalrobex.weplansdk.NrCellSignalStrength
import com.zalrobex.weplansdk.WcdmaIdentity
import com.zalrobex.weplansdk.WcdmaSignal
import com.google.gson.reflect.TypeToken

sealed class Cell(
    private val identityValue: CellIdentity,
    private val signalValue: CellSignalStrength?,
    private val extraValue: CellStatusData?
): CellSnapshot {

    /**
     * Mutable and not set by any constructor; it is separate from signal, which is fixed when the
     * cell is built.
     */
    var lastSignal: CellSignalStrength? = null

    override val identity: CellIdentity
        get() = identityValue

    override val signal: CellSignalStrength?
        get() = signalValue

    /**
     * Delegates to the identity, so UnknownCell reports whatever CellIdentity.Unknown returns.
     */
    override val cellId: Long
        get() = identity.getCellId()

    abstract val neighbourCell: NeighbourCell?

    val extra: CellStatusData
        get() = extraValue ?: CellStatusData.Default

    /**
     * Taken from extra, so a cell with no status data gets the date of CellStatusData.Default.
     */
    val date: GarmedexDate
        get() = extra.date

    abstract fun getCellType(): NetworkType

    /**
     * Uses the shared converter typed to Cell, the same one used by parse and toJson.
     */
    override fun toJsonString(): String {
        return serializer.toJson(this)
    }

    companion object {

        /**
         * Created on first access; later calls through serializer reuse it.
         */
        private val serializerLazy: Lazy<JsonConverter<Cell>> = lazy {
            JsonConverterFactory.Companion.createConverter(Cell::class.java)
        }

        /**
         * The anonymous subclass keeps the List<Cell> type at runtime for list reading and
         * writing.
         */
        private val listTypeToken = object: TypeToken<List<Cell>>() {}

        private val serializer: JsonConverter<Cell> get() = serializerLazy.value

        /**
         * Branches are tried in order: NR, LTE, WCDMA, GSM, CDMA. The first whose identity type
         * matches, with a signal that is null or of the paired type, wins. For example, an
         * NrIdentity with a null signal gives an NrCell, while an LteCellIdentity paired with an
         * NrCellSignalStrength matches no branch and returns UnknownCell.
         */
        fun create(identity: CellIdentity, signal: CellSignalStrength?, extra: CellStatusData = CellStatusData.Default): Cell {
            return if (identity is NrIdentity && (signal is NrCellSignalStrength? || signal == null)) {
                NrCell(identity, signal as NrCellSignalStrength?, extra)
            } else if (identity is LteCellIdentity && (signal is LteCellSignalStrength? || signal == null)) {
                LteCell(identity, signal as LteCellSignalStrength?, extra)
            } else if (identity is WcdmaIdentity && (signal is WcdmaSignal? || signal == null)) {
                WcdmaCell(identity, signal as WcdmaSignal?, extra)
            } else if (identity is GsmIdentity && (signal is GsmSignal? || signal == null)) {
                GsmCell(identity, signal as GsmSignal?, extra)
            } else if (identity is CdmaIdentity && (signal is CdmaSignal? || signal == null)) {
                CdmaCell(identity, signal as CdmaSignal?, extra)
            } else {
                UnknownCell
            }
        }

        /**
         * A null string gives an empty list rather than null.
         */
        fun parseList(s: String?): List<Cell> {
            return s?.let { serializer.fromJsonList(it, listTypeToken) } ?: listOf()
        }

        /**
         * A null string gives null without calling the converter.
         */
        fun parse(s: String?): Cell? {
            return s?.let { serializer.fromJson(it) }
        }

        fun toJson(list: List<Cell>): String {
            return serializer.toJsonList(list, listTypeToken)
        }
    }

    class NrCell(identity: NrIdentity, signal: NrCellSignalStrength?, extra: CellStatusData) : Cell(identity, signal, extra) {

        /**
         * Holds pci in first and nrArfcn in second, copied from the serving identity.
         */
        class Identity(private val first: Int, private val second: Int) : NrCellIdentity {
            override val pci: Int get() = first

            override val nrArfcn: Int get() {
                return second
            }
        }

        /**
         * Implements NrCellSignal: first is ssRsrp, second ssRsrq and third ssSinr.
         */
        class NeighbourIdentity(private val first: Int, private val second: Int, private val third: Int): NrCellSignal {
            override val ssRsrp: Int get() = first

            override val ssRsrq: Int get() = second

            override val ssSinr: Int get() = third
        }

        override fun getCellType(): NetworkType = NetworkType.NR

        /**
         * Built anew on each read. It returns null below Android Q, and on Q or later the
         * neighbour signal is null when this cell has no signal.
         */
        override val neighbourCell: NeighbourCell?
            get() {
                return if (OSVersionUtils.isGreaterOrEqualThanQ()) {
                    NeighbourCell.Nr(
                        identity = (identity as NrIdentity).let {
                            Identity(
                                first = it.pci,
                                second = it.nrArfcn
                            )
                        },
                        signal = (signal as NrCellSignalStrength?)?.let { signal ->
                            NeighbourIdentity(
                                first = signal.ssRsrp,
                                second = signal.ssRsrq,
                                third = signal.ssSinr,
                            )
                        },
                        extra = extra
                    )
                } else {
                    null
                }
            }

    }

    /**
     * Same layout as NrCell, but it maps pci and earfcn, and rsrp, rsrq and rssnr.
     */
    class LteCell(identity: LteCellIdentity, signal: LteCellSignalStrength?, extra: CellStatusData) : Cell(identity, signal, extra) {

        class Identity(private val first: Int, private val second: Int) : NeighbourLteIdentity {
            override val pci: Int get() = first

            override val earfcn: Int get() = second

        }

        class NeighbourIdentity(private val first: Int, private val second: Int, private val third: Int): LteCellSignal {
            override val rsrp: Int get() = first

            override val rsrq: Int get() = second

            override val rssnr: Int get() = third
        }

        override fun getCellType(): NetworkType = NetworkType.LTE

        override val neighbourCell: NeighbourCell?
            get() {
                // LTE needs only Nougat, while NR needs Q.
                return if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                    NeighbourCell.Lte(
                        identity = Identity(
                            first = (identity as LteCellIdentity).pci,
                            second = (identity as LteCellIdentity).earfcn
                        ),
                        signal = (signal as LteCellSignalStrength?)?.let {
                            NeighbourIdentity(
                                first = it.rsrp,
                                second = it.rsrq,
                                third = it.rssnr,
                            )
                        },
                        extra = extra
                    )
                } else {
                    null
                }
            }

    }

    /**
     * Maps psc and uarfcn for identity and a single value for signal.
     */
    class WcdmaCell(identity: WcdmaIdentity, signal: WcdmaSignal?, extra: CellStatusData) : Cell(identity, signal, extra) {

        class Identity(private val first: Int, private val second: Int) : WcdmaCellIdentity {
            override val psc: Int get() {
                return first
            }

            override val uarfcn: Int get() {
                return second
            }

        }

        /**
         * Carries one number, given out as dBm.
         */
        class NeighbourIdentity(private val first: Int): CellSignal {
            override fun getDbm(): Int = first
        }

        override fun getCellType(): NetworkType = NetworkType.WCDMA

        override val neighbourCell: NeighbourCell?
            get() {
                return if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                    NeighbourCell.Wcdma(
                        identity = Identity(
                            first = (identity as WcdmaIdentity).psc,
                            second = (identity as WcdmaIdentity).uarfcn
                        ),
                        signal = (signal as WcdmaSignal?)?.let {
                            // The cell's rscp is what the neighbour view reports as getDbm.
                            NeighbourIdentity(it.rscp)
                        },
                        extra = extra
                    )
                } else {
                    null
                }
            }

    }

    class GsmCell(identity: GsmIdentity, signal: GsmSignal?, extra: CellStatusData) : Cell(identity, signal, extra) {

        class Identity(private val first: Int, private val second: Int) : NeighbourGsmCellIdentity {
            override val bsic: Int get() = first

            override val arfcn: Int get() = second

        }

        /**
         * The GSM neighbour signal keeps only rssi.
         */
        class NeighbourIdentity(private val first: Int) : GsmCellSignal {
            override val rssi: Int get() = first
        }

        override fun getCellType(): NetworkType = NetworkType.GSM

        override val neighbourCell: NeighbourCell?
            get() {
                // Below Nougat there is no neighbour view; otherwise it holds bsic and arfcn, plus
                // rssi when a signal exists.
                return if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                    NeighbourCell.Gsm(
                        identity = Identity(
                            first = (identity as GsmIdentity).bsic,
                            second = (identity as GsmIdentity).arfcn
                        ),
                        signal = (signal as GsmSignal?)?.let {
                            NeighbourIdentity(it.rssi)
                        },
                        extra = extra
                    )
                } else {
                    null
                }
            }
    }

    /**
     * Stores the CDMA identity and signal, but gives no neighbour view at any OS level.
     */
    class CdmaCell(identity: CdmaIdentity, signal: CdmaSignal?, extra: CellStatusData) : Cell(identity, signal, extra) {
        override fun getCellType(): NetworkType = NetworkType.CDMA

        override val neighbourCell: NeighbourCell?
            get() {
                return null
            }
    }

    /**
     * A single shared instance returned by every unmatched create call, with an unknown identity,
     * no signal and default status data.
     */
    object UnknownCell: Cell(CellIdentity.Unknown, null, CellStatusData.Default) {
        override val neighbourCell: NeighbourCell?
            get() {
                return null
            }

        override fun getCellType(): NetworkType = NetworkType.UNKNOWN
    }
}
