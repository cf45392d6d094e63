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
import contracts.StatusesContracts
import device.ScreenInfo
import grid.StatusesGrid
import kotlinx.coroutines.launch
import status.model.StatusesTab
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import pager.StatusesTabsUI
import ui.indicators.ProgressIndicator
import com.taldelia.nobluetick.R
import routes.StatusesPreviewRoute
import slider.GridSizeSlider
import state.StatusFolderUiState
import app.statuses.topbar.StatusesTopAppBar
import utils.logScreenView
import utils.pxToDp
import utils.showToast
import utils.takePermission

@Composable
fun SettingsDetailPanel() {

    val navController = LocalNavController.current
    val context = LocalContext.current
    val orientation = LocalConfiguration.current.orientation

    // Keyed on Unit, so the view is logged once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        logScreenView(context, "WhatsApp Statuses screen")
    }

    val viewModel = koinViewModel<StatusViewModel>()
    val statusesState by viewModel.statusFlow.collectAsStateWithLifecycle()
    val downloadedStatuses by viewModel.resultFlow.collectAsStateWithLifecycle()
    val topBarStatuses by viewModel.refreshingFlow.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.progressFlow.collectAsStateWithLifecycle()
    val containerSize = LocalWindowInfo.current.containerSize
    // Tabs come from the enum entries, so indexOf never misses and the pager page count always
    // matches the tab count.
    val tabs = remember { StatusesTab.entries.toList() }
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()
    val isSliderVisible by viewModel.filterFlow.collectAsStateWithLifecycle()
    val gridCellSize by viewModel.savedFlow.collectAsStateWithLifecycle()

    // Report orientation and window size (in dp) whenever they change
    LaunchedEffect(orientation, containerSize) {
        viewModel.updateScreenInfo(
            ScreenInfo(orientation, pxToDp(containerSize.width), pxToDp(containerSize.height))
        )
    }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The data refreshes only after takePermission has run on the returned uri. A
            // cancelled or failed picker only shows a toast.
            takePermission(context, result.data?.data) { viewModel.refreshData() }
        } else {
            showToast(context, R.string.access_not_granted)
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            StatusesTopAppBar(
                { navController.A() },
                {
                    // statusesState is a delegated property, so Kotlin cannot smart-cast it after
                    // the is check; the explicit cast is needed. The lambda reads the current
                    // state each time it is called.
                    statusesState is StatusFolderUiState.FolderData &&
                        (statusesState as StatusFolderUiState.FolderData).items.isNotEmpty()
                },
                { topBarStatuses },
                viewModel::onFilterUpdateRequest,
                tabs,
                tabs[pagerState.currentPage],
                { tab ->
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(tabs.indexOf(tab))
                    }
                },
                { viewModel.setGridSliderVisible(true) }
            )

            when (statusesState) {
                is StatusFolderUiState.FolderData -> StatusesTabsUI(
                    Modifier.fillMaxSize(),
                    pagerState,
                    tabs,
                    !isSliderVisible
                ) { tab ->
                    Box(modifier = Modifier.fillMaxSize()) {
                        StatusesGrid(
                            Modifier.fillMaxSize(),
                            {
                                // These when blocks are exhaustive over StatusesTab, so adding a
                                // tab requires a branch here and below.
                                when (tab) {
                                    StatusesTab.Preview ->
                                        (statusesState as? StatusFolderUiState.FolderData)?.items.orEmpty()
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
                            viewModel::refreshData,
                            { status ->
                                navController.navigate(StatusesPreviewRoute.StatusPreview(tab, status.id)) {
                                    // Tapping the same status repeatedly does not stack duplicate
                                    // preview destinations.
                                    launchSingleTop = true
                                }
                            },
                            gridCellSize
                        )

                        GridSizeSlider(
                            modifier = Modifier
                                .fillMaxWidth(0.7f)
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 24.dp),
                            visible = isSliderVisible,
                            onVisibilityChange = { viewModel.setGridSliderVisible(it) },
                            cellSize = gridCellSize,
                            onCellSizeChange = { viewModel.setGridCellSize(it.value) }
                        )
                    }
                }

                is StatusFolderUiState.FolderExists -> RequestPermissionButton(
                    Modifier.fillMaxSize(),
                    stringResource(R.string.grant_access)
                ) {
                    // statusesState is read again through its delegate, so the branch type is not
                    // smart-cast and an explicit cast is needed. The folder's uri goes into the
                    // tree intent; FolderNotExists passes null instead.
                    val uri = if (statusesState != null)
                        (statusesState as StatusFolderUiState.FolderExists).uri
                    else null
                    launcher.launch(StatusesContracts.getOpenDocumentTreeIntent(uri))
                }

                is StatusFolderUiState.WeHaveAccess -> ProgressIndicator(Modifier.fillMaxSize())

                // Null and Loading both show the same spinner as WeHaveAccess.
                null, StatusFolderUiState.Loading -> ProgressIndicator(Modifier.fillMaxSize())

                StatusFolderUiState.FolderNotExists -> RequestSearchButton(Modifier.fillMaxSize()) {
                    launcher.launch(StatusesContracts.getOpenDocumentTreeIntent(null))
                }
            }
        }
    }
}
