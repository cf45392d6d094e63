/*
 * Shows a bottom sheet where the user picks a media sort order and a date window, then reports the
 * choice through `onApply`. The pending sort and the pending start/end timestamp pair live in
 * Compose state. A derived flag compares them with the incoming values to enable Apply only when
 * something changed. A private range slider maps the timestamp pair to fractions of the full
 * `dates` span and maps back to timestamps when a drag ends. On Apply, a pair covering the full
 * span becomes the all-time filter; any other pair becomes a custom filter.
 */
package app.media.filter

import app.events.FilterActionsTracker
import app.media.MediaDatesRange
import app.resources.StringRes
import app.ui.commons.FirebaseTrackScreen
import app.ui.commons.HorizontalSpace
import app.ui.filter.RadioFilter
import app.ui.filter.SliderValuesRow
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

@Composable
internal fun WhatsMediaFilterBottomSheetUI(
    dates: MediaDatesRange,
    sort: MediaSort,
    filter: MediaTimeRangeFilter,
    onApply: (MediaSort, MediaTimeRangeFilter) -> Unit
) {
    // Keyed on `dates` and `filter`, so a new incoming range or filter discards the pending
    // window; the all-time filter starts at the full bounds of `dates`.
    val dateRange =
        remember(dates, filter) {
            mutableStateOf(
                when (filter) {
                    MediaTimeRangeFilter.AllTimeRangeFilter ->
                        dates.startTimeStamp to dates.endTimeStamp

                    is MediaTimeRangeFilter.CustomTimeRangeFilter ->
                        filter.start to filter.end
                }
            )
        }

    // Unlike `dateRange`, this has no keys, so a later change of the `sort` argument does not
    // reset the pending choice.
    val selectedSort = remember { mutableStateOf(sort) }

    val toggleState =
        remember(dates, filter) {
            // Recomputes whenever `dateRange` or `selectedSort` changes, because both are state
            // objects read inside this block.
            derivedStateOf {
                val initialDatesRange = when (filter) {
                    MediaTimeRangeFilter.AllTimeRangeFilter ->
                        dates.startTimeStamp to dates.endTimeStamp

                    is MediaTimeRangeFilter.CustomTimeRangeFilter ->
                        filter.start to filter.end
                }
                // Example: with the all-time filter and dates 1000..2000, dragging away and back
                // to 1000..2000 gives false here, so Apply stays disabled.
                val hasDatesRangeChanged = initialDatesRange != dateRange.value
                val hasMediaSortChanged = selectedSort.value != sort
                hasDatesRangeChanged || hasMediaSortChanged
            }
        }

    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(24.dp)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            Text(
                text = stringResource(StringRes.media_sort_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )

            HorizontalSpace(8.dp)

            RadioFilter(
                modifier = Modifier.fillMaxWidth(),
                selected = { selectedSort.value },
                onSelect = { selectedSort.value = it }
            )

            HorizontalSpace(16.dp)

            // When `dates.isValid()` does not hold, no slider is shown and `dateRange` keeps its
            // initial value, so only a sort change can enable Apply.
            if (dates.isValid()) {
                Text(
                    text = stringResource(StringRes.media_dates_range_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )

                DatesRangeSlider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    dates = dates,
                    onSelected = { dateRange.value = it },
                    dateRange = dateRange.value
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reset: applies the default sort and time range
                Button(
                    onClick = {
                        onApply(MediaSort.default(), MediaTimeRangeFilter.default())
                        FilterActionsTracker.onFilterAction()
                    }
                ) {
                    Text(text = stringResource(StringRes.reset))
                }

                // Apply builds the filter from the committed slider pair, not from the live drag
                // position.
                Button(
                    onClick = {
                        val newFilter =
                            if (dateRange.value.first == dates.startTimeStamp &&
                                dateRange.value.second == dates.endTimeStamp
                            ) {
                                // The window becomes all-time only when both ends equal the full
                                // bounds exactly; any narrower pair is stored as a custom filter.
                                MediaTimeRangeFilter.AllTimeRangeFilter
                            } else {
                                MediaTimeRangeFilter.CustomTimeRangeFilter(
                                    dateRange.value.first,
                                    dateRange.value.second
                                )
                            }
                        onApply(selectedSort.value, newFilter)
                        FilterActionsTracker.onFilterAction()
                    },
                    modifier = Modifier,
                    enabled = toggleState.value
                ) {
                    Text(text = stringResource(StringRes.apply))
                }
            }
        }
    }

    // Reports the screen name on each composition of this sheet, after the surface is laid out.
    FirebaseTrackScreen(
        screenName = "Media Filter Bottom Dialog"
    )
}

@Composable
private fun DatesRangeSlider(
    modifier: Modifier = Modifier,
    dates: MediaDatesRange,
    onSelected: (Pair<Long, Long>) -> Unit,
    dateRange: Pair<Long, Long>
) {

    // The slider works in fractions from 0 to 1 of the full span, not in raw timestamps.
    val valueRange = remember { 0f..1f }

    // Recomputed whenever the parent commits a new pair. Example: dates 1000..2000 and pair
    // 1250..1750 give 0.25..0.75.
    val range = remember(dates, dateRange) {
        val start = dateRange.first.toFraction(dates.startTimeStamp, dates.endTimeStamp).toFloat()
            .coerceIn(0f, 1f)
        val end = dateRange.second.toFraction(dates.startTimeStamp, dates.endTimeStamp).toFloat()
            .coerceIn(0f, 1f)
        // Falls back to the full 0..1 track if either fraction is not finite.
        mutableStateOf(
            if (start.isFinite() && end.isFinite()) start..end else 0f..1f
        )
    }

    Column(modifier = modifier) {
        // During a drag, `onValueChange` updates only the local fractions. The parent hears about
        // the change once, when `onValueChangeFinished` maps the fractions back by linear
        // interpolation. Example: 0.25 on 1000..2000 gives about 1250.
        RangeSlider(
            value = range.value,
            onValueChange = { range.value = it },
            valueRange = valueRange,
            onValueChangeFinished = {
                val start = dates.startTimeStamp
                val end = dates.endTimeStamp
                onSelected(
                    lerp(start, end, range.value.start) to lerp(start, end, range.value.endInclusive)
                )
            }
        )

        // The labels show the committed pair, so they update only after a drag ends, not while the
        // thumbs move.
        SliderValuesRow(
            modifier = Modifier.fillMaxWidth(),
            startValue = dateRange.first,
            endValue = dateRange.second
        )
    }
}

// Position of this timestamp between start and end, clamped to 0..1
private fun Long.toFraction(start: Long, end: Long): Double {
    // A span with equal bounds would divide by zero below, so every timestamp maps to 0.0.
    if (start == end) {
        return 0.0
    }
    // Example: 1500 in 1000..2000 gives 0.5; a timestamp before 1000 gives a negative ratio that
    // is clamped to 0.0.
    return ((this - start).toDouble() / (end - start)).coerceIn(0.0, 1.0)
}
