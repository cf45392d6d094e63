/*
 * Converts CellEnvironmentData, a primary cell with an optional fallback cell and lists of
 * secondary and neighbour cells, to and from a JSON object with Gson. serialize always writes the
 * primary cell and writes the other parts only when present or non-empty, and deserialize hands
 * the object to CellEnvironment, which reads each key back and supplies a default where it is
 * absent. Both directions share the lazily built Gson instance and the List<Cell> type token.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellEnvironmentData
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CellEnvironmentSerializer : ItemSerializer<CellEnvironmentData> {

    companion object {
        private val cellListType = object : TypeToken<List<Cell>>() {}.type
        private val gson: Gson by lazy { BandListFactory.create(listOf(Cell::class.java)) }
    }

    override fun serialize(
        src: CellEnvironmentData?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {

        // A null environment becomes null rather than an empty object.
        if (src == null) {
            return null
        }

        return JsonObject().apply {
            val primaryCell = src.primaryCell

            add("primaryCell", gson.toJsonTree(primaryCell, Cell::class.java))

            src.primaryFallbackCell?.also { cell ->
                add("fallbackCell", gson.toJsonTree(cell, Cell::class.java))
            }

            // Empty lists are omitted here and restored as emptyList() on read, so an empty list
            // round-trips unchanged.
            src.secondaryCellList.takeIf { it.isNotEmpty() }?.also { cellList ->
                add("secondaryCells", gson.toJsonTree(cellList, cellListType))
            }

            src.neighbourCellList.takeIf { it.isNotEmpty() }?.also { cellList ->
                add("neighbourCells", gson.toJsonTree(cellList, cellListType))
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CellEnvironmentData? {

        return json?.let {
            CellEnvironment(it as JsonObject)
        }
    }

    class CellEnvironment(json: JsonObject) : CellEnvironmentData {
        /**
         * Gson returns null for a null element, so a missing primaryCell key becomes
         * Cell.UnknownCell while a missing fallbackCell stays null.
         */
        override val primaryCell: Cell = gson.fromJson(
            json["primaryCell"]?.asJsonObject, Cell::class.java
        ) ?: Cell.UnknownCell

        override val primaryFallbackCell: Cell? = gson.fromJson(
            json["fallbackCell"]?.asJsonObject, Cell::class.java
        )

        override val secondaryCellList: List<Cell> = json
            .get("secondaryCells")
            ?.asJsonArray
            ?.let {
                gson.fromJson(it, cellListType)
            } ?: emptyList()

        override val neighbourCellList: List<Cell> = json
            .get("neighbourCells")
            ?.asJsonArray
            ?.let {
                gson.fromJson(it, cellListType)
            } ?: emptyList()
    }
}
