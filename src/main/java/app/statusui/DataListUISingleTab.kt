/*
 * Draws one statuses tab as an adaptive grid inside pull to refresh. The list, the empty title and
 * the refresh flag come in as lambdas read during composition. Each item is keyed by its key. Only
 * status items take a single cell, while ads and day headers span the whole row. Ads are drawn by
 * the injected StatusActions, headers as bold text, and statuses as square clickable tiles through
 * SingleStatusUI.
 */
package app.statusui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.data.StatusActions
import org.koin.compose.koinInject
import status.model.GroupHeader
import status.model.ListItem
import status.model.StatusModel

/**
 * One statuses tab: the statuses under their day headers in cells of [cellSize], the ads between
 * them full width, pull to refresh, and the tab's title when the tab holds nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatusesGrid(
    modifier: Modifier = Modifier,
    items: () -> List<ListItem>,
    emptyTitle: () -> Int,
    isRefreshing: () -> Boolean,
    onRefresh: () -> Unit,
    onStatusClick: (StatusModel) -> Unit,
    cellSize: Dp,
) {
    // Taken from Koin; only its renderItem is used, for the ad items.
    val statusActions = koinInject<StatusActions>()
    // Read once per composition, so the empty check and the grid see the same list.
    val list = items()
    // isRefreshing is read here, so a change in it recomposes this function. onRefresh is passed
    // through unchanged.
    PullToRefreshBox(isRefreshing = isRefreshing(), onRefresh = onRefresh, modifier = modifier) {
        // The title is drawn over the grid rather than in its place; the grid is still composed
        // when empty.
        if (list.isEmpty()) {
            // emptyTitle returns a string resource ID, resolved here.
            Text(stringResource(emptyTitle()), Modifier.align(Alignment.Center))
        }
        // Adaptive fits as many columns of at least cellSize as the width allows. For example,
        // 360dp with a 110dp cell gives 3 columns of 120dp each.
        LazyVerticalGrid(columns = GridCells.Adaptive(cellSize), modifier = Modifier.fillMaxSize()) {
            // Keys must be unique across statuses, headers and ads, or the lazy grid throws. The
            // span rule gives one cell only to a DataItem holding a StatusModel; anything else
            // takes maxLineSpan, the full row.
            items(
                list,
                key = { it.key },
                span = { if (it is ListItem.DataItem && it.sealedStatusData is StatusModel) GridItemSpan(1) else GridItemSpan(maxLineSpan) },
            ) { item ->
                when (item) {
                    is ListItem.AdItem -> statusActions.renderItem(Modifier.fillMaxWidth(), item.ad)
                    is ListItem.DataItem -> when (val data = item.sealedStatusData) {
                        is GroupHeader -> Text(
                            data.key,
                            Modifier.padding(start = 8.dp, top = 16.dp, bottom = 8.dp),
                            fontWeight = FontWeight.Bold,
                        )
                        is StatusModel -> SingleStatusUI(
                            Modifier.padding(2.dp).clip(RoundedCornerShape(4.dp)).aspectRatio(1f).clickable { onStatusClick(data) },
                            data,
                            isSelected = { data.isPreviewAndSaved },
                        )
                    }
                }
            }
        }
    }
}
