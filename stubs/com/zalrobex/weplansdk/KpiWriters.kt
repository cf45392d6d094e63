// Stand-ins for small helpers of the measurement SDK core (com.zalrobex.weplansdk; no registry
// serves the SDK core) that the slice's KPI serializers call: the network a KPI ran on from its
// type and coverage, a list cut to a size, and the JSON writers of signal and duration values.
package com.zalrobex.weplansdk

import com.google.gson.JsonObject

object NetworkStateResolver {

    /** A network type counts only while there is coverage; with none (off, null) it is unknown. */
    fun resolve(networkType: Int, coverage: Int): KpiNetwork {
        val coverageType = CoverageType.fromValue(coverage)
        val type = when (coverageType) {
            CoverageType.COVERAGE_OFF, CoverageType.COVERAGE_NULL -> NetworkType.UNKNOWN
            else -> NetworkType.fromValue(networkType)
        }
        return object : KpiNetwork {
            override val value = type.value
            override val coverage = coverageType
        }
    }
}

object ListLimiter {
    /** The first max entries of the list, in its order. */
    fun <T> limit(list: List<T>, max: Int): List<T> = list.take(max)
}

/** An average signal is written only when there was a reading. */
fun JsonObject.addDbm(name: String, dbm: Double?) {
    dbm?.let { addProperty(name, it) }
}

/** A duration is written only when time was spent there. */
fun JsonObject.addDuration(name: String, millis: Long) {
    if (millis > 0) addProperty(name, millis)
}
