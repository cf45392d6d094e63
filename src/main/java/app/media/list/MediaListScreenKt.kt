/*
 * Shows media entries in an adaptive grid, or instead a storage-permission prompt or a progress
 * indicator, depending on MediaScreenState and VoiceNotesState. Rows come from
 * VoiceNotesState.items read as ListItem: ads are drawn by StatusActions, FentaLorModel entries
 * become bordered clickable tiles, and size or date entries become full-row headers. Tapping a
 * tile forwards its model to voiceState.onEvent. Each emission of the incoming flow scrolls back
 * to the top, and scrolling toward the end asks voiceState.refresh for more. Two overlay
 * indicators sit over the grid, fed by summary and query.
 */
package app.media.list

import app.data.StatusActions
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import com.taldelia.nobluetick.R
import chat.ChatState
import app.ui.commons.AggregatedDateInListUI
import app.ui.commons.FullSizeColumn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.permission.rememberPermissionsLauncher
import app.model.ListItem
import app.model.MediaItem
import app.model.FentaLorModel
import org.koin.compose.koinInject
import paging.triggerLoadMoreScope
import app.permission.StoragePermissionHelper
import ui.indicators.ProgressIndicator
import app.media.filter.AskForPermissionColumn
import app.media.MediaScreenState
import thumbnail.ThumbnailSize
import ui.state.VoiceNotesState

/**
 * Forwards the tapped tile's model unchanged to the VoiceNotesState event handler.
 */
private fun onItemSelected(state: VoiceNotesState, item: FentaLorModel) = state.onEvent(item)

@Composable
fun MediaListScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    flow: Flow<Unit>,
    screenState: MediaScreenState,
    voiceState: VoiceNotesState,
    listState: LazyGridState,
) {
    val context = LocalContext.current
    // These three dependencies come from the Koin container rather than from parameters;
    // StatusActions draws ads and ChatState supplies the image and video loaders for tiles.
    val statusActions = koinInject<StatusActions>()
    val chatState = koinInject<ChatState>()
    val permissionHelper = koinInject<StoragePermissionHelper>()

    val query by remember { mutableStateOf("") }
    val hasEntries by remember { derivedStateOf { listState.hasMediaEntries() } }
    // Keyed on hasEntries, so a change rebuilds the derived state. The derived state also reruns
    // whenever the layout info it reads changes, as when the list scrolls.
    val summary by remember(hasEntries) {
        derivedStateOf {
            listState.buildSummary(context, hasEntries)
        }
    }

    // Created once with no remember keys, so the lambda stays bound to the voiceState seen in the
    // first composition.
    val onItemClick =
        androidx.compose.runtime.remember {
            { item: FentaLorModel -> onItemSelected(voiceState, item) }
        }
    // The launcher's result is ignored here; it is only handed to permissionHelper when the
    // prompt's button is pressed.
    val permissionLauncher = rememberPermissionsLauncher(onResult = {})
    val hasItems = remember(voiceState.items) { voiceState.items.isNotEmpty() }

    // Keyed on Unit, so collection starts once when the screen enters composition. collectLatest
    // cancels an unfinished scroll if a newer emission arrives.
    LaunchedEffect(Unit) {
        flow.collectLatest {
            listState.scrollToItem(0)
        }
    }

    // isLoadingMore is passed as a lambda, so the helper reads the current flag each time rather
    // than a value captured at composition.
    triggerLoadMoreScope(
        listState = listState,
        isLoadingMore = { screenState.isLoadingMore },
        0.8f,
        onLoadMore = voiceState::refresh
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Branches are checked in order, so if requestPermission and isInitialLoading are both
        // true, the permission prompt wins.
        when {
            screenState.requestPermission -> AskForPermissionColumn(
                modifier = Modifier.fillMaxSize(),
                title = stringResource(R.string.permission_rationale),
                onButtonClick = { permissionHelper.requestPermissions(permissionLauncher) }
            )

            screenState.isInitialLoading || screenState.isApplyingFilter -> ProgressIndicator(
                modifier = Modifier.fillMaxSize()
            )

            // Unlike the full-screen indicator above, this one is wrapped in FullSizeColumn and
            // only fills the width.
            voiceState.isLoading -> FullSizeColumn {
                ProgressIndicator(modifier = Modifier.fillMaxWidth())
            }

            else -> {
                // Adaptive fits as many columns as possible of at least adaptiveCellSize, counting
                // the 4dp spacing. For example, on a 360dp-wide screen, 8dp padding on each side
                // leaves 344dp. With 100dp cells, (344 + 4) / (100 + 4) gives 3 columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(screenState.adaptiveCellSize),
                    modifier = Modifier.fillMaxSize().align(Alignment.TopCenter),
                    state = listState,
                    contentPadding = PaddingValues(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    userScrollEnabled = true,
                ) {
                    buildGridItems(
                        state = voiceState,
                        context = context,
                        statusActions = statusActions,
                        chatState = chatState,
                        screenState = screenState,
                        onItemClick = onItemClick
                    )
                }

                // The summary is passed as a lambda so it is read inside the indicator. Only the
                // bottom corners are rounded because the indicator hangs from the top edge.
                CurrentMediaDateIndicator(
                    { summary },
                    Modifier.align(Alignment.TopCenter).alpha(0.85f),
                    color = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.onBackground,
                    shape = RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp),
                )

                CurrentMediaDateIndicator(
                    { query },
                    Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
                )
            }
        }
    }
}

private fun LazyGridScope.buildGridItems(
    state: VoiceNotesState,
    context: Context,
    statusActions: StatusActions,
    chatState: ChatState,
    screenState: MediaScreenState,
    onItemClick: (FentaLorModel) -> Unit,
) {
    // The cast checks nothing at runtime. Every element must really be a ListItem, or it fails
    // later when the grid lambdas read it as one.
    @Suppress("UNCHECKED_CAST")
    val list = state.items as List<ListItem>
    // Keys must be unique within the list, or the lazy grid rejects the duplicate. Rows whose
    // inner item matches none of the three cases below draw nothing, yet itemSpan still gives them
    // a full row.
    items(
        items = list,
        key = { item -> item.resolveLabel(context) },
        span = { item -> itemSpan(item) },
        contentType = { item -> item.itemKey() },
    ) { item ->
        when (item) {
            is ListItem.AdItemEnhanced -> statusActions.renderItem(
                modifier = Modifier.fillMaxWidth(),
                nativeAdItem = item.nativeAd,
            )

            is ListItem.NormalItem -> when (item.item) {
                is FentaLorModel -> {
                    // The height is pinned to adaptiveCellSize, the same minimum used for column
                    // width, so every tile row has the same height. animateItem relies on the
                    // stable keys to animate moves.
                    MediaGridItem(
                        Modifier
                            .border(Dp.Hairline, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(4.dp))
                            .clickable(enabled = true) { onItemClick(item.item) }
                            .animateItem()
                            .clip(RoundedCornerShape(4.dp))
                            .height(screenState.adaptiveCellSize),
                        chatState.imageLoader,
                        chatState.videoLoader,
                        item.item,
                        ThumbnailSize.Medium,
                    )
                }

                is MediaItem.WhatsMediaSize ->
                    AggregatedDateInListUI(
                        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                        date = item.item.sizeValue.resolve(context)
                    )

                is MediaItem.WhatsMediaDate ->
                    AggregatedDateInListUI(
                        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                        date = item.item.dateValue.resolve(context)
                    )
            }
        }
    }
}

/**
 * This label is the grid key, so two items whose content resolves to the same label collide.
 */
private fun ListItem.resolveLabel(context: Context): Any = content.resolve(context)

// Ads and section headers take the whole row, media entries a single cell.
private fun LazyGridItemSpanScope.itemSpan(item: ListItem): GridItemSpan = when (item) {
    is ListItem.AdItemEnhanced -> GridItemSpan(maxLineSpan)
    is ListItem.NormalItem -> if (item.item is FentaLorModel) GridItemSpan(1) else GridItemSpan(maxLineSpan)
}

/**
 * Both branches return the receiver, so every item is its own content type.
 */
private fun ListItem.itemKey(): Any = when (this) {
    is ListItem.AdItemEnhanced -> this
    is ListItem.NormalItem -> this
}

// Reads the keys of the visible items but always reports false.
private fun LazyGridState.hasMediaEntries(): Boolean {
    // Reading layoutInfo here is what makes the enclosing derivedStateOf depend on layout, so it
    // re-evaluates as the list scrolls.
    layoutInfo.visibleItemsInfo.fastForEach { it.key }
    return false
}

// Always yields an empty summary.
private fun LazyGridState.buildSummary(
    context: Context,
    selected: Boolean,
): String {
    // When selected is true, layoutInfo is never read, so the derived state stops tracking scroll
    // until hasEntries changes.
    if (selected) return ""
    layoutInfo.visibleItemsInfo.forEach { it.key }
    return ""
}
