/*
 * Shows a full-screen, swipeable preview of status media for one tab, fed by a MediaListViewModel
 * that Koin supplies. Each pager page draws either a zoomable image or a video, with an info bar
 * and a row of action buttons on top. Action taps go to viewModel.showDialog. The exception is
 * Delete while showDialog is true: it first parks the item in pendingDelete, which opens a
 * confirmation dialog. Any event emitted by viewModel.events pops the back stack, and image zoom
 * changes flow through sliderPosition into the info bar.
 */
package app.settings3

import app.ui.StatusInfoBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.media.filter.PlayVideo
import app.media.filter.ZoomableCoilImage
import app.nav.LocalNavController
import app.ui.commons.ActionsRow
import app.ui.commons.ActionIconButton
import app.ui.commons.FirebaseTrackScreen
import app.ui.dialogs.StatusConfirmDeleteDialogTwoTones
import app.ui.icon.IconSource
import app.media5.isCurrentPage
import app.media5.scrollToNextItem
import app.media5.scrollToPreviousItem
import status.model.StatusModel
import status.model.MediaCategory
import status.model.MediaType
import status.model.StatusesTab
import app.settings3.MediaListViewModel

@Composable
fun StatusesPreviewSliderUI( tab: StatusesTab, name: String) {


    // Records the screen under the caller's name each time this composable is shown.
    FirebaseTrackScreen(
        screenName = name,
        action = "Statuses preview slider"
    )

    // Passing name as the key gives each name its own view model instance in the current store.
    // Both name and tab go to the view model's definition as parameters.
    val viewModel: MediaListViewModel = koinViewModel(
        key = name,
        parameters = { parametersOf(name, tab) }
    )

    val previewItems by viewModel.previewItems.collectAsStateWithLifecycle()
    val downloadedItems by viewModel.downloadedItems.collectAsStateWithLifecycle()
    // imageFinish is the page the pager opens on. A null value falls back to page 0.
    val imageFinish by viewModel.selectedIndex.collectAsStateWithLifecycle()
    val selectedTab by viewModel.previewFlag.collectAsStateWithLifecycle()
    // showDialog is read only when a button is tapped, to decide whether Delete needs confirmation
    // first.
    val showDialog by viewModel.busy.collectAsStateWithLifecycle()
    // Only a value equal to true lets the current video page autoplay.
    val isSelectedIndex by viewModel.enabled.collectAsStateWithLifecycle()

    // One value is shared by all pages. The info bar of every image page therefore shows the last
    // zoom reported by any image.
    var sliderPosition by remember { mutableFloatStateOf(0f) }
    // A non-null value both opens the confirmation dialog and names the item that dialog will
    // delete.
    var pendingDelete by remember { mutableStateOf<StatusModel?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // The pager state is rebuilt whenever the selected index changes, so the page resets to
    // imageFinish (or 0 when it is null); a change to the item list keeps the user's scroll
    // position, as the page count lambda reads previewItems.size at each call.
    val pagerState1 = remember<PagerState>(imageFinish) {
        PagerState(imageFinish ?: 0) { previewItems.size }
    }

    val navController = LocalNavController.current
    // Keyed on Unit, so collection starts once and lasts while this composable stays in the
    // composition. The event's payload is ignored, and every event pops the back stack.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest {
            navController.popBackStack()
        }
    }

    // actionEntries holds every category, and actions is the same list without Save.
    val actionEntries = remember { MediaCategory.entries.toList() }
    val actions = remember {
        actionEntries.filterNot {
            it == MediaCategory.Save
        }
    }


    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {

            if (pendingDelete != null) {
                // let captures a non-null status for the confirm lambda. On confirm, the checkbox
                // value is stored before Delete is issued, then the dialog closes.
                pendingDelete?.let { status ->
                    StatusConfirmDeleteDialogTwoTones(
                        onDismiss = { pendingDelete = null },
                        onConfirm = { checked ->
                            viewModel.updateDeleteConfirmation(checked)
                            viewModel.showDialog(MediaCategory.Delete, status)
                            pendingDelete = null
                        }
                    )
                }
            }

            // Up to two pages on each side of the visible one stay composed, so neighbouring media
            // load ahead. Off-screen videos still do not autoplay.
            HorizontalPager(state = pagerState1, beyondViewportPageCount = 2) { mediaPage ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // If previewItems shrinks before the pager's page count catches up, an
                    // out-of-range page yields null and draws an empty box.
                    val statusModel = previewItems.getOrNull(mediaPage)
                    if (statusModel != null) {
                        when (statusModel.mediaType) {
                            MediaType.Images -> {
                                // When a zoomed image reaches an edge, the swipe is turned into a
                                // pager move. The move is launched in the remembered scope because
                                // the pager calls run as coroutines.
                                ZoomableCoilImage(
                                    modifier = Modifier.align(Alignment.TopCenter),
                                    model = android.net.Uri.parse(statusModel.decodedUri),
                                    initialZoom = 1f,
                                    onZoomChange = { sliderPosition = it },
                                    onLeftEdge = {
                                        coroutineScope.launch { pagerState1.scrollToPreviousItem() }
                                    },
                                    onRightEdge = {
                                        coroutineScope.launch { pagerState1.scrollToNextItem() }
                                    }
                                )
                            }

                            MediaType.Videos -> {
                                // Only the page the pager reports as current may autoplay. For
                                // example, with the pager on page 3, page 4 is composed but stays
                                // paused.
                                PlayVideo(
                                    modifier = Modifier.matchParentSize(),
                                    uri = android.net.Uri.parse(statusModel.decodedUri),
                                    autoPlay = isCurrentPage(pagerState1, mediaPage) && isSelectedIndex == true
                                )
                            }
                        }

                        // The date in the 12- or 24-hour clock the settings hold.
                        StatusInfoBar(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            size = statusModel.size,
                            lastModified = statusModel.lastModified,
                            // Only images report a zoom level
                            progress = if (statusModel.mediaType == MediaType.Images) {
                                { sliderPosition }
                            } else {
                                null
                            },
                            show = selectedTab == true
                        )

                        // Items already in downloadedItems, and every item on the Downloaded tab,
                        // get the list without Save. Other items get all categories.
                        ActionsRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                                .padding(top = 24.dp)
                                .padding(horizontal = 16.dp),
                            onMoreClick = { navController.popBackStack() },
                            actions = if (downloadedItems.contains(statusModel) || tab == StatusesTab.Downloaded) actions else actionEntries,
                            content = { category ->
                                ActionIconButton(
                                    onClick = {
                                        // Deleting asks for confirmation first while the flag is set
                                        if (category == MediaCategory.Delete && showDialog == true) {
                                            // Defers Delete until the dialog's confirm button
                                            // reissues it through showDialog.
                                            pendingDelete = statusModel
                                        } else {
                                            // Handles every other category, and Delete when
                                            // showDialog is not true, without confirmation.
                                            viewModel.showDialog(category, statusModel)
                                        }
                                    },
                                    icon = IconSource.Resource(category.icon)
                                )
                            }
                        )


                    }

                }

            }


        }
    }

}
