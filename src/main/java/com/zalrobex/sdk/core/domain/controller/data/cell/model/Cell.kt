package com.zalrobex.sdk.core.domain.controller.data.cell.model

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.CdmaIdentity
import com.zalrobex.weplansdk.CdmaSignal
import com.zalrobex.weplansdk.CellExtraData
import com.zalrobex.weplansdk.CellIdentityData
import com.zalrobex.weplansdk.CellSignalData
import com.zalrobex.weplansdk.CellSnapshot
import com.zalrobex.weplansdk.CellType
import com.zalrobex.weplansdk.GsmIdentity
import com.zalrobex.weplansdk.GsmSignal
import com.zalrobex.weplansdk.JsonConverter
import com.zalrobex.weplansdk.JsonConverterFactory
import com.zalrobex.weplansdk.LteIdentity
import com.zalrobex.weplansdk.LteSignal
import com.zalrobex.weplansdk.NeighbourGsmIdentity
import com.zalrobex.weplansdk.NeighbourGsmSignal
import com.zalrobex.weplansdk.NeighbourLteIdentity
import com.zalrobex.weplansdk.NeighbourLteSignal
import com.zalrobex.weplansdk.NeighbourNrIdentity
import com.zalrobex.weplansdk.NeighbourNrSignal
import com.zalrobex.weplansdk.NeighbourWcdmaIdentity
import com.zalrobex.weplansdk.NeighbourWcdmaSignal
import com.zalrobex.weplansdk.NrIdentity
import com.zalrobex.weplansdk.NrSignal
import com.zalrobex.weplansdk.WcdmaIdentity
import com.zalrobex.weplansdk.WcdmaSignal
import com.google.gson.reflect.TypeToken

sealed class Cell(
    private val identityValue: CellIdentityData,
    private val signalValue: CellSignalData?,
    private val extraValue: CellExtraData?
): CellSnapshot {

    /**
     * This is mutable and separate from the signal passed in at construction, which never changes.
     */
    var lastSignal: CellSignalData? = null

    override val identity: CellIdentityData
        get() = identityValue

    override val signal: CellSignalData?
        get() = signalValue

    override val cellId: Long
        get() = identity.getCellId()

    abstract val neighbourCell: NeighbourCell?

    val extra: CellExtraData
        get() = extraValue ?: CellExtraData.Default

    val date: GarmedexDate
        get() = extra.date

    abstract fun getCellType(): CellType

    override fun toJsonString(): String {
        return serializer.toJson(this)
    }

    companion object {

        /**
         * The converter is created once, on first use, and shared by every cell instance and by
         * the static helpers.
         */
        private val serializerLazy: Lazy<JsonConverter<Cell>> = lazy {
            JsonConverterFactory.Companion.createConverter(Cell::class.java)
        }

        /**
         * A list type token is needed because the element type of a generic list is erased at
         * runtime.
         */
        private val listTypeToken = object: TypeToken<List<Cell>>() {}

        private val serializer: JsonConverter<Cell> get() = serializerLazy.value

        fun create(identity: CellIdentityData, signal: CellSignalData?, extra: CellExtraData = CellExtraData.Default): Cell {
            // Each identity type is paired only with its own signal type or with a null signal. A
            // mismatched pair, such as an LTE identity with an NR signal, falls through to
            // UnknownCell rather than failing the cast.
            return if (identity is NrIdentity && (signal is NrSignal? || signal == null)) {
                NrCell(identity, signal as NrSignal?, extra)
            } else if (identity is LteIdentity && (signal is LteSignal? || signal == null)) {
                LteCell(identity, signal as LteSignal?, extra)
            } else if (identity is WcdmaIdentity && (signal is WcdmaSignal? || signal == null)) {
                WcdmaCell(identity, signal as WcdmaSignal?, extra)
            } else if (identity is GsmIdentity && (signal is GsmSignal? || signal == null)) {
                GsmCell(identity, signal as GsmSignal?, extra)
            } else if (identity is CdmaIdentity && (signal is CdmaSignal? || signal == null)) {
                CdmaCell(identity, signal as CdmaSignal?, extra)
            } else {
                // UnknownCell is a singleton, so every unmatched input returns the same instance.
                // Its identity, signal and extra data are always the defaults.
                UnknownCell
            }
        }

        fun parseList(s: String?): List<Cell> {
            // A null input yields an empty list, never null.
            return s?.let { serializer.fromJsonList(it, listTypeToken) } ?: listOf()
        }

        fun parse(s: String?): Cell? {
            // A null input yields null without calling the converter.
            return s?.let { serializer.fromJson(it) }
        }

        fun toJson(list: List<Cell>): String {
            return serializer.toJsonList(list, listTypeToken)
        }
    }

    class NrCell(identity: NrIdentity, signal: NrSignal?, extra: CellExtraData) : Cell(identity, signal, extra) {

        class Identity(private val first: Int, private val second: Int) : NeighbourNrIdentity {
            override fun getPci(): Int = first

            override fun getNrArfcn(): Int {
                return second
            }
        }

        /**
         * Despite its name, this class implements the NR neighbour signal and holds SS-RSRP,
         * SS-RSRQ and SS-SINR in that order.
         */
        class NeighbourIdentity(private val first: Int, private val second: Int, private val third: Int): NeighbourNrSignal {
            override fun getSsRsrp(): Int = first

            override fun getSsRsrq(): Int = second

            override fun getSsSinr(): Int = third
        }

        override fun getCellType(): CellType = CellType.NR

        /**
         * This is built again on every read. It is null below Android Q, while the other cell
         * types need only Nougat.
         */
        override val neighbourCell: NeighbourCell?
            get() {
                return if (OSVersionUtils.isGreaterOrEqualThanQ()) {
                    NeighbourCell.Nr(
                        identity = (identity as NrIdentity).let {
                            Identity(
                                first = it.getPci(),
                                second = it.getNrArfcn()
                            )
                        },
                        signal = (signal as NrSignal?)?.let { signal ->
                            NeighbourIdentity(
                                first = signal.getSsRsrp(),
                                second = signal.getSsRsrq(),
                                third = signal.getSsSinr(),
                            )
                        },
                        extra = extra
                    )
                } else {
                    null
                }
            }

    }

    class LteCell(identity: LteIdentity, signal: LteSignal?, extra: CellExtraData) : Cell(identity, signal, extra) {

        class Identity(private val first: Int, private val second: Int) : NeighbourLteIdentity {
            override fun getPci() = first

            override fun getEarfcn() = second

        }

        /**
         * Despite its name, this class implements the LTE neighbour signal and holds RSRP, RSRQ
         * and RSSNR in that order.
         */
        class NeighbourIdentity(private val first: Int, private val second: Int, private val third: Int): NeighbourLteSignal {
            override fun getRsrp(): Int = first

            override fun getRsrq(): Int = second

            override fun getRssnr(): Int = third
        }

        override fun getCellType(): CellType = CellType.LTE

        override val neighbourCell: NeighbourCell?
            get() {
                // This is null below Nougat. The casts below rely on create having paired the
                // matching identity and signal types.
                return if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                    NeighbourCell.Lte(
                        identity = Identity(
                            first = (identity as LteIdentity).getPci(),
                            second = (identity as LteIdentity).getEarfcn()
                        ),
                        signal = (signal as LteSignal?)?.let {
                            NeighbourIdentity(
                                first = it.getRsrp(),
                                second = it.getRsrq(),
                                third = it.getRssnr(),
                            )
                        },
                        extra = extra
                    )
                } else {
                    null
                }
            }

    }

    class WcdmaCell(identity: WcdmaIdentity, signal: WcdmaSignal?, extra: CellExtraData) : Cell(identity, signal, extra) {

        class Identity(private val first: Int, private val second: Int) : NeighbourWcdmaIdentity {
            override fun getPsc(): Int {
                return first
            }

            override fun getUarfcn(): Int {
                return second
            }

        }

        class NeighbourIdentity(private val first: Int): NeighbourWcdmaSignal {
            override fun getRscp(): Int = first
        }

        override fun getCellType(): CellType = CellType.WCDMA

        override val neighbourCell: NeighbourCell?
            get() {
                // This is null below Nougat. The casts rely on create pairing a WCDMA identity
                // with a WCDMA signal.
                return if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                    NeighbourCell.Wcdma(
                        identity = Identity(
                            first = (identity as WcdmaIdentity).getPsc(),
                            second = (identity as WcdmaIdentity).getUarfcn()
                        ),
                        signal = (signal as WcdmaSignal?)?.let {
                            // Only the RSCP reading is carried over to the neighbour signal.
                            NeighbourIdentity(it.getRscp())
                        },
                        extra = extra
                    )
                } else {
                    null
                }
            }

    }

    class GsmCell(identity: GsmIdentity, signal: GsmSignal?, extra: CellExtraData) : Cell(identity, signal, extra) {

        class Identity(private val first: Int, private val second: Int) : NeighbourGsmIdentity {
            override fun getBsic(): Int = first

            override fun getArfcn(): Int = second

        }

        class NeighbourIdentity(private val first: Int) : NeighbourGsmSignal {
            override fun getRssi(): Int = first
        }

        override fun getCellType(): CellType = CellType.GSM

        override val neighbourCell: NeighbourCell?
            get() {
                // This is null below Nougat. The casts rely on create pairing a GSM identity with
                // a GSM signal.
                return if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                    NeighbourCell.Gsm(
                        identity = Identity(
                            first = (identity as GsmIdentity).getBsic(),
                            second = (identity as GsmIdentity).getArfcn()
                        ),
                        signal = (signal as GsmSignal?)?.let {
                            // Only the RSSI reading is carried over to the neighbour signal.
                            NeighbourIdentity(it.getRssi())
                        },
                        extra = extra
                    )
                } else {
                    null
                }
            }
    }

    class CdmaCell(identity: CdmaIdentity, signal: CdmaSignal?, extra: CellExtraData) : Cell(identity, signal, extra) {
        override fun getCellType(): CellType = CellType.CDMA

        /**
         * CDMA cells never produce a neighbour cell.
         */
        override val neighbourCell: NeighbourCell?
            get() {
                return null
            }
    }

    object UnknownCell: Cell(CellIdentityData.Unknown, null, CellExtraData.Default) {
        override val neighbourCell: NeighbourCell?
            get() {
                return null
            }

        override fun getCellType(): CellType = CellType.UNKNOWN
    }
}
