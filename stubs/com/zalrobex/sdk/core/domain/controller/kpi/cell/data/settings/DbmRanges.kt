// Stand-in for the measurement SDK core's signal-range list (no registry serves the SDK core):
// consecutive dBm ranges cut at the given boundaries; the last range includes its upper boundary.
package com.zalrobex.sdk.core.domain.controller.kpi.cell.data.settings

class DbmRanges(ranges: List<IntRange> = emptyList()) : List<IntRange> by ranges {

    companion object {
        fun fromList(boundaries: List<Int>): DbmRanges {
            val sorted = boundaries.sorted()
            return DbmRanges((0 until sorted.size - 1).map { i ->
                if (i == sorted.size - 2) sorted[i]..sorted[i + 1] else sorted[i] until sorted[i + 1]
            })
        }
    }
}
