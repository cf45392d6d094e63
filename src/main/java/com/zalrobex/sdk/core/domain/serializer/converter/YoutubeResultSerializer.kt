/*
 * Converts a YouTube playback measurement result to and from a Gson JSON tree. serialize writes
 * the buffering counter, the optional start time, the buffering and playing QualityInfo lists, and
 * for download and upload a throughput object that holds byte statistics next to bits-per-second
 * values derived from them. deserialize wraps the object in JsonYoutubeResult, which reads every
 * field once at construction. Missing keys fall back to YoutubeResult.Empty or
 * ThroughputInfo.Empty values, to percentiles computed from the byte list, or to per-state quality
 * keys. Both directions share the companion's gson and type tokens.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PlaybackState
import com.zalrobex.weplansdk.QualityInfo
import com.zalrobex.weplansdk.ThroughputInfo
import com.zalrobex.weplansdk.VideoQuality
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import stats.percentile
import java.lang.reflect.Type
import java.util.Locale
import kotlin.math.max

/**
 * Holds no per-instance state; both directions only use companion members and the result passed
 * in, so one instance can serve any number of results.
 */
class YoutubeResultSerializer : ItemSerializer<YoutubeResult> {

    companion object {
        /**
         * Gson needs the full generic Type to read or write list elements, because List<Long>
         * alone loses its element type at runtime.
         */
        private val longListType = object: TypeToken<List<Long>>() {}.type
        private val qualityListType = object: TypeToken<List<QualityInfo>>() {}.type
        /**
         * The QualityInfo adapter is registered here, so each element of both state lists is
         * written and read as a quality and duration object by YoutubeQualityInfoSerializer.
         */
        private val gson = GsonBuilder()
            .registerTypeAdapter(QualityInfo::class.java, YoutubeQualityInfoSerializer())
            .create()

        /**
         * Joins the state value with the quality value whose first letter is upper-cased; a state
         * value "buffering" and quality "hd720" would give "bufferingHd720". The fixed English
         * locale keeps keys the same whatever the device locale is.
         */
        private fun qualityKey(playbackState: PlaybackState, quality: VideoQuality): String {
            return (playbackState.value + quality.value.capitalize(Locale.ENGLISH))
        }
    }

    /**
     * Returns null for a null result; the context is not used, because nested values go through
     * the companion gson instead.
     */
    override fun serialize(
        src: YoutubeResult?,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement? {
        src ?: return null
        return JsonObject().apply {
            addProperty("bufferingCounter", src.getBufferingCounter())
            add("bufferingStateList", gson.toJsonTree(src.getBufferingStateList(), qualityListType))
            // A negative start time is left out of the JSON; on reading, a missing key becomes
            // defaultStartTime() when bufferingCounter is 1, and -1 otherwise.
            src.getVideoStartTime().apply {
                if (this >= 0L) {
                    addProperty("videoStartTime", this)
                }
            }
            add("playingStateList", gson.toJsonTree(src.getPlayingStateList(), qualityListType))
            // bytesList is written only when it is non-empty, while the statistics and all four
            // percentile keys are always written, so reading this output back never has to
            // recompute percentiles.
            add("throughputInfoDownload", JsonObject().apply {
                src.getThroughputDownload().also { tp ->
                    addProperty("intervalMillis", tp.getIntervalMillis())
                    if (tp.getBytesList().isNotEmpty()) {
                        add("bytesList", gson.toJsonTree(tp.getBytesList(), longListType))
                    }
                    addProperty("bytesSum", tp.getBytesSum())
                    addProperty("bytesMax", tp.getBytesMax())
                    addProperty("bytesMin", tp.getBytesMin())
                    addProperty("bytesMedian", tp.getBytesMedian())
                    addProperty("bytesAvg", tp.getBytesAvg())
                    addProperty("bytesStDev", tp.getBytesStDev())
                    addProperty("count", tp.getCount())
                    // Each bps value divides by the same interval; a bytesAvg of 12500.0 over an
                    // intervalMillis of 1000 gives 12500 * 8000 / 1000 = 100000.
                    addProperty("bpsAvg", tp.getBytesAvg().bitsPerSecond(tp.getIntervalMillis()))
                    addProperty("bpsMax", tp.getBytesMax().bitsPerSecond(tp.getIntervalMillis()))
                    addProperty("bpsMedian", tp.getBytesMedian().bitsPerSecond(tp.getIntervalMillis()))
                    addProperty("bpsMin", tp.getBytesMin().bitsPerSecond(tp.getIntervalMillis()))
                    addProperty("bpsSdev", tp.getBytesStDev().bitsPerSecond(tp.getIntervalMillis()))
                    // Each percentile is written twice: truncated to whole bytes under "p5", and
                    // converted to bits per second under "bpsP5".
                    tp.getP5().also {
                        addProperty("p5", it.toLong())
                        addProperty("bpsP5", it.bitsPerSecond(tp.getIntervalMillis()))
                    }
                    tp.getP25().also {
                        addProperty("p25", it.toLong())
                        addProperty("bpsP25", it.bitsPerSecond(tp.getIntervalMillis()))
                    }
                    tp.getP75().also {
                        addProperty("p75", it.toLong())
                        addProperty("bpsP75", it.bitsPerSecond(tp.getIntervalMillis()))
                    }
                    tp.getP95().also {
                        addProperty("p95", it.toLong())
                        addProperty("bpsP95", it.bitsPerSecond(tp.getIntervalMillis()))
                    }
                }
            })
            // Uses the same keys and steps as the download block, so any change to one block must
            // also be made in the other.
            add("throughputInfoUpload", JsonObject().apply {
                src.getThroughputUpload().also { tp ->
                    addProperty("intervalMillis", tp.getIntervalMillis())
                    if (tp.getBytesList().isNotEmpty()) {
                        add("bytesList", gson.toJsonTree(tp.getBytesList(), longListType))
                    }
                    addProperty("bytesSum", tp.getBytesSum())
                    addProperty("bytesMax", tp.getBytesMax())
                    addProperty("bytesMin", tp.getBytesMin())
                    addProperty("bytesMedian", tp.getBytesMedian())
                    addProperty("bytesAvg", tp.getBytesAvg())
                    addProperty("bytesStDev", tp.getBytesStDev())
                    addProperty("count", tp.getCount())
                    addProperty("bpsAvg", tp.getBytesAvg().bitsPerSecond(tp.getIntervalMillis()))
                    addProperty("bpsMax", tp.getBytesMax().bitsPerSecond(tp.getIntervalMillis()))
                    addProperty("bpsMedian", tp.getBytesMedian().bitsPerSecond(tp.getIntervalMillis()))
                    addProperty("bpsMin", tp.getBytesMin().bitsPerSecond(tp.getIntervalMillis()))
                    addProperty("bpsSdev", tp.getBytesStDev().bitsPerSecond(tp.getIntervalMillis()))
                    tp.getP5().also {
                        addProperty("p5", it.toLong())
                        addProperty("bpsP5", it.bitsPerSecond(tp.getIntervalMillis()))
                    }
                    tp.getP25().also {
                        addProperty("p25", it.toLong())
                        addProperty("bpsP25", it.bitsPerSecond(tp.getIntervalMillis()))
                    }
                    tp.getP75().also {
                        addProperty("p75", it.toLong())
                        addProperty("bpsP75", it.bitsPerSecond(tp.getIntervalMillis()))
                    }
                    tp.getP95().also {
                        addProperty("p95", it.toLong())
                        addProperty("bpsP95", it.bitsPerSecond(tp.getIntervalMillis()))
                    }
                }
            })
        }
    }

    /**
     * A null element returns null. Any element that is not a JSON object fails the cast and throws
     * instead of returning null.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): YoutubeResult? {
        return JsonYoutubeResult((json ?: return null) as JsonObject)
    }

    // Bytes per interval to bits per second; the interval is at least 1 ms
    private fun Double.bitsPerSecond(intervalMillis: Int): Long =
        ((this * 8000) / max(1, intervalMillis)).toLong()

    /**
     * Whole-number division truncates, so 3 bytes over 7 ms gives 24000 / 7 = 3428. An interval of
     * zero or below is replaced by 1.
     */
    private fun Long.bitsPerSecond(intervalMillis: Int): Long =
        ((this * 8000) / max(1, intervalMillis))

    /**
     * Reads all values during construction and then only returns them, so a malformed field throws
     * from the constructor rather than from a getter.
     */
    class JsonYoutubeResult(
        json: JsonObject
    ): YoutubeResult {

        private val bufferingCounter: Int =
            json.get("bufferingCounter")?.asInt ?: YoutubeResult.Empty.getBufferingCounter()
        // A missing block becomes ThroughputInfo.Empty; a block that is present but not an object
        // throws from asJsonObject.
        private val downloadInfo: ThroughputInfo =
            json.get("throughputInfoDownload")?.asJsonObject?.let {
                JsonDownloadThroughputInfo(it)
            } ?: ThroughputInfo.Empty
        private val uploadInfo: ThroughputInfo =
            json.get("throughputInfoUpload")?.asJsonObject?.let {
                JsonUploadThroughputInfo(it)
            } ?: ThroughputInfo.Empty
        // These lists must be declared above init, because Kotlin runs property initializers and
        // init blocks in source order and init fills them.
        private val bufferingList: MutableList<QualityInfo> = mutableListOf()
        private val playingList: MutableList<QualityInfo> = mutableListOf()
        // Assigned at the end of init, after bufferingCounter, which the fallback for this value
        // reads.
        private val videoStartTime: Long

        init {
            val bufferingStateList: Iterable<QualityInfo> =
                json.get("bufferingStateList")?.asJsonArray?.let { gson.fromJson<List<QualityInfo>>(it, qualityListType) } ?: listOf()
            val playingStateList: Iterable<QualityInfo> =
                json.get("playingStateList")?.asJsonArray?.let { gson.fromJson<List<QualityInfo>>(it, qualityListType) } ?: listOf()

            // The parsed lists are copied into mutable ones so that the key-based fallback below
            // can append to the same lists.
            bufferingStateList.forEach { bufferingList.add(it) }
            playingStateList.forEach { playingList.add(it) }

            // Without state lists, read one duration per playback state and quality key
            if (bufferingList.isEmpty() && playingList.isEmpty()){
                // Runs only when both lists end up empty, including when both keys hold empty
                // arrays. Keys for playback states other than Buffering and Playing are read but
                // not stored.
                for (playbackState in PlaybackState.values()) {
                    for (quality in VideoQuality.values()) {
                        json.get(qualityKey(playbackState, quality))?.also {
                            // asLong throws if a per-state key holds something that is not a
                            // number.
                            val duration = it.asLong
                            val quInfo = QualityInfo(quality, duration)
                            when (playbackState) {
                                PlaybackState.Buffering -> bufferingList
                                PlaybackState.Playing -> playingList
                                else -> null
                            }?.add(quInfo)
                        }
                    }
                }
            }

            // A stored value always wins; otherwise only a buffering counter of exactly 1 calls
            // defaultStartTime(), and any other counter gives -1, the value that serialize leaves
            // out.
            videoStartTime = json.get("videoStartTime")?.asLong ?:
                    when(bufferingCounter) {
                        1 -> defaultStartTime()
                        else -> -1L
                    }
        }

        override fun getBufferingCounter(): Int = bufferingCounter

        override fun getVideoStartTime(): Long = videoStartTime

        override fun getThroughputDownload(): ThroughputInfo = downloadInfo

        // Returns the mutable list as a read-only List, so a caller casting it back could still
        // change this result.
        override fun getBufferingStateList(): List<QualityInfo> = bufferingList

        override fun getThroughputUpload(): ThroughputInfo = uploadInfo

        override fun getPlayingStateList(): List<QualityInfo> = playingList

        // Each field defaults to the matching ThroughputInfo.Empty value when its key is missing,
        // except the percentiles, which are computed from bytesList.
        private class JsonDownloadThroughputInfo(private val json: JsonObject): ThroughputInfo {

            private val intervalMillis: Int = json.get("intervalMillis")?.asInt ?: ThroughputInfo.Empty.getIntervalMillis()
            /**
             * Must stay above p5 to p95, because their initializers read bytesList while the
             * object is being built.
             */
            private val bytesList: List<Long> = json.get("bytesList")?.asJsonArray?.let { gson.fromJson<List<Long>>(it, longListType) } ?: ThroughputInfo.Empty.getBytesList()
            private val bytesSum: Long = json.get("bytesSum")?.asLong ?: ThroughputInfo.Empty.getBytesSum()
            private val bytesMax: Long = json.get("bytesMax")?.asLong ?: ThroughputInfo.Empty.getBytesMax()
            private val bytesMin: Long = json.get("bytesMin")?.asLong ?: ThroughputInfo.Empty.getBytesMin()
            private val bytesStDev: Double = json.get("bytesStDev")?.asDouble ?: ThroughputInfo.Empty.getBytesStDev()
            private val bytesAvg: Double = json.get("bytesAvg")?.asDouble ?: ThroughputInfo.Empty.getBytesAvg()
            private val bytesMedian: Double = json.get("bytesMedian")?.asDouble ?: ThroughputInfo.Empty.getBytesMedian()
            private val count: Int = json.get("count")?.asInt ?: ThroughputInfo.Empty.getCount()
            /**
             * A stored percentile takes priority; otherwise it is computed from bytesList with
             * stats.percentile, and an empty list gives -1.0.
             */
            private val p5: Double = json.get("p5")?.asDouble ?: if (bytesList.isNotEmpty()) bytesList.percentile(5.0) else -1.0
            private val p25: Double = json.get("p25")?.asDouble ?: if (bytesList.isNotEmpty()) bytesList.percentile(25.0) else -1.0
            private val p75: Double = json.get("p75")?.asDouble ?: if (bytesList.isNotEmpty()) bytesList.percentile(75.0) else -1.0
            private val p95: Double = json.get("p95")?.asDouble ?: if (bytesList.isNotEmpty()) bytesList.percentile(95.0) else -1.0

            override fun getBytesList(): List<Long> = bytesList

            override fun getP25(): Double = p25

            override fun getBytesMin(): Long = bytesMin

            override fun getP75(): Double = p75

            override fun getBytesAvg(): Double = bytesAvg

            override fun getBytesSum(): Long = bytesSum

            override fun getBytesStDev(): Double = bytesStDev

            override fun getBytesMedian(): Double = bytesMedian

            override fun getCount(): Int = count

            override fun getIntervalMillis(): Int = intervalMillis

            override fun getP5(): Double = p5

            override fun getBytesMax(): Long = bytesMax

            override fun getP95(): Double = p95

        }

        // Repeats the download reader field for field; the two classes differ only in name, so
        // edits must be made in both.
        private class JsonUploadThroughputInfo(private val json: JsonObject): ThroughputInfo {

            private val intervalMillis: Int = json.get("intervalMillis")?.asInt ?: ThroughputInfo.Empty.getIntervalMillis()
            private val bytesList: List<Long> = json.get("bytesList")?.asJsonArray?.let { gson.fromJson<List<Long>>(it, longListType) } ?: ThroughputInfo.Empty.getBytesList()
            private val bytesSum: Long = json.get("bytesSum")?.asLong ?: ThroughputInfo.Empty.getBytesSum()
            private val bytesMax: Long = json.get("bytesMax")?.asLong ?: ThroughputInfo.Empty.getBytesMax()
            private val bytesMin: Long = json.get("bytesMin")?.asLong ?: ThroughputInfo.Empty.getBytesMin()
            private val bytesStDev: Double = json.get("bytesStDev")?.asDouble ?: ThroughputInfo.Empty.getBytesStDev()
            private val bytesAvg: Double = json.get("bytesAvg")?.asDouble ?: ThroughputInfo.Empty.getBytesAvg()
            private val bytesMedian: Double = json.get("bytesMedian")?.asDouble ?: ThroughputInfo.Empty.getBytesMedian()
            private val count: Int = json.get("count")?.asInt ?: ThroughputInfo.Empty.getCount()
            /**
             * Same rule as the download percentiles: the stored key first, then a value computed
             * from bytesList, then -1.0 for an empty list.
             */
            private val p5: Double = json.get("p5")?.asDouble ?: if (bytesList.isNotEmpty()) bytesList.percentile(5.0) else -1.0
            private val p25: Double = json.get("p25")?.asDouble ?: if (bytesList.isNotEmpty()) bytesList.percentile(25.0) else -1.0
            private val p75: Double = json.get("p75")?.asDouble ?: if (bytesList.isNotEmpty()) bytesList.percentile(75.0) else -1.0
            private val p95: Double = json.get("p95")?.asDouble ?: if (bytesList.isNotEmpty()) bytesList.percentile(95.0) else -1.0

            override fun getBytesList(): List<Long> = bytesList

            override fun getP25(): Double = p25

            override fun getBytesMin(): Long = bytesMin

            override fun getP75(): Double = p75

            override fun getBytesAvg(): Double = bytesAvg

            override fun getBytesSum(): Long = bytesSum

            override fun getBytesStDev(): Double = bytesStDev

            override fun getBytesMedian(): Double = bytesMedian

            override fun getCount(): Int = count

            override fun getIntervalMillis(): Int = intervalMillis

            override fun getP5(): Double = p5

            override fun getBytesMax(): Long = bytesMax

            override fun getP95(): Double = p95

        }
    }

    /**
     * Handles one QualityInfo as an object with "quality" and "duration" keys; the companion gson
     * uses it for each list element.
     */
    class YoutubeQualityInfoSerializer: ItemSerializer<QualityInfo> {

        companion object {

        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): QualityInfo? {
            // A null element returns null; a non-object element fails the cast and throws.
            return (json as JsonObject?)?.let {
                // A missing quality key falls back to VideoQuality.Default; what happens with an
                // unknown string depends on VideoQuality.fromValue.
                val quality = it.get("quality")?.asString?.let { q ->
                    VideoQuality.fromValue(q)
                } ?: VideoQuality.Default
                // A missing duration reads as 0 rather than failing.
                val duration = it.get("duration")?.asLong ?: 0L
                QualityInfo(quality, duration)
            }
        }

        override fun serialize(
            src: QualityInfo?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement? {
            // A null QualityInfo gives null rather than an empty object.
            src ?: return null

            return JsonObject().apply {
                // Writes the quality's value string, the same string that deserialize passes to
                // VideoQuality.fromValue.
                addProperty("quality", src.quality.value)
                addProperty("duration", src.duration)
            }
        }

    }

}
