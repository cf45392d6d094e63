// Stand-ins for the measurement SDK core's Youtube test models (com.zalrobex.weplansdk; no registry
// serves the SDK core): only the members that the slice's serializer reads, builds or falls back to.
package com.zalrobex.weplansdk

enum class VideoQuality(val value: String) {
    Default("default"), Tiny("tiny"), Small("small"), Medium("medium"), Large("large"), Hd720("hd720"),
    Hd1080("hd1080"), Highres("highres");

    companion object {
        fun fromValue(value: String): VideoQuality = values().firstOrNull { it.value == value } ?: Default
    }
}

enum class PlaybackState(val value: String) {
    Unknown("unknown"), Unstarted("unstarted"), Buffering("buffering"), Playing("playing"), Paused("paused"), Ended("ended")
}

/** Time (millis) spent at one quality. */
class QualityInfo(val quality: VideoQuality, val duration: Long)

/** Bytes per sampling interval over a test; percentiles are negative when unknown. */
interface ThroughputInfo {
    fun getIntervalMillis(): Int
    fun getBytesList(): List<Long>
    fun getBytesSum(): Long
    fun getBytesMax(): Long
    fun getBytesMin(): Long
    fun getBytesMedian(): Double
    fun getBytesAvg(): Double
    fun getBytesStDev(): Double
    fun getCount(): Int
    fun getP5(): Double
    fun getP25(): Double
    fun getP75(): Double
    fun getP95(): Double

    object Empty : ThroughputInfo {
        override fun getIntervalMillis() = 0
        override fun getBytesList(): List<Long> = emptyList()
        override fun getBytesSum() = 0L
        override fun getBytesMax() = 0L
        override fun getBytesMin() = 0L
        override fun getBytesMedian() = 0.0
        override fun getBytesAvg() = 0.0
        override fun getBytesStDev() = 0.0
        override fun getCount() = 0
        override fun getP5() = -1.0
        override fun getP25() = -1.0
        override fun getP75() = -1.0
        override fun getP95() = -1.0
    }
}
