package app.statusui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.data.StatusActions
import coil.compose.AsyncImage
import com.taldelia.nobluetick.R
import org.koin.compose.koinInject
import status.model.GroupHeader
import status.model.ListItem
import status.model.MediaType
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
    val statusActions = koinInject<StatusActions>()
    val list = items()
    PullToRefreshBox(isRefreshing = isRefreshing(), onRefresh = onRefresh, modifier = modifier) {
        if (list.isEmpty()) {
            Text(stringResource(emptyTitle()), Modifier.align(Alignment.Center))
        }
        LazyVerticalGrid(columns = GridCells.Adaptive(cellSize), modifier = Modifier.fillMaxSize()) {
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
                        is StatusModel -> StatusCell(
                            Modifier.padding(2.dp).clip(RoundedCornerShape(4.dp)).clickable { onStatusClick(data) },
                            data,
                        )
                    }
                }
            }
        }
    }
}

/** A status's picture, its length when it is a video, and a mark when it is saved already. */
@Composable
private fun StatusCell(modifier: Modifier, status: StatusModel) {
    Box(modifier.aspectRatio(1f)) {
        AsyncImage(status.decodedUri, status.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        if (status.mediaType == MediaType.Videos) {
            VideoDurationUI(Modifier.align(Alignment.BottomStart), status.videoDuration)
        }
        if (status.isPreviewAndSaved) {
            Icon(
                painterResource(R.drawable.ic_status_save),
                stringResource(R.string.downloaded),
                Modifier.align(Alignment.TopEnd).padding(4.dp).size(20.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
