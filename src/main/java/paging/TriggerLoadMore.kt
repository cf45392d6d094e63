/*
 * Watches the grid's layout through derivedStateOf and calls onLoadMore from a LaunchedEffect
 * keyed on the resulting boolean, so a call can happen only when that boolean changes.
 */
package paging

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * Asks for the next page once the grid's last visible item reaches [threshold] (a fraction) of the
 * items loaded so far, unless a load is still running.
 */
@Composable
fun triggerLoadMoreScope(
    listState: LazyGridState,
    isLoadingMore: () -> Boolean,
    threshold: Float,
    onLoadMore: () -> Unit,
) {
    val reached by remember(listState, threshold) {
        derivedStateOf {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index
            // Example: with 20 items loaded and threshold 0.8, the bar is 16; a last visible index
            // of 15 gives 15 + 1 >= 16, which is true. An empty grid, or one with no visible item,
            // never counts as reached.
            last != null && info.totalItemsCount > 0 && last + 1 >= info.totalItemsCount * threshold
        }
    }
    LaunchedEffect(reached) {
        // isLoadingMore is read when the effect starts; if a load is running at that moment,
        // nothing retries until reached turns false and then true again.
        if (reached && !isLoadingMore()) {
            onLoadMore()
        }
    }
}
