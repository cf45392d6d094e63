/*
 * Watch a lazy grid or list and call loadMore once scrolling passes a fraction of its items,
 * collecting snapshotFlow of layoutInfo on Dispatchers.IO, so loadMore is invoked from that
 * dispatcher.
 */
package app.ui.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Calls loadMore when the last visible item passes the given fraction of all items and nothing is loading.
@Composable
fun LazyGridState.drawLoadMoreTrigger(
    isLoading: () -> Boolean,
    threshold: Float = 0.8f,
    loadMore: () -> Unit
) {
    // Keying on isLoading() restarts the collector whenever the loading flag differs at
    // recomposition.
    LaunchedEffect(this, isLoading()) {
        withContext(Dispatchers.IO) {
            snapshotFlow { layoutInfo }.collect { layout ->
                val lastVisibleItemIndex = layout.visibleItemsInfo.lastOrNull()?.index
                val triggerPoint = layout.totalItemsCount * threshold.toDouble()

                // Example: 50 items at threshold 0.8 give 40.0, so index 41 triggers but 40 does
                // not.
                if (lastVisibleItemIndex != null && lastVisibleItemIndex > triggerPoint) {
                    if (!isLoading()) loadMore()
                }
            }
        }
    }
}

@Composable
fun LazyListState.drawLoadMoreTriggerScope(
    isLoading: () -> Boolean,
    threshold: Float = 0.8f,
    loadMore: () -> Unit
) {
    // Keyed only on the state, so the same collector survives loading changes and relies on the
    // isLoading check.
    LaunchedEffect(this) {
        withContext(Dispatchers.IO) {
            snapshotFlow { layoutInfo }.collect { layout ->
                val lastVisibleItemIndex = layout.visibleItemsInfo.lastOrNull()?.index
                val triggerPoint = layout.totalItemsCount * threshold.toDouble()

                if (lastVisibleItemIndex != null && lastVisibleItemIndex > triggerPoint) {
                    if (!isLoading()) loadMore()
                }
            }
        }
    }
}
