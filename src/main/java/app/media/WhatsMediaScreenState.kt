package app.media

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.MediaType
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter

/**
 * Defaults describe the first screen: loading is in progress, no time range is picked, and the
 * sort is the default one.
 */
data class WhatsMediaScreenState(
  private val mediaAllDatesInterval: MediaDatesRange = MediaDatesRange(),
  private val showRefreshIndicator: Boolean = false,
  private val requestPermission: Boolean = false,
  private val isInitialLoading: Boolean = true,
  private val activateTimeRangeFilter: Boolean = false,
  private val mediaSelectedTimeRange: MediaTimeRangeFilter = MediaTimeRangeFilter.default(),
  private val sortingCriteria: MediaSort = MediaSort.defaultSort(),
  private val isLoadingMore: Boolean = false,
  private val isApplyingFilter: Boolean = false,
  private val activateFilterButton: Boolean = false,
  private val mediaType: MediaType? = null,
  private val adaptiveCellSize: Dp = 72.dp,
) {

  fun getMediaAllDatesInterval(): MediaDatesRange = mediaAllDatesInterval

  fun isLoadingMore(): Boolean = isLoadingMore

  fun getMediaSelectedTimeRange(): MediaTimeRangeFilter = mediaSelectedTimeRange

  fun getSortingCriteria(): MediaSort = sortingCriteria

  fun isApplyingFilter(): Boolean = isApplyingFilter

  fun getActivateFilterButton(): Boolean = activateFilterButton

  fun getAdaptiveCellSize(): Dp = adaptiveCellSize

  fun getRequestPermission(): Boolean = requestPermission

  fun isInitialLoading(): Boolean = isInitialLoading

  /**
   * A range counts as selected only if it differs from a new default filter. This relies on
   * MediaTimeRangeFilter equality.
   */
  fun isTimeRangeSelected(): Boolean = mediaSelectedTimeRange != MediaTimeRangeFilter.default()
}
