// Stand-in for the statistics helper that the measurement SDK imports as `stats.percentile` (no
// registry serves it under that name): the p-th percentile of a sample, interpolated between the
// nearest ranks the way Apache Commons Math's default Percentile estimates it.
package stats

fun List<Long>.percentile(p: Double): Double {
    val sorted = sorted()
    if (sorted.isEmpty()) return Double.NaN
    // Any p is accepted here, with no range check, whereas Commons Math's Percentile throws unless
    // 0 < p ≤ 100.
    val pos = p * (sorted.size + 1) / 100
    if (pos < 1) return sorted.first().toDouble()
    if (pos >= sorted.size) return sorted.last().toDouble()
    val lower = sorted[pos.toInt() - 1].toDouble()
    return lower + (pos - pos.toInt()) * (sorted[pos.toInt()] - lower)
}
