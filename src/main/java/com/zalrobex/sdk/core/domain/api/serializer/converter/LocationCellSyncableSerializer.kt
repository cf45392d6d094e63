/*
 * Serializes LocationCellData by taking the base object from a shared
 * EventualDatableKpiSerializer, configured only with the event's serialization policy. It then
 * adds whether the cell identity was verified and, when present, the latest carrier cell,
 * serialized as Cell through a lazily built Gson.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.LocationCellData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class LocationCellSyncableSerializer: JsonSerializer<LocationCellData> {

    companion object {
        private val kpiSerializer = EventualDatableKpiSerializer()

        private val gson: Gson by lazy {
            BandListFactory.create(
                listOf(
                    Cell::class.java,
                    NeighbourCell::class.java
                )
            )
        }

    }

    override fun serialize(src: LocationCellData?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null
        return (kpiSerializer.withSerializationPolicy(src.serializationPolicy)
            .serialize(src, typeOfSrc, context) as JsonObject?)?.apply {
                // verifiedCell is always written, whether or not a carrier cell exists.
                addProperty("verifiedCell", src.isRealTimeCellIdentity)
                src.latestCarrierCell?.let { realTimeCell ->
                    add("latestCarrierCellData", gson.toJsonTree(realTimeCell, Cell::class.java))
                } ?: return this
            }
    }

}
