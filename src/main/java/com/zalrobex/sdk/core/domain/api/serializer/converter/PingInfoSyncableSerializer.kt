/*
 * Turns a PingInfo event into a JSON object. A shared EventualDatableKpiSerializer writes the
 * common KPI fields, and the ping-specific fields are then added after it. Before that serializer
 * runs, it gets the event's policy and then its method flags, so the key and value style follow
 * the event. Nested objects go through one Gson that is built lazily from PingInfoGsonSupplier and
 * shared in the companion.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.weplansdk.CellData
import com.zalrobex.weplansdk.CellDataMapper
import com.zalrobex.weplansdk.KpiSerializationMethod
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.PingIcmpInfo
import com.zalrobex.weplansdk.PingInfo
import com.zalrobex.weplansdk.PingParams
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PingInfoSyncableSerializer: JsonSerializer<PingInfo> {

    override fun serialize(
        src: PingInfo?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement? {
        src ?: return null

        // The call order matters: policy first, then method flags, then serialize. If the base
        // result is null, the whole event serializes to null, and a non-object result fails the
        // cast.
        val kpiSerialized =
            client.withSerializationPolicy(src.serializationPolicy)
                .withSerializationMethod(src.serializationPolicy.serializationMethod)
                .serialize(src, typeOfSrc, context) as JsonObject? ?: return null

        // An empty host test id is left out instead of being written as an empty string.
        if(src.hostTestId.isNotEmpty()) {
            kpiSerialized.addProperty("hostTestId", src.hostTestId)
        }
        kpiSerialized.addProperty("origin", src.origin.value)

        src.opinionScore?.run {
            kpiSerialized.add("opinionScore", gson.toJsonTree(this, OpinionScore::class.java))
        }
        kpiSerialized.addProperty("ipVersion", src.ipVersion.value)
        src.destination?.let {
            kpiSerialized.addProperty("destination", it)
        }
        src.pingParams?.let {
            kpiSerialized.add("pingParams", gson.toJsonTree(it, PingParams::class.java))
        }
        kpiSerialized.add("pingInfo", gson.toJsonTree(src.pingInfo, PingIcmpInfo::class.java))
        // Only AsArrayEvents adds cell data and the network fields, so AsBatch output has no
        // cellData, networkType or coverageType keys.
        when(src.serializationPolicy.serializationMethod) {
            KpiSerializationMethod.AsArrayEvents -> {
                // cellData is written only when a cell environment with a primary cell exists, and
                // that cell is mapped together with the event location.
                src.cellEnvironment?.primaryCell?.let {
                    kpiSerialized.add("cellData",
                        gson.toJsonTree(
                            CellDataMapper.map(it, src.location),
                            CellData::class.java)
                    )
                }

                kpiSerialized.addProperty("networkType", src.network.value)
                kpiSerialized.addProperty("coverageType", src.network.coverage.value)
            }
            else -> {}
        }

        return kpiSerialized
    }

    // Adjusts the shared serializer's output format to the given serialization method.
    private fun EventualDatableKpiSerializer.withSerializationMethod(
        kpiSerializationMethod: KpiSerializationMethod
    ): EventualDatableKpiSerializer {
        // AsBatch sets both batch flags to true and the mobility key to "mobility". AsArrayEvents
        // restores the companion's starting values: false, false and "mobilityStatus". Any other
        // method leaves the flags as the last call set them.
        when (kpiSerializationMethod) {
            KpiSerializationMethod.AsArrayEvents -> client.apply {
                useBatchKeys = false
                useBatchValues = false
                mobilityStatusName = "mobilityStatus"
            }
            KpiSerializationMethod.AsBatch -> client.apply {
                useBatchKeys = true
                useBatchValues = true
                mobilityStatusName = "mobility"
            }
            else -> {}
        }
        return this
    }

    companion object {
        private val client = EventualDatableKpiSerializer(
            mobilityStatusName = "mobilityStatus",
            useBatchKeys = false,
            useBatchValues = false,
        )

        private val gsonLazy: Lazy<Gson> = lazy(PingInfoGsonSupplier())

        private val gson: Gson
            get() {
                return gsonLazy.value
            }
    }
}
