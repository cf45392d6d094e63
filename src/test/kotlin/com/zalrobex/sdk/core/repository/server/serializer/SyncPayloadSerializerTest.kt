/*
 * Registers the network-info and sync-info serializers on one Gson instance and writes a
 * hand-built object of each type. The JSON is parsed back to check that plain fields keep their
 * values, that the preferred network becomes a nested object and that enums become their int
 * values.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.zalrobex.weplansdk.ChannelImportance
import com.zalrobex.weplansdk.NetworkInfo
import com.zalrobex.weplansdk.PreferredNetwork
import com.zalrobex.weplansdk.SdkWorkMode
import com.zalrobex.weplansdk.SyncInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncPayloadSerializerTest {

    /**
     * Each serializer is bound to its interface type, so it only applies when that type is passed
     * to toJson.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(NetworkInfo::class.java, SdkSyncNetworkInfoSerializer())
        .registerTypeAdapter(SyncInfo::class.java, SdkSyncSyncInfoSerializer())
        .create()

    @Test
    fun networkAndSyncPartsAreWrittenWithTheirValues() {
        // The anonymous object's runtime class is not NetworkInfo, so the call below names the
        // interface type to reach the registered serializer.
        val network = object : NetworkInfo {
            override val nci = "es"
            override val operator = "21407"
            override val operatorName = "Op"
            override val simCountryIso = "es"
            override val simOperator = "21407"
            override val simOperatorName = "Op"
            override val mcc = 214
            override val mnc = 7
            override val networkCoverageAccess = 2
            override val cellCoverageAccess = 1
            override val preferredNetwork = object : PreferredNetwork {
                override val mode = 33
                override val has5G = true
                override val has4G = true
                override val has3G = false
                override val has2G = false
            }
        }
        val json = JsonParser.parseString(gson.toJson(network, NetworkInfo::class.java)).asJsonObject
        assertEquals(214, json["mcc"].asInt)
        assertEquals("21407", json["operator"].asString)
        // The preferred network is written as its own object with its mode and band flags.
        val preferred = json.getAsJsonObject("preferredNetwork")
        assertEquals(33, preferred["mode"].asInt)
        assertTrue(preferred["has5G"].asBoolean)

        val sync = object : SyncInfo {
            override val timestamp = 1_700_000_000_000L
            override val timezone = "Europe/Madrid"
            override val syncSdkVersion = 403
            override val syncSdkVersionName = "4.13.6"
            override val wifi = true
            override val firehose = false
            override val securityPatch = "2024-01-01"
            override val sdkServiceAvailable = true
            override val sdkNotificationType = 2
            override val sdkLocationAllowAll = false
            override val sdkWorkMode = SdkWorkMode.Limited
            override val channelImportance = ChannelImportance.Low
        }
        // As with the network info, the interface type is passed explicitly.
        val syncJson = JsonParser.parseString(gson.toJson(sync, SyncInfo::class.java)).asJsonObject
        assertEquals("Europe/Madrid", syncJson["timezone"].asString)
        // The work mode and the channel importance are written as their value ints, not as enum
        // names.
        assertEquals(SdkWorkMode.Limited.value, syncJson["sdkWorkMode"].asInt)
        assertEquals(ChannelImportance.Low.value, syncJson["channelImportance"].asInt)
    }
}
