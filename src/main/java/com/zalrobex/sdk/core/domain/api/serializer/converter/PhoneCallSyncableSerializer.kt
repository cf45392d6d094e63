/*
 * Builds the JSON for a finished phone call. serializeCall first sets flags on a shared
 * EventualDatableKpiSerializer for the record's serialization method, then lets it write the
 * common event fields. It then adds call fields whose layout depends on the method. AsBatch nests
 * the start-of-call snapshot as "dimensionsStart" through a Gson bound to
 * PhoneCallEventualDatableInfoSerializer. AsArrayEvents flattens the start and end snapshots into
 * keys suffixed Start and End. Signal averages, per-technology durations and counters are added
 * after either branch. The KPI serializer lives in the companion, so its flags persist between
 * calls.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.CellDataMapper
import com.zalrobex.weplansdk.DeviceSnapshot
import com.zalrobex.weplansdk.KpiSerializationMethod
import com.zalrobex.weplansdk.NetworkStateResolver
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo
import com.zalrobex.weplansdk.PhoneCallSyncable
import com.zalrobex.weplansdk.WifiData
import com.zalrobex.weplansdk.addDbm
import com.zalrobex.weplansdk.addDuration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * This serializer must only be used for PhoneCallSyncable values, because serialize casts its
 * argument to that type before delegating.
 */
class PhoneCallSyncableSerializer : JsonSerializer<Any> {

    override fun serialize(o: Any?, type: Type, p: JsonSerializationContext): JsonElement? {
        return serializeCall(o as PhoneCallSyncable?, type, p)
    }

    fun serializeCall(src: PhoneCallSyncable?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) {
            return null
        }

        // The flags are set before serializing so that, for AsArrayEvents, the base output already
        // leaves out the date, service, connection, cell, mobility and Wi-Fi fields that the
        // branch below writes itself.
        val jsonElement =
            configureKpiSerializer(kpiSerializer.withSerializationPolicy(src.serializationPolicy), src.serializationPolicy.serializationMethod)
                .serialize(src, typeOfSrc, context)
        val jsonObject = jsonElement as JsonObject

        when (src.serializationPolicy.serializationMethod) {
            KpiSerializationMethod.AsBatch -> {
                // eventSerializer uses a PhoneCallEventualDatableInfoSerializer with default
                // flags, so the nested start object carries its own volte, voWifi and
                // neighbouringCells.
                jsonObject.add("dimensionsStart", eventSerializer.toJsonTree(src.startDimensions, PhoneCallEventualDatableInfo::class.java))
                jsonObject.addProperty("volte", src.volteAvailable)
                jsonObject.addProperty("voWifi", src.voWifiAvailable)
                jsonObject.addProperty("timestampStart", src.callStartDate.millis)
                // Unlike in the nested start object, the key is left out when the list is empty.
                if (src.neighbouringCells.isNotEmpty()) {
                    jsonObject.add("neighbouringCells", dataTypeSerializer.toJsonTree(src.neighbouringCells, NeighbourCell.getListTypeToken().type))
                }
            }
            KpiSerializationMethod.AsArrayEvents -> {
                // In this layout "timestamp" is the call start, and src.date goes to
                // "timestampEnd" below, because the base date field is switched off.
                jsonObject.addProperty("timestamp", src.callStartDate.millis)

                src.startDimensions.apply {
                    // The network value comes from the resolver, which combines the network type
                    // and coverage values of the start service state.
                    jsonObject.addProperty("networkStart", NetworkStateResolver.resolve(serviceState.networkType.value, serviceState.coverageType.value).value)
                    jsonObject.addProperty("coverageStart", serviceState.coverageType.value)
                    jsonObject.addProperty("connectionStart", connection.value)
                    // The cell block is written only when there is a primary cell and
                    // CellDataMapper returns non-null data for it with the location.
                    cellEnvironment?.primaryCell?.let { cell ->
                        CellDataMapper.map(cell, location)?.let {
                            jsonObject.add("cellDataStart", dataTypeSerializer.toJsonTree(it, CellData::class.java))
                        }
                    }
                    jsonObject.addProperty("volteStart", volteAvailable)
                    jsonObject.addProperty("voWifiStart", voWifiAvailable)
                    jsonObject.addProperty("mobilityStart", mobility.value)
                    jsonObject.addProperty("wifiEnabledStart", isWifiEnabled)
                    this.wifiData?.let {
                        jsonObject.add("wifiStart", dataTypeSerializer.toJsonTree(it, WifiData::class.java))
                    }
                    if (neighbouringCells.isNotEmpty()) {
                        jsonObject.add("neighbouringCellsStart", dataTypeSerializer.toJsonTree(neighbouringCells, NeighbourCell.getListTypeToken().type))
                    }
                    jsonObject.addProperty("nrStateStart", serviceState.dataNrState.value)
                    jsonObject.addProperty("nrFrequencyRangeStart", serviceState.nrFrequencyRange.value)
                }

                // The end-of-call values are read from src itself and mirror the start block key
                // for key, with the End suffix.
                jsonObject.addProperty("timestampEnd", src.date.millis)
                jsonObject.addProperty("networkEnd", NetworkStateResolver.resolve(src.serviceState.networkType.value, src.serviceState.coverageType.value).value)
                jsonObject.addProperty("coverageEnd", src.serviceState.coverageType.value)
                jsonObject.addProperty("connectionEnd", src.connection.value)

                src.cellEnvironment?.primaryCell?.let { cell ->
                    CellDataMapper.map(cell, src.location)?.let {
                        jsonObject.add("cellDataEnd", dataTypeSerializer.toJsonTree(it, CellData::class.java))
                    }
                }
                jsonObject.addProperty("volteEnd", src.volteAvailable)
                jsonObject.addProperty("voWifiEnd", src.voWifiAvailable)
                jsonObject.addProperty("mobilityEnd", src.mobility.value)
                jsonObject.addProperty("wifiEnabledEnd", src.isWifiEnabled)
                src.wifiData?.let {
                    jsonObject.add("wifiEnd", dataTypeSerializer.toJsonTree(it, WifiData::class.java))
                }
                if (src.neighbouringCells.isNotEmpty()) {
                    jsonObject.add("neighbouringCellsEnd", dataTypeSerializer.toJsonTree(src.neighbouringCells, NeighbourCell.getListTypeToken().type))
                }
                jsonObject.addProperty("nrStateEnd", src.serviceState.dataNrState.value)
                jsonObject.addProperty("nrFrequencyRangeEnd", src.serviceState.nrFrequencyRange.value)
            }
            else -> {}
        }

        // These summary fields are written for every serialization method, including methods that
        // neither branch above handles.
        jsonObject.addProperty("type", src.type.value)
        jsonObject.addProperty("timezone", src.date.timezone)
        jsonObject.addProperty("hasCsfb", src.hasCsFallback())
        jsonObject.addDbm("averageDbm", src.averageDbm)
        jsonObject.addDbm("averageDbmCdma", src.cdmaAverageDbm)
        jsonObject.addDbm("averageDbmGsm", src.gsmAverageDbm)
        jsonObject.addDbm("averageDbmWcdma", src.wcdmAverageDbm)
        jsonObject.addDbm("averageDbmLte", src.lteAverageDbm)
        jsonObject.addDbm("averageDbmNr", src.nrAverageDbm)
        // Call time is split by technology: 2G to 5G come from methods, Wi-Fi and unknown from
        // properties.
        jsonObject.addDuration("duration2G", src.get2gDurationInMillis())
        jsonObject.addDuration("duration3G", src.get3gDurationInMillis())
        jsonObject.addDuration("duration4G", src.get4gDurationInMillis())
        jsonObject.addDuration("duration5G", src.get5gDurationInMillis())
        jsonObject.addDuration("durationWifi", src.wifiDurationInMillis)
        jsonObject.addDuration("durationUnknown", src.unknownDurationInMillis)
        jsonObject.addProperty("handoverCount", src.handOverCount)
        jsonObject.addProperty("isDualSim", src.isDualSim)
        jsonObject.addProperty("csfbTime", src.csfbTimeInMillis)
        jsonObject.addProperty("offhookTime", src.offhookTimeInMillis)

        // The opinion score is added only when present. The null path and the non-null path both
        // return the same jsonObject.
        src.opinionScore?.let {
            jsonObject.add("opinionScore", dataTypeSerializer.toJsonTree(it, OpinionScore::class.java))
        } ?: return jsonObject

        return jsonObject
    }

    // Sets the flags of the shared KPI serializer for the given method; the passed serializer is returned as is.
    private fun configureKpiSerializer(kpi: EventualDatableKpiSerializer, kpiSerializationMethod: KpiSerializationMethod): EventualDatableKpiSerializer {
        // The seven flags switch together. They are off for AsArrayEvents, whose branch writes
        // those fields with Start/End suffixes, and on for AsBatch. Any other method keeps
        // whatever flags the previous call left.
        when (kpiSerializationMethod) {
            KpiSerializationMethod.AsArrayEvents -> {
                kpiSerializer.apply {
                    setIncludeDate(false)
                    setIncludeServiceState(false)
                    setIncludeConnection(false)
                    setIncludeCellData(false)
                    setIncludeMobility(false)
                    setIncludeWifiEnabled(false)
                    setIncludeWifiData(false)
                }
            }
            KpiSerializationMethod.AsBatch -> {
                kpiSerializer.apply {
                    setIncludeDate(true)
                    setIncludeServiceState(true)
                    setIncludeConnection(true)
                    setIncludeCellData(true)
                    setIncludeMobility(true)
                    setIncludeWifiEnabled(true)
                    setIncludeWifiData(true)
                }
            }
            else -> {}
        }
        return kpi
    }

    companion object {

        /**
         * A single instance serves every call, so its include flags carry over from one
         * serializeCall to the next.
         */
        private val kpiSerializer: EventualDatableKpiSerializer = EventualDatableKpiSerializer()

        /**
         * Built on first use and limited to the listed types. It writes the nested cell, Wi-Fi,
         * neighbour and opinion score trees.
         */
        private val dataTypeSerializer: Gson by lazy {
            BandListFactory.create(
                listOf(
                    CellData::class.java,
                    DeviceSnapshot::class.java,
                    WifiData::class.java,
                    NeighbourCell::class.java,
                    OpinionScore::class.java
                )
            )
        }

        /**
         * Used only in the AsBatch branch, to nest the start dimensions through
         * PhoneCallEventualDatableInfoSerializer.
         */
        private val eventSerializer: Gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(PhoneCallEventualDatableInfo::class.java, PhoneCallEventualDatableInfoSerializer())
                .create()
        }
    }
}
