/*
 * Builds the JSON for an IndoorData event by extending the output of a shared
 * EventualDatableKpiSerializer. Before serializing, applyKpiPolicy sets that serializer's cell and
 * network flags from the event's serialization method. In AsArrayEvents mode this class adds the
 * primary cell, network values and battery info itself. In every mode it appends screen usage,
 * ringer mode, a sorted and capped Wi-Fi scan list flattened into ScanWifiItem, and the current
 * sensor events.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.BatteryInfo
import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.CellDataMapper
import com.zalrobex.weplansdk.IndoorData
import com.zalrobex.weplansdk.KpiSerializationMethod
import com.zalrobex.weplansdk.ListLimiter
import com.zalrobex.weplansdk.ScreenUsageInfo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * This will return only one cell, the one in use. Neighbour cells are not included
 */
internal class IndoorDataSyncableSerializer : JsonSerializer<IndoorData> {

    companion object {
        private val kpiSerializer = EventualDatableKpiSerializer()

        private val gson: Gson by lazy {
            BandListFactory.create(
                listOf(
                    CellData::class.java,
                    ScreenUsageInfo::class.java,
                    BatteryInfo::class.java,
                    SensorEventInfo::class.java,
                    NeighbourCell::class.java
                )
            )
        }

    }

    override fun serialize(src: IndoorData?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null
        return (kpiSerializer.withSerializationPolicy(src.serializationPolicy)
            .applyKpiPolicy(src.serializationPolicy.serializationMethod)
            .serialize(src, typeOfSrc, context) as JsonObject?)?.apply {
                when (src.serializationPolicy.serializationMethod) {
                    KpiSerializationMethod.AsArrayEvents -> {
                        // Only the primary cell of the cell environment is mapped. If there is no
                        // environment or no primary cell, cellData is omitted.
                        src.cellEnvironment?.primaryCell?.let { cell ->
                            val cellData = CellDataMapper.map(
                                cell,
                                src.location
                            )
                            // CellDataMapper.map may return null here, and in that case no
                            // cellData key is written.
                            cellData?.let {
                                add("cellData", gson.toJsonTree(cellData, CellData::class.java))
                            }
                        }
                        addProperty("networkType", src.network.value)
                        addProperty("coverageType", src.network.coverage.value)
                        // batteryInfo is written only in AsArrayEvents mode.
                        add("batteryInfo", gson.toJsonTree(src.batteryInfo, BatteryInfo::class.java))
                    }
                    else -> {}
                }

                add("screenUsageInfo", gson.toJsonTree(src.screenUsageInfo, ScreenUsageInfo::class.java))
                addProperty("ringerMode", src.ringerMode.getValue())

                val scanWifiTypeToken = object : TypeToken<List<ScanWifiItem>>(){}.type
                // Each scan is copied into a ScanWifiItem, so the output holds only those five
                // fields and not the ScanWifiData object.
                add("scanWifiList", gson.toJsonTree(src.scanWifiList.makeSafeList().map { scanWifi -> ScanWifiItem(scanWifi) }, scanWifiTypeToken))

                add("sensorEventList", gson.toJsonTree(src.currentSensorStatus, object : TypeToken<List<SensorEventInfo>>(){}.type))
            }
    }

    /**
     * The list is sorted with ScanWifiComparator before ListLimiter.limit is applied with max 50,
     * so the comparator's order decides which scans are kept once there are more than 50.
     */
    private fun List<ScanWifiData>.makeSafeList(max: Int = 50): List<ScanWifiData> {
        return ListLimiter.limit(this.sortedWith(ScanWifiComparator()), max)
    }

    /**
     * Unlike the throughput serializer, this one never touches the location flag, so location
     * inclusion stays whatever the receiver already has.
     */
    private fun EventualDatableKpiSerializer.applyKpiPolicy(
        kpiSerializationMethod: KpiSerializationMethod
    ): EventualDatableKpiSerializer {
        return when (kpiSerializationMethod) {
            KpiSerializationMethod.AsArrayEvents -> {
                setIncludeCellData(false)
                setIncludeNetwork(false)
                this
            }
            KpiSerializationMethod.AsBatch -> {
                setIncludeCellData(true)
                setIncludeNetwork(true)
                this
            }
            else -> this
        }
    }

    /**
     * Flat Gson view of one Wi-Fi scan, with the values read once at construction. channelWidth is
     * written as the toString of getChannelWidth(), and centerFrequency may be null.
     */
    class ScanWifiItem(scanWifiData: ScanWifiData) {
        @SerializedName("frequency") @Expose private val frequency: Int = scanWifiData.getFrequency()
        @SerializedName("centerFrequency") @Expose private val centerFrequency: Int? = scanWifiData.getCenterFrequency()
        @SerializedName("rssi") @Expose private val rssi: Int = scanWifiData.getRssi()
        @SerializedName("channelWidth") @Expose private val channelWidht: String = scanWifiData.getChannelWidth().toString()
        @SerializedName("elapsedTime") @Expose private val elapsedTime: Long = scanWifiData.getElapsedTime()
    }

}
