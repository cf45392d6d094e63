/*
 * Converts a Wi-Fi connection record to and from a flat JSON object, and nests a second converter
 * for its packet statistics. Writing leaves out empty strings and null optional values, and it
 * adds provider fields only when the source reports provider info. Reading builds a private
 * implementation that copies each value when it is built and falls back to empty strings, nulls or
 * defaults. Packet statistics pass through a shared Gson registered with
 * WifiDataPerformanceSerializer and sit under "performance" as one object.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PacketAverages
import com.zalrobex.weplansdk.PacketCounters
import com.zalrobex.weplansdk.WifiData
import com.zalrobex.weplansdk.WifiPerformance
import com.zalrobex.weplansdk.WifiSecurity
import com.zalrobex.weplansdk.WifiStandard
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class WifiDataSerializer: ItemSerializer<WifiData> {

    private class SerializedWifiData(json: JsonObject): WifiData {
        /**
         * When "ssid" is absent, the name reads as an empty string. This mirrors serialize, which
         * leaves the key out when the name is empty. The same holds for bssid and both hashes.
         */
        override val wifiSsid: String = if (json.has("ssid")) json.get("ssid").asString else ""
        override val ssidHash: String = json.get("ssidHash")?.asString ?: ""
        override val normalizedSsidHash: String = json.get("normalizedSsidHash")?.asString ?: ""
        override val wifiId: String? = json.get("id")?.asString
        override val wifiBssid: String = if (json.has("bssid")) json.get("bssid").asString else ""
        /**
         * The keys frequency, linkSpeed and rssi are required. If one is missing, get returns
         * null, asInt throws, and the whole object fails to read.
         */
        override val frequency: Int = json.get("frequency").asInt
        override val linkSpeed: Int = json.get("linkSpeed").asInt
        override val rssi: Int = json.get("rssi").asInt
        override val wifiProviderName: String = json.get("wifiProvider")?.asString ?: ""
        override val supportsIpV6: Boolean = json.get("supportsIpv6")?.asBoolean ?: false
        override val wifiProviderAsn: String = json.get("wifiProviderAsn")?.asString ?: ""
        /**
         * This is always empty after reading, because no key is read for it.
         */
        override val privateIp: String
            get() = ""
        override val rxLinkSpeedMbps: Int? = json.get("rxLinkSpeedMbps")?.asInt
        override val maxSupportedRxLinkSpeedMbps: Int? = json.get("maxSupportedRxLinkSpeedMbps")?.asInt
        override val txLinkSpeedMbps: Int? = json.get("txLinkSpeedMbps")?.asInt
        override val maxSupportedTxLinkSpeedMbps: Int? = json.get("maxSupportedTxLinkSpeedMbps")?.asInt
        /**
         * Stored integers map back to enum members through fromValue. A missing key yields
         * WS_UNKNOWN here and UNKNOWN for security.
         */
        override val standard: WifiStandard = json.get("standard")?.let { WifiStandard.fromValue(it.asInt) } ?: WifiStandard.WS_UNKNOWN
        override val security: WifiSecurity = json.get("security")?.let { WifiSecurity.fromValue(it.asInt) } ?: WifiSecurity.UNKNOWN
        override val wifiOffloading: Boolean = json.get("isWifiOffloading")?.asBoolean ?: WifiData.Default.wifiOffloading
        /**
         * The shared Gson parses the nested object and gives a null group for any incomplete data.
         * The two getters below forward from this value, so both return null when "performance" is
         * absent.
         */
        private val performance: WifiPerformance? = json.get("performance")?.asJsonObject?.let {
            gson.fromJson(it, WifiPerformance::class.java)
        }

        override val packetCounters: PacketCounters?
            get() = performance?.packetCounters

        override val packetAverages: PacketAverages?
            get() = performance?.packetAverages

    }

    companion object {

        /**
         * This instance is created once with the companion and is shared by serialize and
         * SerializedWifiData. registerTypeAdapter binds the converter to the exact WifiPerformance
         * type.
         */
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(WifiPerformance::class.java, WifiDataPerformanceSerializer())
            .create()
    }

    override fun serialize(
        src: WifiData,
        typeOfSrc: Type?,
        context: com.google.gson.JsonSerializationContext?
    ): JsonElement {

        val json = JsonObject()

        if (src.wifiSsid.isNotEmpty()) {
            json.addProperty("ssid", src.wifiSsid)
        }

        val ssidHash = src.ssidHash
        if (ssidHash.isNotEmpty()) {
            json.addProperty("ssidHash", ssidHash)
        }

        val normalizedSsidHash = src.normalizedSsidHash
        if (normalizedSsidHash.isNotEmpty()) {
            json.addProperty("normalizedSsidHash", normalizedSsidHash)
        }

        src.wifiId?.let {
            json.addProperty("id", it)
        }

        if (src.wifiBssid.isNotEmpty()) {
            json.addProperty("bssid", src.wifiBssid)
        }

        json.addProperty("frequency", src.frequency)
        json.addProperty("linkSpeed", src.linkSpeed)
        json.addProperty("rssi", src.rssi)
        json.addProperty("channel", src.channel)
        json.addProperty("band", src.band.value)

        // The provider name and the IPv6 flag are written only when hasWifiProviderInfo() is true.
        // Otherwise reading yields an empty provider name and false.
        if (src.hasWifiProviderInfo()) {
            json.addProperty("wifiProvider", src.wifiProviderName)
            json.addProperty("supportsIpv6", src.supportsIpV6)
            val wifiProviderAsn = src.wifiProviderAsn
            if (wifiProviderAsn.isNotEmpty()) {
                json.addProperty("wifiProviderAsn", wifiProviderAsn)
            }
        }

        // The record itself is passed as the WifiPerformance source, so the nested converter
        // writes its counters and averages into one object. The key is skipped when both groups
        // are null.
        if (src.hasPerformanceInfo()) {
            json.add("performance", gson.toJsonTree(src, WifiPerformance::class.java))
        }

        // Each optional link speed is written only when it is non-null, and a missing key reads
        // back as null.
        src.rxLinkSpeedMbps?.let { json.addProperty("rxLinkSpeedMbps", it) }
        src.maxSupportedRxLinkSpeedMbps?.let { json.addProperty("maxSupportedRxLinkSpeedMbps", it) }
        src.txLinkSpeedMbps?.let { json.addProperty("txLinkSpeedMbps", it) }
        src.maxSupportedTxLinkSpeedMbps?.let { json.addProperty("maxSupportedTxLinkSpeedMbps", it) }

        // Enums are stored as their integer value, which is the form fromValue expects when
        // reading.
        json.addProperty("standard", src.standard.value)
        json.addProperty("security", src.security.value)
        json.addProperty("isWifiOffloading", src.wifiOffloading)

        return json
    }

    private fun WifiPerformance.hasPerformanceInfo(): Boolean {
        return this.packetAverages != null || this.packetCounters != null
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: com.google.gson.JsonDeserializationContext?
    ): WifiData {
        // Any element that is not an object, including JsonNull, fails this cast with a
        // ClassCastException.
        return SerializedWifiData(json as JsonObject)
    }

    /**
     * Nested converter for packet statistics, registered in the companion Gson. It writes and
     * reads each group of four values as a whole.
     */
    class WifiDataPerformanceSerializer: ItemSerializer<WifiPerformance> {

        companion object {}

        private class SerializedWifiPerformance(
            json: JsonObject
        ) : WifiPerformance {

            /**
             * A group is built only when all four counters are present. For example,
             * {"rxSuccess":5,"txSuccess":3,"txBad":0} lacks txRetries, so the whole group is null.
             */
            override val packetCounters: PacketCounters? = run {

                val rxSuccess: Long? = json.get("rxSuccess")?.asLong
                val txSuccess: Long? = json.get("txSuccess")?.asLong
                val txBad: Long? = json.get("txBad")?.asLong
                val txRetries: Long? = json.get("txRetries")?.asLong

                if (rxSuccess == null || txSuccess == null || txBad == null || txRetries == null) {
                    return@run null
                }

                object: PacketCounters {
                    override val rxSuccess: Long = rxSuccess
                    override val txSuccess: Long = txSuccess
                    override val txBad: Long = txBad
                    override val txRetries: Long = txRetries
                }
            }

            /**
             * The averages follow the same all-or-nothing rule but are checked separately from the
             * counters, so a record can carry either group on its own.
             */
            override val packetAverages: PacketAverages? = run {

                val rxSuccessfulAvg: Double? = json.get("rxSuccessfulAvg")?.asDouble
                val txSuccessfulAvg: Double? = json.get("txSuccessfulAvg")?.asDouble
                val txLostAvg: Double? = json.get("txLostAvg")?.asDouble
                val txRetriedAvg: Double? = json.get("txRetriedAvg")?.asDouble

                if (rxSuccessfulAvg == null || txSuccessfulAvg == null || txLostAvg == null || txRetriedAvg == null) {
                    return@run null
                }

                object: PacketAverages {

                    override val rxSuccessfulAvg: Double = rxSuccessfulAvg
                    override val txSuccessfulAvg: Double = txSuccessfulAvg
                    override val txLostAvg: Double = txLostAvg
                    override val txRetriedAvg: Double = txRetriedAvg
                }

            }

        }

        /**
         * A null source, or one whose groups are both null, yields an empty object that reads back
         * as two null groups.
         */
        override fun serialize(
            src: WifiPerformance?,
            typeOfSrc: Type?,
            context: com.google.gson.JsonSerializationContext?
        ): JsonElement {

            val json = JsonObject()

            src?.packetCounters?.let { packetCounters ->

                json.addProperty("rxSuccess", packetCounters.rxSuccess)
                json.addProperty("txSuccess", packetCounters.txSuccess)
                json.addProperty("txBad", packetCounters.txBad)
                json.addProperty("txRetries", packetCounters.txRetries)
            }

            src?.packetAverages?.let { packetAverages ->
                json.addProperty("rxSuccessfulAvg", packetAverages.rxSuccessfulAvg)
                json.addProperty("txSuccessfulAvg", packetAverages.txSuccessfulAvg)
                json.addProperty("txLostAvg", packetAverages.txLostAvg)
                json.addProperty("txRetriedAvg", packetAverages.txRetriedAvg)
            }

            return json
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: com.google.gson.JsonDeserializationContext?
        ): WifiPerformance? {
            json ?: return null

            // No key is required here: an empty object gives a value whose groups are both null.
            return SerializedWifiPerformance(json as JsonObject)
        }
    }
}
