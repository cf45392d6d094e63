/*
 * Converts speed-test stream statistics to and from a Gson JsonObject. On write,
 * ThroughputSessionStatsSerializer first builds the shared aggregate fields (sum, avg, min, max,
 * sdev, median, count). This serializer then adds timing, zero-run and percentile fields, plus bps
 * figures derived with samplingMillis. On read, the same session serializer rebuilds the
 * aggregates, and StatsSnapshot wraps them: it delegates every SessionStats member to that object
 * and reads its own fields from the JSON. Negative values mark absent optional fields, so they are
 * left out on write and come back as -1 on read.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.sdk.core.domain.serializer.converter.SessionStats
import com.zalrobex.weplansdk.SpeedTestStreamStats
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import kotlin.math.max

internal class SpeedTestStreamStatsSerializer : ItemSerializer<SpeedTestStreamStats> {

    override fun serialize(
        src: SpeedTestStreamStats?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        // The cast holds because the session serializer builds a JsonObject for any non-null
        // input, and the stream-specific keys are added onto that same object.
        return (sessionStatsSerializer.serialize(src, typeOfSrc, context) as JsonObject)
            .apply {
                addProperty("startTimestamp", src.startDate.millis)
                addProperty("endTimestamp", src.endDate.millis)
                addProperty("discardedBytes", src.discardedBytes)
                addProperty("snapshotStart", src.snapshotStart)
                addProperty("estimatedTimeMillis", src.estimatedTimeMillis)
                addProperty("realTimeMillis", src.realTimeMillis)
                // zerosStart and zerosEnd are written only when non-negative, and a missing key
                // reads back as -1, so the unset marker survives a round trip.
                if (src.zerosStart >= 0) addProperty("zerosStart", src.zerosStart)
                if (src.zerosEnd >= 0) addProperty("zerosEnd", src.zerosEnd)
                // Each percentile follows the same rule: a negative value means not computed, so
                // the raw value (truncated to Long) and its bps form are both skipped.
                if (src.p5 >= 0) {
                    addProperty("p5", src.p5.toLong())
                    addProperty("bpsP5", src.p5.toBps(intervalMillis = src.samplingMillis))
                }
                if (src.p25 >= 0) {
                    addProperty("p25", src.p25.toLong())
                    addProperty("bpsP25", src.p25.toBps(intervalMillis = src.samplingMillis))
                }
                if (src.p75 >= 0) {
                    addProperty("p75", src.p75.toLong())
                    addProperty("bpsP75", src.p75.toBps(intervalMillis = src.samplingMillis))
                }
                if (src.p95 >= 0) {
                    addProperty("p95", src.p95.toLong())
                    addProperty("bpsP95", src.p95.toBps(intervalMillis = src.samplingMillis))
                }

                // Derived throughput values in bps.
                addProperty("bpsAvg", src.avg.toBps(intervalMillis = src.samplingMillis))
                addProperty("bpsMax", src.max.toBps(intervalMillis = src.samplingMillis))
                addProperty("bpsMedian", src.median.toBps(intervalMillis = src.samplingMillis))
                addProperty("bpsMin", src.min.toBps(intervalMillis = src.samplingMillis))
                addProperty("bpsSdev", src.sdev.toBps(intervalMillis = src.samplingMillis))
            }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SpeedTestStreamStats? {
        if (json == null) return null
        // If the session aggregates deserialize to null, the whole result is null; otherwise the
        // snapshot reads the remaining keys from the same JSON object.
        return sessionStatsSerializer.deserialize(json, typeOfT, context)?.let { sessionStats ->
            StatsSnapshot(json as JsonObject, sessionStats)
        }
    }

    /**
     * Converts a byte count accumulated over [intervalMillis] milliseconds into bits-per-second (bps).
     *
     * Formula: bps = (value * 8 * 1000) / intervalMillis
     */
    private fun Double.toBps(intervalMillis: Long): Long {
        // Dividing by max(1, intervalMillis) keeps a zero or negative interval from causing a
        // division by zero. For example, 1000 bytes over 500 ms gives 1000*8*1000/500 = 16000 bps,
        // and the Double result is truncated toward zero.
        return ((this * 8 * 1000) / max(1L, intervalMillis)).toLong()
    }

    /**
     * Same formula in integer arithmetic, so the division itself truncates; for example, 1250
     * bytes over 1000 ms gives 10000 bps.
     */
    private fun Long.toBps(intervalMillis: Long): Long {
        return (this * 8 * 1000L) / max(1L, intervalMillis)
    }

    private companion object {
        /**
         * Shared by serialize and deserialize, so both sides use the same aggregate keys.
         */
        val sessionStatsSerializer: ItemSerializer<SessionStats> =
            ThroughputSessionStatsSerializer()

        @Suppress("UNUSED")
        val gson: Gson = GsonBuilder().create()
    }

    /**
     * Built from the JSON and the already-deserialized session aggregates. Every field not
     * delegated to session falls back to a fixed value when its key is absent.
     */
    class StatsSnapshot(
        json: JsonObject,
        private val session: SessionStats
    ): SpeedTestStreamStats, SessionStats by session {

        /**
         * A missing timestamp becomes a date at millis 0.
         */
        override val startDate = json["startTimestamp"]?.let { GarmedexDate(it.asLong) }
            ?: GarmedexDate(0L)
        override val endDate = json["endTimestamp"]?.let { GarmedexDate(it.asLong) }
            ?: GarmedexDate(0L)
        override val discardedBytes =
            json["discardedBytes"]?.asLong ?: SpeedTestStreamStats.Default.discardedBytes
        override val zerosStart = json["zerosStart"]?.asInt ?: -1
        override val zerosEnd = json["zerosEnd"]?.asInt ?: -1
        override val snapshotStart = json["snapshotStart"]?.asInt ?: 0
        /**
         * Fallback chain: the stored estimatedTimeMillis, else samplingMillis times the session
         * count (250 ms × 40 samples = 10000), else the Default value.
         */
        override val estimatedTimeMillis =
            json["estimatedTimeMillis"]?.asLong
                ?: (json["samplingMillis"]?.asLong?.times(session.count))
                ?: SpeedTestStreamStats.Default.estimatedTimeMillis
        /**
         * Must stay declared after estimatedTimeMillis, because property initializers run in order
         * and this fallback reads that value.
         */
        override val realTimeMillis =
            json["realTimeMillis"]?.asLong ?: estimatedTimeMillis
        /**
         * The -1.0 default matches the serializer's negative check, so missing percentiles stay
         * omitted if the snapshot is written again.
         */
        override val p5 = json["p5"]?.asDouble ?: -1.0
        override val p25 = json["p25"]?.asDouble ?: -1.0
        override val p75 = json["p75"]?.asDouble ?: -1.0
        override val p95 = json["p95"]?.asDouble ?: -1.0

    }
}
