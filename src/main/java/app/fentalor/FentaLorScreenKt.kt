/*
 * Builds the media gallery screen: a top bar and an optional tab row over a pager with one page
 * per MediaType, showing images, videos or voice notes. UI state comes from GalleryViewModel flows
 * collected with lifecycle awareness, while selectedType, the pager state and one scroll state per
 * list are kept locally. FentaLorTabsUi is given a setter for selectedType, and that type picks
 * which scroll state hides the header and which UI state the filter and sort buttons read. Page
 * jumps and voice-note refreshes run in the composition's coroutine scope through the small
 * suspend-block classes of this package, and filter choices go out through FilterSortSheet and
 * come back through vm.setResult.
 */
package app.fentalor

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import filtersheet.FilterSortSheet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.media.filter.FloatingZoomSliderUI
import app.media.filter.TabIcon
import app.media.filter.FentaLorTabsUi
import media.filter.CombinedMediaFilterSorting
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import app.media.list.MediaListScreen
import app.model.MediaType
import app.model.FentaLorModel
import app.media.MediaDatesRange
import ui.state.UiEvent
import modifiers.hideOnScroll
import app.nav.LocalNavController
import org.koin.androidx.compose.koinViewModel
import chat.CurrentScreenParameters
import ql.ConstrainedWhatsMediaTopBar
import app.config.rememberIsPortrait
import app.media5.CrashReporter
import app.media5.pxToDpInt
import app.gallery.GalleryViewModel
import app.voicenote.ui.VoiceNoteListUi

@Composable
public fun FentaLorScreen() {
    val navController = LocalNavController.current
    val context = LocalContext.current
    // Keyed on Unit, so the screen is reported once each time it enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "WhatsApp Media screen", "ComposeMainActivity")
    }
    val vm = koinViewModel<GalleryViewModel>()
    val videoUiState by vm.selectedVideoFlow.collectAsStateWithLifecycle()
    val imageUiState by vm.selectedImageFlowState.collectAsStateWithLifecycle()
    // Kept as State objects rather than delegated values, because the callback classes below read
    // .value on each call and so see the latest list.
    val videoMedia = vm.videoItemsFlow.collectAsStateWithLifecycle()
    val imageMedia = vm.imageItemsFlow.collectAsStateWithLifecycle()
    val zoomSliderVisible by vm.zoomFlow.collectAsStateWithLifecycle()
    // Changed only through the setter handed to FentaLorTabsUi; it chooses the header's scroll
    // state, the filter flags and the type passed to onFilterClick.
    var selectedType by remember { mutableStateOf(MediaType.IMAGE) }
    // Re-evaluated when selectedType or the UI state it reads changes; true only when the current
    // image or video state reports a selected time range, and always false for voice notes.
    val isSortActive by remember {
        derivedStateOf {
            when (selectedType) {
                MediaType.IMAGE -> imageUiState.isTimeRangeSelected()
                MediaType.VIDEO -> videoUiState.isTimeRangeSelected()
                MediaType.VOICE_NOTE -> false
            }
        }
    }
    val orientation = LocalConfiguration.current.orientation
    val windowInfo = LocalWindowInfo.current
    val tabs = remember { MediaType.entries.toList() }
    // The exhaustive when expressions over MediaType name three entries, so the pager has three
    // pages, and page n shows MediaType.entries[n].
    val pagerState = rememberPagerState(initialPage = 0) { tabs.size }
    // Rerun only when the orientation changes: the container size in pixels is converted to dp and
    // sent with the orientation, so a size change without a rotation is not reported.
    LaunchedEffect(orientation) {
        // container size is packed as width in the high bits, height in the low bits
        val containerSize = windowInfo.containerSize
        vm.setListener(
            CurrentScreenParameters(orientation, pxToDpInt(containerSize.width), pxToDpInt(containerSize.height))
        )
    }
    // Remembered so the same lambda is passed on every recomposition; clicks on anything other
    // than VIDEO or IMAGE are ignored.
    val onMediaClick = remember {
        { media: FentaLorModel ->
            if (media.type == MediaType.VIDEO || media.type == MediaType.IMAGE) {
                vm.openMediaPreview(navController, media)
            }
        }
    }
    // The remembered lambda reads imageUiState and videoUiState through their State delegates, so
    // each click uses current values. Voice notes get an empty MediaDatesRange with default sort
    // and filter.
    val onFilterClick = remember {
        { type: MediaType ->
            val range = when (type) {
                MediaType.IMAGE -> imageUiState.mediaAllDatesInterval
                MediaType.VIDEO -> videoUiState.mediaAllDatesInterval
                MediaType.VOICE_NOTE -> MediaDatesRange()
            }
            val sort = when (type) {
                MediaType.IMAGE -> imageUiState.sortingCriteria
                MediaType.VIDEO -> videoUiState.sortingCriteria
                MediaType.VOICE_NOTE -> MediaSort.default()
            }
            val filter = when (type) {
                MediaType.IMAGE -> imageUiState.mediaSelectedTimeRange
                MediaType.VIDEO -> videoUiState.mediaSelectedTimeRange
                MediaType.VOICE_NOTE -> MediaTimeRangeFilter.default()
            }
            // The result callback captures the type at open time, so a sheet opened on the video
            // page writes to the video state even if the page changes first.
            FilterSortSheet.open(
                range,
                sort,
                { newSort: MediaSort, newFilter: MediaTimeRangeFilter ->
                    vm.setResult(type, CombinedMediaFilterSorting(newSort, newFilter))
                },
                filter
            )
        }
    }
    // No replay and no buffer: emit suspends until every current collector takes the Unit, and it
    // is dropped if VoiceNoteListUi is not collecting.
    val refreshEvents = remember { MutableSharedFlow<Unit>() }
    // Tied to this composition, so launched scrolls and emits are cancelled when the screen leaves
    // it.
    val scope = rememberCoroutineScope()
    // Hoisted to screen level so the header's hideOnScroll and the list use the same scroll state,
    // and positions persist across page switches.
    val imageGridState = rememberLazyGridState()
    val videoGridState = rememberLazyGridState()
    val voiceGridState = rememberLazyListState()
    val showTabs by rememberIsPortrait()
    Surface(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The modifier follows selectedType, so scrolling the list on screen is what hides
                // or shows the top bar and tab row.
                Column(
                    modifier = Modifier.fillMaxWidth().then(
                        when (selectedType) {
                            MediaType.IMAGE -> Modifier.hideOnScroll(imageGridState, reverse = false, tag = "images")
                            MediaType.VIDEO -> Modifier.hideOnScroll(videoGridState, tag = "videos")
                            MediaType.VOICE_NOTE -> Modifier.hideOnScroll(voiceGridState)
                        }
                    )
                ) {
                    ConstrainedWhatsMediaTopBar(
                        Modifier.fillMaxWidth(),
                        { navController.popBackStack() },
                        { selectedType },
                        {
                            when (selectedType) {
                                MediaType.IMAGE -> imageUiState.activateFilterButton
                                MediaType.VIDEO -> videoUiState.activateFilterButton
                                MediaType.VOICE_NOTE -> false
                            }
                        },
                        { isSortActive },
                    ) { event ->
                        when (event) {
                            is UiEvent.OnBackClicked -> navController.popBackStack()
                            is UiEvent.OnFilterClicked -> onFilterClick(selectedType)
                            is UiEvent.OnPageSelected -> {
                                // indexOf gives -1 for a type not in tabs, which coerceAtLeast
                                // turns into page 0.
                                val page = tabs.indexOf(event.fentaLorType).coerceAtLeast(0)
                                // Animated, unlike the tab clicks below, which jump without
                                // animation.
                                scope.launch(block = AnimateScrollToPageSuspend(pagerState, page))
                            }
                            is UiEvent.OnRefreshVoiceNotes -> scope.launch(block = EmitUnitSuspend(refreshEvents))
                            is UiEvent.OnPanZoomClicked -> vm.setZoomSliderVisible(true)
                        }
                    }
                    // The tab row fades in and out as showTabs changes; when it is false nothing
                    // takes its place.
                    Crossfade(targetState = showTabs, modifier = Modifier.fillMaxWidth()) { visible ->
                        if (visible) {
                            // Selection and indicator follow pagerState.currentPage, not
                            // selectedType.
                            PrimaryTabRow(
                                selectedTabIndex = pagerState.currentPage,
                                modifier = Modifier.fillMaxWidth(),
                                indicator = {
                                    TabRowDefaults.PrimaryIndicator(
                                        modifier = Modifier.tabIndicatorOffset(
                                            pagerState.currentPage,
                                            matchContentSize = true
                                        ),
                                        width = Dp.Unspecified
                                    )
                                },
                                divider = {}
                            ) {
                                // Each tab's click jumps straight to its index with scrollToPage.
                                tabs.forEachIndexed { index, type ->
                                    Tab(
                                        selected = pagerState.currentPage == index,
                                        onClick = { scope.launch(block = ScrollToPageSuspend(pagerState, index)) },
                                        modifier = Modifier.padding(8.dp)
                                    ) {
                                        TabIcon(
                                            Modifier.padding(vertical = 8.dp),
                                            type.iconRes,
                                            pagerState.currentPage == index
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // The fourth argument is false while the zoom slider is visible.
                FentaLorTabsUi({ selectedType = it }, tabs, pagerState, !zoomSliderVisible) { type ->
                    when (type) {
                        // Image and video pages layer a zoom slider over the list; each reads its
                        // cell size from its own UI state and sends changes back tagged with its
                        // type.
                        MediaType.IMAGE -> Box(modifier = Modifier.fillMaxSize()) {
                            // The refresh lambda and ImageMediaCallbacks both end in
                            // vm.refreshImagesIfNeeded.
                            MediaListScreen(
                                Modifier.fillMaxSize(),
                                { vm.refreshImagesIfNeeded() },
                                vm.imageEventsFlow,
                                imageUiState,
                                ImageMediaCallbacks(imageMedia, onMediaClick, vm),
                                imageGridState
                            )
                            // Spans 70% of the width, centred 24 dp above the bottom;
                            // zoomSliderVisible is shared, so showing it on one page shows it on
                            // the other.
                            FloatingZoomSliderUI(
                                Modifier.fillMaxWidth(0.7f).align(Alignment.BottomCenter).padding(bottom = 24.dp),
                                zoomSliderVisible,
                                onInteraction = { vm.setZoomSliderVisible(it) },
                                value = imageUiState.adaptiveCellSize,
                                onValueChange = { vm.setZoom(it.value, MediaType.IMAGE) }
                            )
                        }
                        MediaType.VIDEO -> Box(modifier = Modifier.fillMaxSize()) {
                            MediaListScreen(
                                Modifier.fillMaxSize().align(Alignment.TopCenter),
                                { vm.refreshVideosIfNeeded() },
                                vm.videoEventsFlow,
                                videoUiState,
                                VideoMediaCallbacks(videoMedia, onMediaClick, vm),
                                videoGridState
                            )
                            FloatingZoomSliderUI(
                                Modifier.fillMaxWidth(0.7f).align(Alignment.BottomCenter).padding(bottom = 24.dp),
                                zoomSliderVisible,
                                onInteraction = { vm.setZoomSliderVisible(it) },
                                value = videoUiState.adaptiveCellSize,
                                onValueChange = { vm.setZoom(it.value, MediaType.VIDEO) }
                            )
                        }
                        // Receives refreshEvents, fed by the top bar's OnRefreshVoiceNotes event
                        // through EmitUnitSuspend.
                        MediaType.VOICE_NOTE -> VoiceNoteListUi(refreshEvents, voiceGridState)
                    }
                }
            }
            // Declared after the Column inside the Box, so whatever it draws sits above the screen
            // content.
            FilterSortSheet.Host()
        }
    }
}
