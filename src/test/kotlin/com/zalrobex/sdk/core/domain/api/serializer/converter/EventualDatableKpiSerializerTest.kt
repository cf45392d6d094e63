/*
 * Checks the KPI serializers on the fields that every event shares. A phone-call event is read
 * from JSON and written back with PhoneCallEventualDatableInfoSerializer. The parsed call then
 * serves, by Kotlin delegation, as the shared part of web, location-cell and trace-route events
 * written with their own serializers. The event's serializationPolicy picks the output form:
 * AsBatch writes snake_case keys with numeric codes, AsArrayEvents camelCase keys with state
 * names.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams
import com.zalrobex.weplansdk.CallStatus
import com.zalrobex.weplansdk.ConnectionType
import com.zalrobex.weplansdk.EventualDatable
import com.zalrobex.weplansdk.KpiOrigin
import com.zalrobex.weplansdk.LocationCellData
import com.zalrobex.weplansdk.MobilityStatus
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo
import com.zalrobex.weplansdk.ScreenState
import com.zalrobex.weplansdk.SerializationPolicy
import com.zalrobex.weplansdk.TraceRouteEvent
import com.zalrobex.weplansdk.TriggerType
import com.zalrobex.weplansdk.WebAnalysis
import com.zalrobex.weplansdk.WebEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fields that every KPI event shares, through the KPI serializers that write them for the sync. */
@RunWith(RobolectricTestRunner::class)
class EventualDatableKpiSerializerTest {

    /**
     * A cell fixture with identity ci 99 and pci 301. The tests read these two values back to tell
     * which cell was written.
     */
    private val cellJson = """{"type":4,"identity":{"source":1,"mcc":214,"mnc":7,"ci":99,"pci":301,"tac":2801,"earfcn":6300},
        "signalStrength":{"source":2,"dbm":-95,"rsrp":-95,"rsrq":-11}}"""

    /**
     * A full phone-call event that embeds cellJson and one neighbour of type 4, which the round
     * trip expects to come back as an LTE neighbour.
     */
    private val callJson = """{"timestamp":1700000000000,"timezone":"UTC","connection":"WIFI","cell":$cellJson,
        "mobility":"walking","wifiEnabled":true,"screenState":"ON","dataActivity":"INOUT","callStatus":"Offhook",
        "callType":"Outgoing","callId":"c1","trigger":"alarm","dataSubscription":true,"volte":true,"voWifi":false,
        "neighbouringCells":[{"type":4,"identity":{"pci":12,"earfcn":300},"signalStrength":{"rsrp":-100,"rsrq":-9}}],
        "serviceState":{"data_radio":14,"data_coverage":2},"dataConnectivity":{"transport":1},"processStatus":{},
        "device":{"timestamp":1700000000000,"deviceUpMillis":5000,"memory":{"available":10,"total":20,"threshold":5,
        "low":false},"storage":{"total":64},"cpu":{"coreList":[]},"battery":{"capacity":80},"idle":{"deep":true}}}"""

    /**
     * This one serializer must both write and read the type, since call() parses through the same
     * Gson instance.
     */
    private val phoneCallGson = GsonBuilder()
        .registerTypeAdapter(PhoneCallEventualDatableInfo::class.java, PhoneCallEventualDatableInfoSerializer())
        .create()

    private fun call(json: String): PhoneCallEventualDatableInfo =
        phoneCallGson.fromJson(json, PhoneCallEventualDatableInfo::class.java)

    @Test
    fun phoneCallEventRoundTripsWithItsSharedStateAndCallFields() {
        val written = phoneCallGson.toJsonTree(call(callJson), PhoneCallEventualDatableInfo::class.java).asJsonObject
        assertEquals("Offhook", written["callStatus"].asString)
        assertEquals("walking", written["mobility"].asString)

        // The written tree is parsed back through the same serializer, so each asserted field must
        // survive both directions.
        val back = call(written.toString())
        // Lower-case names in the input map to enum constants, walking to WALKING and alarm to
        // Alarm, and the cell's ci 99 surfaces as cellSdk.cellId.
        assertEquals(1700000000000L, back.date.millis)
        assertEquals(CallStatus.Offhook, back.callStatus)
        assertEquals(ConnectionType.WIFI, back.connection)
        assertEquals(ScreenState.ON, back.screenState)
        assertEquals(MobilityStatus.WALKING, back.mobility)
        assertEquals(TriggerType.Alarm, back.trigger)
        assertEquals("c1", back.callId)
        assertEquals(99L, back.cellSdk.cellId)
        assertTrue(back.volteAvailable)
        assertFalse(back.voWifiAvailable)
        assertTrue(back.neighbouringCells.single() is NeighbourCell.Lte)
    }

    @Test
    fun sectionsLeftOutReadAsTheirUnknownState() {
        // An empty object: every missing section must read as its unknown or empty state instead
        // of failing.
        val empty = call("{}")
        assertEquals(CallStatus.Unknown, empty.callStatus)
        assertSame(Cell.UnknownCell, empty.cellSdk)
        assertEquals(MobilityStatus.UNKNOWN, empty.mobility)
        assertFalse(empty.isGeoReferenced)
        assertNull(empty.wifiData)
        assertFalse(empty.volteAvailable)
        assertTrue(empty.neighbouringCells.isEmpty())
    }

    /**
     * Takes every shared field from base through delegation and adds only the web-specific
     * members. The policy passed in decides the form the web serializer writes, as the batch test
     * shows.
     */
    private class Web(base: EventualDatable, override var serializationPolicy: SerializationPolicy) : WebEvent, EventualDatable by base {
        override fun getSubscriptionId() = 1
        override fun getSdkVersion() = 1
        override fun getSdkVersionName() = "1"
        override val hostTestId = ""
        override val origin = KpiOrigin.HostApp
        override val opinionScore: OpinionScore? = null
        override val webAnalysis = object : WebAnalysis {}
    }

    /**
     * Each call builds a Gson with WebInfoSyncableSerializer for WebEvent and serializes a new Web
     * over a freshly parsed call, so both policies start from the same data.
     */
    private fun web(policy: SerializationPolicy): JsonObject {
        val gson = GsonBuilder().registerTypeAdapter(WebEvent::class.java, WebInfoSyncableSerializer()).create()
        return gson.toJsonTree(Web(call(callJson), policy), WebEvent::class.java).asJsonObject
    }

    @Test
    fun batchPolicyWritesSnakeCaseKeysAndCodesAndArrayEventsNamesTheStates() {
        val batch = web(SerializationPolicy.AsBatch)
        // In batch form enums become their value codes, compared here against each constant's
        // value rather than a fixed number.
        assertEquals(CallStatus.Offhook.value, batch["call_status"].asInt)
        assertEquals(ConnectionType.WIFI.value, batch["connection"].asInt)
        assertTrue(batch.has("wifi_enabled"))
        assertEquals(KpiOrigin.HostApp.value, batch["origin"].asInt)
        assertFalse(batch.has("hostTestId"))

        val events = web(SerializationPolicy.AsArrayEvents)
        assertEquals("Offhook", events["callStatus"].asString)
        assertFalse(events.has("call_status"))
    }

    @Test
    fun locationCellWithoutACarrierCellWritesOnlyWhetherItWasVerified() {
        val base = call(callJson)
        // A location-cell event with a real-time cell identity and no carrier cell, sharing the
        // parsed call's fields including its cell.
        val locationCell = object : LocationCellData, EventualDatable by base {
            override fun getSubscriptionId() = 1
            override fun getSdkVersion() = 1
            override fun getSdkVersionName() = "1"
            override var serializationPolicy = SerializationPolicy.AsArrayEvents
            override val isRealTimeCellIdentity = true
            override val latestCarrierCell: Cell? = null
        }
        val gson = GsonBuilder().registerTypeAdapter(LocationCellData::class.java, LocationCellSyncableSerializer()).create()
        val json = gson.toJsonTree(locationCell, LocationCellData::class.java).asJsonObject
        // isRealTimeCellIdentity true is written as verifiedCell. With latestCarrierCell null no
        // latestCarrierCellData key appears, while the shared cell still carries pci 301 from
        // cellJson.
        assertTrue(json["verifiedCell"].asBoolean)
        assertFalse(json.has("latestCarrierCellData"))
        assertEquals(301, json["cell"].asJsonObject["identity"].asJsonObject["pci"].asInt)
    }

    @Test
    fun traceRouteWithAnErrorWritesItsCodeAndReason() {
        // A trace-route event with no result and no analysis, only an error with code 2 and reason
        // unreachable, over the parsed call's shared fields.
        val trace = object : TraceRouteEvent, EventualDatable by call(callJson) {
            override fun getSubscriptionId() = 1
            override fun getSdkVersion() = 1
            override fun getSdkVersionName() = "1"
            override var serializationPolicy = SerializationPolicy.AsArrayEvents
            override val hostTestId = ""
            override val origin = KpiOrigin.HostApp
            override val opinionScore: OpinionScore? = null
            override val destination = "example.org"
            override val params: TraceRouteParams = TraceRouteParams.Default
            override val result: TraceRouteResult? = null
            override val error: TraceRouteError = object : TraceRouteError {
                override val code = 2
                override val reason = "unreachable"
            }
            override val analysis: TraceRouteAnalysis? = null
        }
        val gson = GsonBuilder().registerTypeAdapter(TraceRouteEvent::class.java, TraceRouteSyncableSerializer()).create()
        // The error is written as its own object under the error key, with its code and reason
        // unchanged.
        val error = gson.toJsonTree(trace, TraceRouteEvent::class.java).asJsonObject["error"].asJsonObject
        assertEquals(2, error["code"].asInt)
        assertEquals("unreachable", error["reason"].asString)
    }
}
