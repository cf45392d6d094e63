/*
 * Converts CellDataSettingsData to and from JSON with Gson, storing each of seven signal range
 * fields as a flat sorted list of integer boundaries under its own key. serialize flattens each
 * field through collectBoundaries, while deserialize wraps the object in CellDataSettings, which
 * rebuilds every field in its constructor via DbmRanges.fromList. Both directions share the lazily
 * created Gson instance and the List<Int> type token, so the keys serialize writes must match
 * those CellDataSettings reads.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.cell.data.settings.DbmRanges
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.CellDataSettingsData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CellDataSettingsSerializer: ItemSerializer<CellDataSettingsData> {

    companion object {
        /**
         * Generic type token so Gson decodes array elements as Int; without it erasure leaves the
         * element type unknown.
         */
        private val rangeListType = object: TypeToken<List<Int>>() {}.type
        private val gson: Gson by lazy { GsonBuilder().create() }
    }

    override fun serialize(src: CellDataSettingsData?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonObject().apply {
            // A null src yields an empty JSON object rather than null, so every key is absent when
            // it is read back.
            src?.also {
                add("nrDbmRanges", gson.toJsonTree(collectBoundaries(it.nrDbmRanges), rangeListType))
                add("lteDbmRanges", gson.toJsonTree(collectBoundaries(it.lteDbmRanges), rangeListType))
                add("wcdmaRscpRanges", gson.toJsonTree(collectBoundaries(it.wcdmaRscpRanges), rangeListType))
                add("wcdmaRssiRanges", gson.toJsonTree(collectBoundaries(it.wcdmaRssiRanges), rangeListType))
                add("gsmDbmRanges", gson.toJsonTree(collectBoundaries(it.gsmDbmRanges), rangeListType))
                add("cdmaDbmRanges", gson.toJsonTree(collectBoundaries(it.cdmaDbmRanges), rangeListType))
                add("wifiRssiRanges", gson.toJsonTree(collectBoundaries(it.wifiRssiRanges), rangeListType))
            }
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): CellDataSettingsData? {
        // Expects a JSON object; null input gives null, and a key absent from the object falls
        // back to DbmRanges() in CellDataSettings.
        return json?.let { CellDataSettings(it as JsonObject) }
    }

    // Start of every range plus the highest end, sorted
    private fun collectBoundaries(ranges: List<IntRange>): List<Int> {

        val boundaries = ranges.map { it.first }.toMutableList()

        // Example: ranges -120..-100 and -100..-80 give starts [-120, -100], then the highest end
        // -80 is appended, giving [-120, -100, -80]; an empty list gives [] because maxOfOrNull
        // returns null, and duplicate values are kept.
        ranges
            .maxOfOrNull { it.last }
            ?.also {
                boundaries.add(it)
            }

        return boundaries.sorted()
    }

    /**
     * Each property is computed once at construction, so later changes to the JsonObject do not
     * affect it.
     */
    class CellDataSettings(json: JsonObject): CellDataSettingsData {

        /**
         * A missing key yields DbmRanges(); the same pattern repeats for the other six fields.
         */
        override val nrDbmRanges: DbmRanges = json.get("nrDbmRanges")?.asJsonArray?.let { array ->
            DbmRanges.fromList(gson.fromJson(array, rangeListType))
        } ?: DbmRanges()

        override val lteDbmRanges: DbmRanges = json.get("lteDbmRanges")?.asJsonArray?.let { array ->
            DbmRanges.fromList(gson.fromJson(array, rangeListType))
        } ?: DbmRanges()
        
        override val wcdmaRscpRanges: DbmRanges = json.get("wcdmaRscpRanges")?.asJsonArray?.let { array ->
            DbmRanges.fromList(gson.fromJson(array, rangeListType))
        } ?: DbmRanges()

        override val wcdmaRssiRanges: DbmRanges = json.get("wcdmaRssiRanges")?.asJsonArray?.let { array ->
            DbmRanges.fromList(gson.fromJson(array, rangeListType))
        } ?: DbmRanges()

        override val gsmDbmRanges: DbmRanges = json.get("gsmDbmRanges")?.asJsonArray?.let { array ->
            DbmRanges.fromList(gson.fromJson(array, rangeListType))
        } ?: DbmRanges()

        override val cdmaDbmRanges: DbmRanges = json.get("cdmaDbmRanges")?.asJsonArray?.let { array ->
            DbmRanges.fromList(gson.fromJson(array, rangeListType))
        } ?: DbmRanges()
        
        override val wifiRssiRanges: DbmRanges = json.get("wifiRssiRanges")?.asJsonArray?.let { array ->
            DbmRanges.fromList(gson.fromJson(array, rangeListType))
        } ?: DbmRanges()

    }
}
