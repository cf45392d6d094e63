/*
 * Covers how the serializers handle the edges of their input: codes with no known constant, cell
 * readings marked as not available, missing location fields, incomplete jitter and missing nested
 * objects. The read and write helpers build a fresh GsonSerializer on every call. write returns
 * the parsed JSON object so each case can check which keys were emitted.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.weplansdk.CellSource
import com.zalrobex.weplansdk.DataConnectivityInfo
import com.zalrobex.weplansdk.LocationClient
import com.zalrobex.weplansdk.LteCellIdentity
import com.zalrobex.weplansdk.LteCellSignalStrength
import com.zalrobex.weplansdk.PingInfo
import com.zalrobex.weplansdk.SignalSource
import com.zalrobex.weplansdk.Transport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The serializers' handling of missing, unknown and "not available" values. */
class MissingValuesTest {

    /**
     * A null result from deserialize fails the case through the non-null assertion.
     */
    private fun <T> read(type: Class<T>, json: String): T = GsonSerializer(type).deserialize<T>(json)!!

    private fun write(type: Class<*>, model: Any): JsonObject =
        JsonParser.parseString(GsonSerializer(type).serialize(model)).asJsonObject

    @Test
    fun unknownCodesFallBackToUnknownConstants() {
        // Each out-of-range code, numeric or string, maps to its enum's Unknown constant rather
        // than failing the read.
        assertEquals(CellSource.Unknown, read(LteCellIdentity::class.java, """{"source":99}""").source)
        assertEquals(Transport.Unknown, read(DataConnectivityInfo::class.java, """{"transport":42}""").transport)
        assertEquals(LocationClient.Unknown, read(LocationReadable::class.java, """{"client":"satellite"}""").client)
        assertEquals(SignalSource.Unknown, read(LteCellSignalStrength::class.java, """{"source":77}""").source)
    }

    @Test
    fun notAvailableCellValuesAreNotWrittenAndReadBackAsMaxValue() {
        // ci, pci, tac and bands are missing. The numeric ones read as Int.MAX_VALUE, and none of
        // them is written back. Reading the written JSON again gives MAX_VALUE once more, so the
        // marker stays stable across trips.
        val noCell = read(LteCellIdentity::class.java, """{"source":1,"mcc":214,"mnc":7}""")
        assertEquals(Int.MAX_VALUE, noCell.ci)
        val json = write(LteCellIdentity::class.java, noCell)
        assertFalse(json.has("ci"))
        assertFalse(json.has("pci"))
        assertFalse(json.has("bands"))
        assertEquals(Int.MAX_VALUE, read(LteCellIdentity::class.java, json.toString()).tac)
    }

    @Test
    fun missingLocationValuesStayAbsentAndValidityFollowsTheFixAge() {
        // elapsedTime 1000 counts as a valid fix, while 600000 further down reads as invalid.
        // accuracy and isMock are missing, stay unset and are not written.
        val fresh = read(LocationReadable::class.java, """{"latitude":1.0,"longitude":2.0,"elapsedTime":1000}""")
        assertTrue(fresh.isValid)
        assertFalse(fresh.hasAccuracy())
        assertNull(fresh.isMock)
        val json = write(LocationReadable::class.java, fresh)
        assertFalse(json.has("accuracy"))
        assertFalse(json.has("isMock"))
        assertFalse(read(LocationReadable::class.java, """{"elapsedTime":600000}""").isValid)
    }

    @Test
    fun invalidJitterIsWrittenEmptyAndReadBackAsUnknown() {
        // With max missing, max reads as -1.0 and the whole jitter is written as an empty object.
        // A complete jitter is written with values rounded to three decimals, so min 1.23456 comes
        // out as 1.235.
        val jitter = read(PingInfo.Stats.Jitter::class.java, """{"min":1.0,"avg":2.0}""")
        assertEquals(-1.0, jitter.max, 0.0)
        assertEquals(0, write(PingInfo.Stats.Jitter::class.java, jitter).size())
        val rounded = write(PingInfo.Stats.Jitter::class.java, read(PingInfo.Stats.Jitter::class.java, """{"min":1.23456,"max":2.0,"avg":1.5}"""))
        assertEquals(1.235, rounded["min"].asDouble, 0.0)
    }

    @Test
    fun missingNestedPartsUseTheirDefaults() {
        // Without a capabilities object the reader uses Capabilities.Default, and link properties
        // that were never given are left out when written.
        val info = read(DataConnectivityInfo::class.java, """{"transport":0}""")
        assertEquals(DataConnectivityInfo.Capabilities.Default, info.capabilities)
        assertFalse(write(DataConnectivityInfo::class.java, info).has("linkProperties"))
    }
}
