/*
 * Parses a serving LTE cell from JSON and checks the typed identity, signal, timestamp, connection
 * status and secondary NR signal it exposes, then writes the cell back out. The same shared
 * fixture feeds the neighbour view, the mismatch case in Cell.create and the environment wrapper.
 * Round trips are judged by comparing parsed JSON trees, which ignores key order and whitespace
 * but not missing or extra keys.
 */
package com.zalrobex.sdk.core.domain.controller.data.cell.model

import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellEnvironmentData
import com.zalrobex.weplansdk.ConnectionStatus
import com.zalrobex.weplansdk.LteCellIdentity
import com.zalrobex.weplansdk.LteCellSignal
import com.zalrobex.weplansdk.NetworkType
import com.zalrobex.weplansdk.NrCellSignalStrength
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The serving cell, its neighbour view and its environment through the serializers that the slice registers. */
@RunWith(RobolectricTestRunner::class)
class CellSerializationTest {

    /**
     * Shared fixture. Type 4 reads as NetworkType.LTE and connectionStatus 1 as PrimaryServing.
     * The NR-shaped secondarySignalStrength becomes the cell's lastSignal, while signalStrength
     * stays the primary signal.
     */
    private val lteCellJson = """{"type":4,"timestamp":1700000000000,"connectionStatus":1,"registered":true,
        "identity":{"source":1,"mcc":214,"mnc":7,"ci":1234567,"pci":301,"tac":2801,"earfcn":6300},
        "signalStrength":{"source":2,"dbm":-95,"rsrp":-95,"rsrq":-11,"rssnr":12},
        "secondaryType":5,"secondarySignalStrength":{"source":2,"ssRsrp":-101,"ssRsrq":-12,"ssSinr":9}}"""

    @Test
    fun lteCellRoundTripsWithItsIdentitySignalStatusAndSecondarySignal() {
        val cell = Cell.parse(lteCellJson)!!
        assertTrue(cell is Cell.LteCell)
        assertEquals(NetworkType.LTE, cell.getCellType())
        assertEquals(1234567L, cell.cellId)
        assertEquals(301, (cell.identity as LteCellIdentity).pci)
        assertEquals(-95, cell.signal!!.dbm)
        assertEquals(1700000000000L, cell.date.millis)
        assertEquals(ConnectionStatus.PrimaryServing, cell.extra.connectionStatus)
        assertEquals(-101, (cell.lastSignal as NrCellSignalStrength).ssRsrp)

        // This compares the output of two serializations, not the output against the fixture. So
        // it checks that parse and toJsonString stay stable against each other.
        val again = Cell.parse(cell.toJsonString())!!
        assertEquals(JsonParser.parseString(cell.toJsonString()), JsonParser.parseString(again.toJsonString()))
    }

    @Test
    fun lteCellGivesItsNeighbourViewWhichRoundTrips() {
        val neighbour = Cell.parse(lteCellJson)!!.neighbourCell!!
        // The neighbour view goes through its own Gson from BandListFactory rather than through
        // Cell.parse. It must come back as NeighbourCell.Lte and keep the fixture's earfcn 6300
        // and rsrq -11.
        val gson = BandListFactory.create(listOf(NeighbourCell::class.java))
        val back = gson.fromJson(gson.toJson(neighbour, NeighbourCell::class.java), NeighbourCell::class.java)
        assertTrue(back is NeighbourCell.Lte)
        assertEquals(6300, (back.identity as LteCellIdentity).earfcn)
        assertEquals(-11, (back.signal as LteCellSignal).rsrq)
    }

    @Test
    fun unknownTypeAndMismatchedReadingsGiveTheUnknownCell() {
        // A type code with no cell kind yields the shared UnknownCell object, and its JSON carries
        // no identity.
        val unknown = Cell.parse("""{"type":0}""")!!
        assertSame(Cell.UnknownCell, unknown)
        assertFalse(JsonParser.parseString(unknown.toJsonString()).asJsonObject.has("identity"))
        val lte = Cell.parse(lteCellJson)!!
        // The LTE identity paired with the cell's NR secondary reading does not match. So create
        // falls back to UnknownCell instead of building an LTE cell.
        assertSame(Cell.UnknownCell, Cell.create(lte.identity, lte.lastSignal))
    }

    @Test
    fun environmentKeepsItsPrimaryCellAndReadsAbsentCellsAsNoneOrEmpty() {
        val serializer = GsonSerializer(CellEnvironmentData::class.java)
        // The fixture serves both as the primary cell and as the only neighbour. The fallback and
        // secondary cells are absent: they read as null and as an empty list, and are left out
        // again when written.
        val environment = serializer.deserialize<CellEnvironmentData>("""{"primaryCell":$lteCellJson,"neighbourCells":[$lteCellJson]}""")!!
        assertNull(environment.primaryFallbackCell)
        assertTrue(environment.secondaryCellList.isEmpty())
        val json = JsonParser.parseString(serializer.serialize(environment)).asJsonObject
        assertFalse(json.has("fallbackCell"))
        assertFalse(json.has("secondaryCells"))
        assertEquals(301, json["neighbourCells"].asJsonArray[0].asJsonObject["identity"].asJsonObject["pci"].asInt)
        // Reading the written JSON a second time keeps the primary cell's id 1234567.
        assertEquals(1234567L, serializer.deserialize<CellEnvironmentData>(json.toString())!!.primaryCell.cellId)
    }
}
