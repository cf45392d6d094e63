/*
 * Shows the statuses panel: it reads several flows from a Koin-provided StatusViewModel and
 * chooses its body from the current FolderAccessState. With folder data, a top bar and a tabs
 * pager share one pager state and tab list, so choosing a tab in the bar scrolls the pager. Each
 * page shows a StatusesGrid with a floating zoom slider over it. When the folder exists or is
 * missing, a button starts a folder-picker intent through one activity-result launcher. An OK
 * result passes the returned URI to FileShareHelper and then calls viewModel.onResume; any other
 * result shows a toast.
 */
package app.settings3

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.statuses.ui.RequestPermissionButton
import app.statuses.ui.RequestSearchButton
import app.media5.CrashReporter
import app.media5.FileShareHelper
import app.media6.IntentFactory
import chat.CurrentScreenParameters
import app.statusui.StatusesGrid
import kotlinx.coroutines.launch
import status.model.StatusesTab
import app.nav.LocalNavController
import org.koin.androidx.compose.koinViewModel
import statuses.tabspager.StatusesTabsUI
import ui.indicators.ProgressIndicator
import com.taldelia.nobluetick.R
import app.navigation.AppDestination
import app.media.filter.FloatingZoomSliderUI
import folderaccess.FolderAccessState
import app.statuses.topbar.StatusesTopAppBar
import app.media5.pxToDpInt

@Composable
fun SettingsDetailPanel() {

    val navController = LocalNavController.current
    val context = LocalContext.current
    // Orientation and containerSize are read from composition locals, so a change recomposes this
    // panel and restarts the effect keyed on them below.
    val orientation = LocalConfiguration.current.orientation

    // Keyed on Unit, so the screen is reported once when it enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "WhatsApp Statuses screen", "ComposeMainActivity")
    }

    val viewModel = koinViewModel<StatusViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    // statusesState alone decides which body the when below renders.
    val statusesState by viewModel.allStatuses.collectAsStateWithLifecycle()
    val downloadedStatuses by viewModel.downloadedMedia.collectAsStateWithLifecycle()
    val topBarStatuses by viewModel.selectedFilter.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
    val containerSize = LocalWindowInfo.current.containerSize
    // remember keeps a single list of every StatusesTab entry in declaration order. A pager page
    // index is a position in this list, so page 0 is the first entry.
    val tabs = remember { StatusesTab.entries.toList() }
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()
    // isLoading drives the slider's visibility and is passed negated to the tabs pager. progress
    // is the value shared by the grid and the slider.
    val isSliderVisible by viewModel.isLoading.collectAsStateWithLifecycle()
    val gridCellSize by viewModel.progress.collectAsStateWithLifecycle()

    // Report orientation and window size (in dp) whenever they change
    LaunchedEffect(orientation, containerSize) {
        viewModel.setProgress(
            CurrentScreenParameters(orientation, pxToDpInt(containerSize.width), pxToDpInt(containerSize.height))
        )
    }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // result.data?.data is the URI returned by the picker and may be null. onResume is
            // handed over as the callback to run afterwards.
            FileShareHelper.takePermissionThen(context, result.data?.data) { viewModel.onResume() }
        } else {
            // Reached on any code other than RESULT_OK, including when the user cancels the
            // picker.
            FileShareHelper.showToast(context, R.string.access_not_granted, null, 0, null)
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            StatusesTopAppBar(
                { navController.popBackStack() },
                {
                    // A delegated local cannot be smart cast, so an explicit cast follows the
                    // is-check. The lambda returns true only when the folder data holds at least
                    // one item.
                    statusesState is FolderAccessState.FolderData &&
                        (statusesState as FolderAccessState.FolderData).items.isNotEmpty()
                },
                { topBarStatuses },
                viewModel::applyFilter,
                tabs,
                tabs[pagerState.currentPage],
                { tab ->
                    coroutineScope.launch {
                        // animateScrollToPage suspends, which is why it runs in the remembered
                        // coroutine scope. tabs holds every entry, so indexOf always finds the
                        // tab.
                        pagerState.animateScrollToPage(tabs.indexOf(tab))
                    }
                },
                { viewModel.setBusy(true) }
            )

            when (statusesState) {
                is FolderAccessState.FolderData -> StatusesTabsUI(
                    Modifier.fillMaxSize(),
                    pagerState,
                    tabs,
                    !isSliderVisible
                ) { tab ->
                    Box(modifier = Modifier.fillMaxSize()) {
                        StatusesGrid(
                            Modifier.fillMaxSize(),
                            {
                                // Preview shows the folder items, falling back to an empty list
                                // through the safe cast; Downloaded shows downloadedStatuses. This
                                // when, and the title lookup below it, must cover every
                                // StatusesTab, so adding an entry requires a branch in both.
                                when (tab) {
                                    StatusesTab.Preview ->
                                        (statusesState as? FolderAccessState.FolderData)?.items.orEmpty()
                                    StatusesTab.Downloaded -> downloadedStatuses
                                }
                            },
                            {
                                when (tab) {
                                    StatusesTab.Preview -> R.string.preview_tab
                                    StatusesTab.Downloaded -> R.string.downloaded_tab
                                }
                            },
                            { isRefreshing },
                            viewModel::onResume,
                            { status ->
                                navController.navigate(AppDestination.StatusesPreviewSlider(tab, status.encodedUri)) {
                                    // launchSingleTop keeps a second copy of the preview
                                    // destination from stacking when it is already on top, for
                                    // example after a double tap.
                                    launchSingleTop = true
                                }
                            },
                            gridCellSize
                        )

                        // The slider takes 70% of the width, centred 24 dp above the bottom.
                        // Touching it forwards the busy flag through setBusy, and each new value
                        // goes to setZoom.
                        FloatingZoomSliderUI(
                            modifier = Modifier
                                .fillMaxWidth(0.7f)
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 24.dp),
                            visible = isSliderVisible,
                            onInteraction = { viewModel.setBusy(it) },
                            value = gridCellSize,
                            onValueChange = { viewModel.setZoom(it.value) }
                        )
                    }
                }

                is FolderAccessState.FolderExists -> RequestPermissionButton(
                    Modifier.fillMaxSize(),
                    stringResource(R.string.grant_access)
                ) {
                    // The explicit cast is needed because the delegated state cannot be smart
                    // cast. The existing folder's uri is passed to the picker intent.
                    val uri = if (statusesState != null)
                        (statusesState as FolderAccessState.FolderExists).uri
                    else null
                    launcher.launch(IntentFactory.INSTANCE.createOpenFolderIntent(uri))
                }

                is FolderAccessState.WeHaveAccess -> ProgressIndicator(Modifier.fillMaxSize())

                // null and Loading show the same full-screen progress indicator as WeHaveAccess.
                null, FolderAccessState.Loading -> ProgressIndicator(Modifier.fillMaxSize())

                FolderAccessState.FolderNotExists -> RequestSearchButton(Modifier.fillMaxSize()) {
                    // No folder is known here, so null is passed as the uri for the picker intent.
                    launcher.launch(IntentFactory.INSTANCE.createOpenFolderIntent(null))
                }
            }
        }
    }
}
