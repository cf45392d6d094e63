/*
 * Converts CpuStatus to JSON and back, handing the core list to a Gson that BandListFactory builds
 * for CpuCore. That Gson is created on first use and shared through the companion object.
 * Serialize writes the counts, the core list, rounded usage, temperature and the frequency limits.
 * Deserialize restores only coreList and coreCount.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CpuCore
import com.zalrobex.weplansdk.CpuStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale

internal class CpuStatusSerializer : ItemSerializer<CpuStatus> {

    private companion object {
        /**
         * The TypeToken keeps the List<CpuCore> element type, which erasure would otherwise lose
         * when Gson reads or writes the array.
         */
        private val coreListType: Type = object : TypeToken<List<CpuCore>>() {}.type
        private val gsonLazy = lazy {
            BandListFactory.create(
                listOf(CpuCore::class.java)
            )
        }
        private val gson by gsonLazy
    }

    private class CpuStatusData(json: JsonObject) : CpuStatus {
        override val coreList: List<CpuCore> = gson.fromJson(json.getAsJsonArray("coreList"), coreListType)
        /**
         * coreList must stay declared above coreCount, because initializers run in order and this
         * fallback reads coreList. For example, four cores and no coreCount key give 4.
         */
        override val coreCount = json["coreCount"]?.asInt ?: coreList.size
    }

    override fun serialize(
        src: CpuStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.run {
            JsonObject().apply {
                addProperty("coreCount", coreCount)
                add("coreList", gson.toJsonTree(coreList, coreListType))
                overallCpuUsage.roundToTwoDecimals()?.let { addProperty("overallCpuUsage", it) }
                cpuTemp?.let { temp ->
                    temp.div(1000).roundToTwoDecimals()?.let { addProperty("overallCpuTemp", it) }
                }
                coreFreqMax?.let { addProperty("coreFreqMax", it) }
                coreFreqMin?.let { addProperty("coreFreqMin", it) }
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CpuStatus? {
        return json?.let { CpuStatusData(it as JsonObject) }
    }

    private fun Double.roundToTwoDecimals(): Double? {
        return try {
            String.format(Locale.ENGLISH, "%.2f", this).toDouble()
        } catch (e: Exception) {
            null
        }
    }
}
