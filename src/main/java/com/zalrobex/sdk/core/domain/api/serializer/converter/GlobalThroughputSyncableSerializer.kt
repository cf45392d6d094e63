/*
 * Turns a ThroughputEvent into a JSON object in two stages: a shared EventualDatableKpiSerializer
 * writes the base fields, then this class appends the throughput-specific ones. The event's
 * serializationPolicy drives both stages, first through applyKpiPolicy, which sets the base
 * serializer's include flags, and then through the AsArrayEvents branch, which writes the cell and
 * network fields itself. The base serializer and the lazily built Gson live in the companion
 * object, so every call shares them.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.CellDataMapper
import com.zalrobex.weplansdk.KpiSerializationMethod
import com.zalrobex.sdk.core.domain.serializer.converter.SessionStats
import com.zalrobex.weplansdk.ThroughputEvent
import com.zalrobex.weplansdk.ThroughputSettings
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class GlobalThroughputSyncableSerializer: JsonSerializer<ThroughputEvent> {

    companion object {
        /**
         * A TypeToken captures the generic List<Long> type so Gson knows the element type of
         * bytesHistogram.
         */
        private val longListType = object: TypeToken<List<Long>>() {}.type

        private val kpiSerializer = EventualDatableKpiSerializer()

        /**
         * Built once, on first use, from BandListFactory with each class this serializer passes to
         * toJsonTree.
         */
        private val gson: Gson by lazy {
            BandListFactory.create(
                listOf(
                    CellData::class.java,
                    ThroughputSettings::class.java,
                    SessionStats::class.java
                )
            )
        }

    }

    override fun serialize(src: ThroughputEvent?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null
        // The shared serializer is configured before each call. If the base result is null, apply
        // is skipped and null is returned.
        return (kpiSerializer.withSerializationPolicy(src.serializationPolicy)
            .applyKpiPolicy(src.serializationPolicy.serializationMethod)
            .serialize(src, typeOfSrc, context) as JsonObject?)?.apply {
                when (src.serializationPolicy.serializationMethod) {
                    // In this mode the base serializer excludes cell, location and network, so
                    // cellData (mapped with the location) and the network values are written here
                    // instead.
                    KpiSerializationMethod.AsArrayEvents -> {
                        src.cellSdk?.let { cellSdk ->
                            val cellData = CellDataMapper.map(
                                cellSdk,
                                src.location
                            )
                            add("cellData", gson.toJsonTree(cellData, CellData::class.java))
                        }
                        addProperty("networkType", src.network.value)
                        addProperty("coverageType", src.network.coverage.value)
                    }
                    else -> {}
                }

                add("settings", gson.toJsonTree(src.settings, ThroughputSettings::class.java))
                addProperty("bytes", src.bytes)
                addProperty("appBytes", src.appBytes)
                addProperty("duration", src.durationInMillis)
                addProperty("type", src.type.getValue())
                src.sessionStats?.let {
                    add("sessionStats", gson.toJsonTree(it, SessionStats::class.java))
                }
                addProperty("foregroundApp", src.foregroundPackageName)

                // An empty histogram is left out entirely rather than written as an empty array.
                if (src.bytesHistogram.isNotEmpty()) {
                    add("bytesHistogram", gson.toJsonTree(src.bytesHistogram, longListType))
                }
        }
    }

    /**
     * AsArrayEvents turns the three flags off and AsBatch turns them on. Any other method leaves
     * the flags as the receiver already has them.
     */
    private fun EventualDatableKpiSerializer.applyKpiPolicy(
        kpiSerializationMethod: KpiSerializationMethod
    ): EventualDatableKpiSerializer {
        return when (kpiSerializationMethod) {
            KpiSerializationMethod.AsArrayEvents -> {
                setIncludeCellData(false)
                setIncludeLocation(false)
                setIncludeNetwork(false)
                this
            }
            KpiSerializationMethod.AsBatch -> {
                setIncludeCellData(true)
                setIncludeLocation(true)
                setIncludeNetwork(true)
                this
            }
            else -> this
        }
    }

}
