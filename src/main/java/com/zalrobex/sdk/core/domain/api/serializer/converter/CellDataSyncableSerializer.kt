/*
 * Turns a CellData record into a JSON object whose layout is chosen by the record's own
 * serialization policy. A shared base serializer first writes the common event fields, with its
 * cell, location, wifi and network sections switched off for the array-events layout and on for
 * the batch layout. This class then appends layout-specific fields, the counters and durations
 * common to every layout, optional signal ranges, and the primary cell of a limited coverage
 * environment. Identity, signal, location and cell objects go through one lazily built Gson shared
 * by all instances. The base serializer's include flags are companion state, set on each call for
 * the two known methods before serializing.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.KpiSerializationMethod
import com.zalrobex.weplansdk.NetworkType
import com.zalrobex.weplansdk.Thresholds
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import kotlin.ranges.IntRange

internal class CellDataSyncableSerializer : JsonSerializer<CellData> {

    companion object {
        // Gson able to serialize the location, cell, identity and signal classes of every network type
        private val lazySerializer: Lazy<Gson> = lazy {
            BandListFactory.create(
                listOf(
                    LocationReadable::class.java,
                    NetworkType.NR.classes.identityClass,
                    NetworkType.NR.classes.signalClass,
                    NetworkType.LTE.classes.identityClass,
                    NetworkType.LTE.classes.signalClass,
                    NetworkType.WCDMA.classes.identityClass,
                    NetworkType.WCDMA.classes.signalClass,
                    NetworkType.GSM.classes.identityClass,
                    NetworkType.GSM.classes.signalClass,
                    NetworkType.CDMA.classes.identityClass,
                    NetworkType.CDMA.classes.signalClass,
                    Cell::class.java,
                )
            )
        }

        /**
         * Builds the Gson on its first call. Kotlin's lazy delegate then returns that same
         * instance to every later call, from any instance of this class.
         */
        private fun serializerOf(): Gson {
            return lazySerializer.value
        }

        /**
         * Held in the companion, so one base serializer, with its include flags and policy, is
         * shared by every CellDataSyncableSerializer instance.
         */
        private val defaultKpiSerializer = EventualDatableKpiSerializer()
    }

    override fun serialize(
        src: CellData?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ) = serializeCellData(src, typeOfSrc, context)

    /**
     * Null input yields null. The base serializer's output must be a JsonObject for the cast to
     * succeed. Fields are then appended in this order: layout-specific fields, shared counters,
     * ranges, the coverage flag, and the limited-cell primary cell.
     */
    private fun serializeCellData(
        src: CellData?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        if (src == null) return null
        // The policy and then the method's include flags are applied to the base serializer
        // immediately before serialize runs, so its output reflects this record's settings.
        return (defaultKpiSerializer
            .withSerializationPolicy(src.serializationPolicy)
            .applySerializationMethod(src.serializationPolicy.serializationMethod)
            .serialize(src, typeOfSrc, context) as JsonObject).apply {

                // AsArrayEvents adds the cell, service-state and wifi detail that the base
                // serializer was told to leave out. AsBatch, with those sections left on, adds
                // only timestamps and two network values. Any other method adds nothing here.
                when(src.serializationPolicy.serializationMethod) {
                    KpiSerializationMethod.AsArrayEvents -> {
                        addArrayEventsFields(this, src)
                    }
                    KpiSerializationMethod.AsBatch -> {
                        // The batch layout writes creationDate under creationTimestamp, while the
                        // array-events layout writes the same value under firstTimestamp.
                        addProperty("creationTimestamp", src.creationDate.millis)
                        addProperty("aggregationTimestamp", src.aggregationDate.millis)
                        addProperty("networkType", src.serviceState.networkType.value)
                        addProperty("coverageType", src.serviceState.coverageType.value)
                    }
                    else -> {
                        // Do nothing
                    }
                }

                // These counters and durations are written for every serialization method, after
                // the layout-specific fields.
                addProperty("duration", src.durationInMillis)
                addProperty("bytesIn", src.bytesIn)
                addProperty("bytesOut", src.bytesOut)
                addProperty("appBytesIn", src.appBytesIn)
                addProperty("appBytesOut", src.appBytesOut)
                addProperty("granularity", src.granularityInMinutes)
                addProperty("reconnectionCounter", src.cellReconnectionCounter)
                addProperty("appForegroundDuration", src.appHostForegroundDurationInMillis)
                addProperty("appLaunches", src.appHostLaunches)
                addProperty("idleStateLightDuration", src.idleStateLightDurationMillis)
                addProperty("idleStateDeepDuration", src.idleStateDeepDurationMillis)
                addProperty("dataActivityInDuration", src.durationDataActivityInMillis)
                addProperty("dataActivityOutDuration", src.durationDataActivityOutMillis)
                addProperty("dataActivityInOutDuration", src.durationDataActivityInOutMillis)
                addProperty("dataActivityNoneDuration", src.durationDataActivityNoneMillis)
                addProperty("dataActivityDormantDuration", src.durationDataActivityDormantMillis)
                addProperty("elementIdCount", src.mediaPlayerIdCount)

                // The wifi RSSI range is written only when it is present, the connection is wifi,
                // and the range passes isValidRange. A range recorded on a non-wifi connection is
                // dropped.
                src.wifiRssiRange?.let {
                        if (src.connection.isWifi()) it else null
                    }?.let { wifiFinalRange ->
                        if (wifiFinalRange.isValidRange()) {
                            add("wifiRssiRange", JsonObject().apply {
                                addProperty("start", wifiFinalRange.first)
                                addProperty("end", wifiFinalRange.last)
                            })
                        }
                    }
                // The cell dBm range is never null here, but it is still left out when it fails
                // isValidRange.
                src.cellDbmRange.let { cellRange ->
                    if (cellRange.isValidRange()) {
                        add("cellDbmRange", JsonObject().apply {
                            addProperty("start", cellRange.first)
                            addProperty("end", cellRange.last)
                        })
                    }
                }

                addProperty("isLatestCoverageOnCell", src.isLatestCoverageOnCell)

                // Leaves the apply block early when there is no limited cell environment. The
                // object built so far is still returned, so any field added after this line would
                // be missing for such records.
                val limitedCellEnvironment = src.limitedCellEnvironment ?: return@apply

                // The primary cell is written through the shared Gson with Cell as the declared
                // type.
                add(
                    "limitedCoveragePrimaryCell",
                    serializerOf().toJsonTree(
                        limitedCellEnvironment.primaryCell,
                        Cell::class.java
                    )
                )
            }
    }

    /**
     * Writes the fields that the array-events layout needs and that the base serializer had
     * switched off. These are cell identity and signal, location, secondary signal, timestamps,
     * service state and, on wifi, the wifi details.
     */
    private fun addArrayEventsFields(jsonObject: JsonObject, src: CellData) {
        val serializer = serializerOf()

        // A missing cell falls back to Cell.UnknownCell, so cellId, type, identity and
        // signalStrength are always written.
        val cell = src.cellSdk ?: Cell.UnknownCell
        jsonObject.addProperty("cellId", cell.cellId)
        jsonObject.addProperty("type", cell.getCellType().value)
        // Identity and signal are serialized with the identity and signal classes of the cell's
        // own network type. Those classes are among the ones the shared Gson is built with.
        jsonObject.add("identity", serializer.toJsonTree(cell.identity, cell.getCellType().classes.identityClass))
        jsonObject.add("signalStrength", serializer.toJsonTree(cell.signal, cell.getCellType().classes.signalClass))

        // A timestamp of 0 or less is treated as unknown, and cellTimestamp is left out.
        val cellTimestamp = cell.date.millis
        if (cellTimestamp > 0L) {
            jsonObject.addProperty("cellTimestamp", cellTimestamp)
        }

        src.location?.let {
            jsonObject.add("userLocation", serializer.toJsonTree(it, LocationReadable::class.java))
        }

        // The secondary signal is written with its own class from getSignalClass, and its type is
        // reported separately from the primary cell's type.
        cell.lastSignal?.let { signal ->
            jsonObject.addProperty("secondaryType", signal.type.value)
            jsonObject.add("secondarySignalStrength", serializer.toJsonTree(signal, signal.getSignalClass()))
        }

        jsonObject.addProperty("firstTimestamp", src.creationDate.millis)
        jsonObject.addProperty("aggregationTimestamp", src.aggregationDate.millis)

        val serviceState = src.serviceState
        jsonObject.addProperty("networkType", serviceState.networkType.value)
        jsonObject.addProperty("coverageType", serviceState.coverageType.value)
        jsonObject.addProperty("voiceNetwork", serviceState.voiceNetwork.value)
        jsonObject.addProperty("voiceCoverage", serviceState.voiceCoverage.value)
        jsonObject.addProperty("dataNetwork", serviceState.dataNetwork.value)
        jsonObject.addProperty("dataCoverage", serviceState.dataCoverage.value)
        jsonObject.addProperty("dataRoaming", serviceState.dataRoaming.value)
        jsonObject.addProperty("nrState", serviceState.dataNrState.value)
        jsonObject.addProperty("carrierAggregation", serviceState.isCarrierAggregation)
        jsonObject.addProperty("channel", serviceState.channel)
        jsonObject.addProperty("duplexMode", serviceState.duplexMode.value)
        jsonObject.addProperty("nrFrequencyRange", serviceState.nrFrequencyRange.value)
        jsonObject.addProperty("wifiEnabled", src.isWifiEnabled)
        // Wifi details are written only when wifi data exists and the connection is wifi.
        // wifiEnabled above is written in either case.
        src.wifiData?.takeIf { src.connection.isWifi() }?.let { wifiData ->
            jsonObject.addProperty("wifiRssi", wifiData.rssi)
            jsonObject.addProperty("wifiFrequency", wifiData.frequency)
            jsonObject.addProperty("wifiProvider", wifiData.wifiProviderName)
            // An empty provider ASN string is omitted rather than written as an empty value. The
            // SSID hash and normalized SSID hash below follow the same rule.
            wifiData.wifiProviderAsn.let {
                if (it.isNotEmpty()) {
                    jsonObject.addProperty("wifiProviderAsn", it)
                }
            }

            // The packet-counter block is added only when counters are present.
            val wifiPerformance = wifiData.packetCounters?.takeIf { src.connection.isWifi() }
            if (wifiPerformance != null) {
                jsonObject.add("wifiPerformance", JsonObject().apply {
                    addProperty("txBad", wifiPerformance.txBad)
                    addProperty("txRetries", wifiPerformance.txRetries)
                    addProperty("txSuccess", wifiPerformance.txSuccess)
                    addProperty("rxSuccess", wifiPerformance.rxSuccess)
                })
            }

            jsonObject.addProperty("wifiStandard", wifiData.standard.value)
            jsonObject.addProperty("wifiSecurity", wifiData.security.value)
            jsonObject.addProperty("wifiProviderSupportsIpv6", wifiData.supportsIpV6)
            jsonObject.addProperty("wifiBssid", wifiData.wifiBssid)
            wifiData.ssidHash.let {
                if (it.isNotEmpty()) {
                    jsonObject.addProperty("wifiSsidHash", it)
                }
            }
            wifiData.normalizedSsidHash.let {
                if (it.isNotEmpty()) {
                    jsonObject.addProperty("wifiNormalizedSsidHash", it)
                }
            }
            // wifiId is omitted when null.
            wifiData.wifiId?.let { jsonObject.addProperty("wifiId", it) }
            jsonObject.addProperty("wifiOffloading", wifiData.wifiOffloading)
            jsonObject.addProperty("wifiChannel", wifiData.channel)
            jsonObject.addProperty("wifiBand", wifiData.band.value)
            jsonObject.addProperty("wifiLinkSpeed", wifiData.linkSpeed)
        }
    }

    /**
     * A range counts as valid only when both its start and its end differ from those of
     * Thresholds.defaultRange(). For example, a range that shares just its start with the default
     * range is still rejected.
     */
    private fun IntRange.isValidRange() =
        Thresholds.defaultRange().let { this.first != it.first && this.last != it.last }

    /**
     * Sets the four include flags on the companion's defaultKpiSerializer: all off for
     * AsArrayEvents and all on for AsBatch. For any other method the flags keep whatever an
     * earlier call left, since they live in shared state.
     */
    private fun EventualDatableKpiSerializer.applySerializationMethod(kpiSerializationMethod: KpiSerializationMethod): EventualDatableKpiSerializer {
        when (kpiSerializationMethod) {
            KpiSerializationMethod.AsArrayEvents -> {
                defaultKpiSerializer.setIncludeCellData(false)
                defaultKpiSerializer.setIncludeLocation(false)
                defaultKpiSerializer.setIncludeWifiData(false)
                defaultKpiSerializer.setIncludeNetwork(false)
            }
            KpiSerializationMethod.AsBatch -> {
                defaultKpiSerializer.setIncludeCellData(true)
                defaultKpiSerializer.setIncludeLocation(true)
                defaultKpiSerializer.setIncludeWifiData(true)
                defaultKpiSerializer.setIncludeNetwork(true)
            }
            else -> {
                // Do nothing.
            }
        }
        // Returns the receiver so the chain in serializeCellData can go on to serialize.
        return this
    }
}
