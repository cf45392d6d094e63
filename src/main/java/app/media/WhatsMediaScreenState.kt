/*
 * Holds the state of a media screen: loading and refresh flags, the permission request, filter and
 * sort selections, and grid cell size, with defaults that describe the first render while loading
 * is still in progress.
 */
package app.media

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.MediaType
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter

data class MediaScreenState(
  val mediaAllDatesInterval: MediaDatesRange = MediaDatesRange(),
  val showRefreshIndicator: Boolean = false,
  val requestPermission: Boolean = false,
  val isInitialLoading: Boolean = true,
  val activateTimeRangeFilter: Boolean = false,
  val mediaSelectedTimeRange: MediaTimeRangeFilter = MediaTimeRangeFilter.default(),
  val sortingCriteria: MediaSort = MediaSort.defaultSort(),
  val isLoadingMore: Boolean = false,
  val isApplyingFilter: Boolean = false,
  val activateFilterButton: Boolean = false,
  val mediaType: MediaType? = null,
  val adaptiveCellSize: Dp = 72.dp,
) {

  /**
   * A time range counts as selected only when it differs, by equality, from the default filter.
   */
  fun isTimeRangeSelected(): Boolean = mediaSelectedTimeRange != MediaTimeRangeFilter.default()
}
