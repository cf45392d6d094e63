/*
 * Pairs a sort order with a time-range filter as one value.
 */
package media.filter

data class CombinedMediaFilterSorting(
    val sortingCriteria: MediaSort,
    val filterTimeRangeFilter: MediaTimeRangeFilter
)
