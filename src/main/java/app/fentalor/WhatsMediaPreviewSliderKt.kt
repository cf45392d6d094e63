/*
 * Shows a full-screen horizontal pager of media items from a view model, with share, delete and
 * info actions over each page. A loading indicator appears until the list has items and the view
 * model has reported an initial page. Deleting an item either launches a system consent request
 * through an intent sender or deletes the file directly. When the user approves the request, or
 * when deleteFile invokes its callback, updateItemAfterDelete removes the item from the list and
 * clears the dialog state. Paging near either end of the list asks for more items, and each
 * closeScreen emission pops the back stack.
 */
package app.fentalor

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.gallery.MediaListViewModel
import app.infodialog.InfoDialog
import app.loading.LoadingIndicator
import app.loading.LoadingSize
import app.media.MediaAction
import app.media.filter.ConfirmDeleteWhatsMediaItemDialog
import app.media.filter.PlayVideo
import app.media.filter.ZoomableCoilImage
import app.mediainfo.SliderHint
import app.model.MediaType
import app.model.FentaLorModel
import app.nav.LocalNavController
import app.navigation.AppDestination
import app.media5.isCurrentItemAt
import app.media5.scrollToNextItem
import app.media5.scrollToPreviousItem
import app.ui.commons.ActionIconButton
import app.ui.icon.IconSource
import app.ui.commons.ActionsRow
import app.ui.commons.FirebaseTrackScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun MediaPreviewSlider(
    appDestination: AppDestination.WhatsMediaPreviewSlider
) {
    FirebaseTrackScreen(appDestination.encodedUri, "Whats Media preview slider")

    // The view model is keyed by the encoded URI, so each destination gets its own instance, and
    // the destination is passed to it as a parameter.
    val viewModel: MediaListViewModel = koinViewModel(
        key = appDestination.encodedUri,
        parameters = { parametersOf(appDestination) }
    )
    val coroutineScope = rememberCoroutineScope()
    // Holds the zoom level last reported by any image page, and SliderHint reads it on image
    // pages; there is one value for the whole pager, not one per page.
    var seekBarPosition by remember { mutableFloatStateOf(0f) }
    val initialPage by viewModel.initialPage.collectAsStateWithLifecycle()
    val items by viewModel.mediaList.collectAsStateWithLifecycle()
    val isDeleteEnabled by viewModel.deleteConfirmationEnabled.collectAsStateWithLifecycle()
    // While this is non-null the confirm-delete dialog is shown for that item.
    var itemToDelete by remember { mutableStateOf<FentaLorModel?>(null) }
    val isBuffering by viewModel.isBuffering.collectAsStateWithLifecycle()
    val isAutoPlay by viewModel.autoPlay.collectAsStateWithLifecycle()
    // While this is non-null the info dialog is shown for that item.
    var itemToInfo by remember { mutableStateOf<FentaLorModel?>(null) }
    // item whose deletion is in progress
    var itemToShare by remember { mutableStateOf<FentaLorModel?>(null) }

    // Remembered with no keys, so the lambda is built once and writes the delegated state holders
    // directly. Clearing both fields closes the dialog and drops the pending item in one step.
    val updateItemAfterDelete: (FentaLorModel?) -> Unit = remember {
        { item ->
            viewModel.removeMedia(item)
            itemToDelete = null
            itemToShare = null
        }
    }

    // The result callback removes the item only when the user approved the deletion. It reads
    // itemToShare when the result arrives, not when the launch happened, so that value must still
    // hold the item being deleted.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            updateItemAfterDelete(itemToShare)
        } else {
            // A rejected or cancelled request only clears the pending item, and the list keeps it.
            itemToShare = null
        }
    }

    // Takes the item and the confirmation flag. itemToShare is set before anything is launched so
    // that whichever completion path runs can read it. A non-null pending intent means the system
    // must ask the user, and otherwise deleteFile is called. itemToDelete is cleared right away,
    // so the dialog closes without waiting for the outcome.
    val currentOnItemSelect: (FentaLorModel, Boolean) -> Unit = remember {
        { item, isConfirmed ->
            itemToShare = item
            viewModel.setWorking(isConfirmed)
            val deleteIntent = viewModel.getDeletePendingIntent(item)
            if (deleteIntent != null) {
                launcher.launch(
                    IntentSenderRequest.Builder(deleteIntent.intentSender).build()
                )
            } else {
                viewModel.deleteFile(item) {
                    updateItemAfterDelete(itemToShare)
                }
            }
            itemToDelete = null
        }
    }

    // Rebuilt only when initialPage or the URI changes, and it stays null until initialPage
    // arrives. For example, an initialPage of 5 opens the pager on page 5. The pageCount lambda
    // reads items.size on each call, so the pager follows a growing list without being rebuilt.
    val pagerState = remember(initialPage, appDestination.encodedUri) {
        initialPage?.let { PagerState(currentPage = it, pageCount = { items.size }) }
    }

    // load more items when the pager gets close to either end of the list
    LaunchedEffect(pagerState?.currentPage, items.size) {
        // An empty list is skipped so that neither load call fires before any items exist.
        if (items.isNotEmpty()) {
            pagerState?.let { state ->
                if (state.currentPage <= 2) {
                    viewModel.loadPrevious()
                }
                // With 20 items, pages 0 to 2 call loadPrevious and pages 17 to 19 call loadNext.
                // A list of 5 items triggers both at page 2.
                if (state.currentPage >= items.size - 3) {
                    viewModel.loadNext()
                }
            }
        }
    }

    val navController = LocalNavController.current

    // Keyed on Unit, so the collector starts once and runs for as long as this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        viewModel.closeScreen.collectLatest {
            navController.popBackStack()
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        itemToInfo?.let { media ->
            InfoDialog(
                fentaLorModel = media,
                setDismiss = { itemToInfo = null }
            )
        }

        // The dialog's confirmation flag is passed on unchanged to currentOnItemSelect.
        itemToDelete?.let { media ->
            ConfirmDeleteWhatsMediaItemDialog(
                type = media.type,
                onDeleteConfirm = { isConfirmed ->
                    currentOnItemSelect(media, isConfirmed)
                },
                onDismiss = {
                    itemToDelete = null
                }
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            if (items.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator(size = LoadingSize.Medium)
                }
            } else {
                // Pages are keyed by content URI, so a page's state stays with its item when
                // loadPrevious inserts items before it. Three pages beyond the viewport on each
                // side stay composed.
                pagerState?.let { p ->
                    HorizontalPager(
                        state = p,
                        modifier = Modifier.fillMaxSize(),
                        beyondViewportPageCount = 3,
                        key = { index -> items[index].contentUri.toString() }
                    ) { page ->
                        val media = items[page]
                        Box(modifier = Modifier.fillMaxSize()) {
                            when (media.type) {
                                MediaType.IMAGE -> {
                                    // Zoom changes update the shared seekBarPosition. Reaching an
                                    // edge starts a pager scroll to the neighbouring item,
                                    // launched in the remembered coroutine scope.
                                    ZoomableCoilImage(
                                        modifier = Modifier.matchParentSize(),
                                        model = media.contentUri,
                                        onZoomChange = {
                                            seekBarPosition = it
                                        },
                                        onLeftEdge = {
                                            coroutineScope.launch {
                                                p.scrollToPreviousItem()
                                            }
                                        },
                                        onRightEdge = {
                                            coroutineScope.launch {
                                                p.scrollToNextItem()
                                            }
                                        }
                                    )
                                }

                                MediaType.VIDEO -> {
                                    // Pages kept composed off screen get autoPlay false, and only
                                    // the current page plays, and only while auto-play is on.
                                    PlayVideo(
                                        modifier = Modifier.matchParentSize(),
                                        uri = media.contentUri,
                                        autoPlay = p.isCurrentItemAt(page) && isAutoPlay
                                    )
                                }

                                // Voice notes render no content, but they still get the action row
                                // and the hint.
                                MediaType.VOICE_NOTE -> {}
                            }

                            // Every MediaAction entry is shown, and onMoreClick leaves the screen
                            // by popping the back stack.
                            ActionsRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.TopCenter)
                                    .padding(top = 24.dp)
                                    .padding(horizontal = 16.dp),
                                onMoreClick = { navController.popBackStack() },
                                actions = MediaAction.entries.toList()
                            ) { action ->
                                ActionIconButton(
                                    onClick = {
                                        when (action) {
                                            MediaAction.Share -> viewModel.shareMedia(media)
                                            MediaAction.Delete -> {
                                                // When confirmation is disabled, the dialog is
                                                // skipped and the delete starts at once with the
                                                // flag set to true.
                                                if (isDeleteEnabled) {
                                                    itemToDelete = media
                                                } else {
                                                    currentOnItemSelect(media, true)
                                                }
                                            }

                                            MediaAction.Info -> {
                                                itemToInfo = media
                                            }
                                        }
                                    },
                                    icon = IconSource.Resource(action.icon)
                                )
                            }

                            // Image pages get a lambda, so SliderHint reads seekBarPosition itself
                            // and is the only one affected by zoom updates. Other types get null.
                            // The buffering flag comes from the view model and is the same for
                            // every page.
                            SliderHint(
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth(),
                                media.size,
                                media.formattedDate,
                                if (media.type == MediaType.IMAGE) {
                                    { seekBarPosition }
                                } else {
                                    null
                                },
                                isBuffering
                            )
                        }
                    }
                } ?: Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Shown when items exist but pagerState is still null because the initial page
                    // is not yet known.
                    LoadingIndicator(size = LoadingSize.Medium)
                }
            }
        }
    }
}
