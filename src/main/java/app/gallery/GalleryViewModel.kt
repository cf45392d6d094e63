/*
 * Drives a gallery screen with separate image and video lists, each fetched a page at a time from
 * its ProgressSource using a page index and a page size of 15. When StoragePermissionHelper
 * reports a grant, loadingFlow is set, which triggers the first loads and the date-range lookups.
 * Each load merges the new page into a raw list through repository.merge and updates the matching
 * MediaScreenState: selectedImageFlow for images and selectedImageState for videos. Each raw list
 * is combined with selectionFlow to build the exposed ListItem list, with ad items inserted when a
 * selection exists. Content observers registered on both sources either drop a changed URI or
 * reload from page zero, and they are removed in onCleared.
 */
package app.gallery

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.StatusActions
import app.documents.ContentChangeListener
import app.documents.ContentChangeObserver
import app.media.MediaScreenState
import app.media5.insertItemsEvery
import app.media5.isLegacyModeActive
import app.media5.CrashReporter
import app.model.BaseMediaItem
import app.model.ListItem
import app.model.MediaType
import app.model.FentaLorModel
import app.navigation.AppDestination
import chat.CurrentScreenParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.permission.StoragePermissionHelper
import kl.ProgressSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapping.ListTransformer
import media.filter.CombinedMediaFilterSorting
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import androidx.navigation.NavController

class GalleryViewModel(
    val repository: ListTransformer,
    val mediaSource: StatusActions,
    private val imageSource: StoragePermissionHelper,
    private val imageDataSource: ProgressSource,
    private val videoDataSource: ProgressSource,

    ) : ViewModel() {
    /**
     * Next page number passed to imageDataSource.execute. It advances only when a page returns
     * items and is reset to 0 by a filter change or a content change; after two non-empty pages it
     * is 2.
     */
    private var imageIndex = 0
    private var videoIndex = 0
    val selectionFlow = mediaSource.statusesFlow
    /**
     * Raw image list holding the merged result of every loaded page. It feeds the image collector
     * in startImageCollectors and the lookup in pageOf.
     */
    private val imageItems: MutableStateFlow<List<BaseMediaItem>> =
        MutableStateFlow(emptyList())


    /**
     * Written only by the image collector, which derives it from imageItems and selectionFlow.
     */
    private val imageItemsState: MutableStateFlow<List<ListItem>> =
        MutableStateFlow(emptyList())

    val imageItemsFlow: StateFlow<List<ListItem>> = imageItemsState.asStateFlow()

    /**
     * Raw video list, the video counterpart of imageItems.
     */
    private val videoItemsState: MutableStateFlow<List<BaseMediaItem>> =
        MutableStateFlow(emptyList())

    private val videoItemsMutable: MutableStateFlow<List<ListItem>> =
        MutableStateFlow(emptyList())

    val videoItemsFlow: StateFlow<List<ListItem>> = videoItemsMutable.asStateFlow()


    /**
     * Holds the video screen state: it is created with MediaType.VIDEO, updated by every video
     * path, read by loadVideos and exposed as selectedVideoFlow.
     */
    private val selectedImageState: MutableStateFlow<MediaScreenState> =
        MutableStateFlow(MediaScreenState(mediaType = MediaType.VIDEO))

    val selectedVideoFlow: StateFlow<MediaScreenState> = selectedImageState.asStateFlow()


    /**
     * Image screen state; loadImages reads its sortingCriteria and mediaSelectedTimeRange for
     * every page.
     */
    private val selectedImageFlow: MutableStateFlow<MediaScreenState> =
        MutableStateFlow(MediaScreenState(mediaType = MediaType.IMAGE))

    val selectedImageFlowState = selectedImageFlow.asStateFlow()

    /**
     * Mirrors the permission grant. A true value starts page loads in observeLoading and
     * date-range lookups in observeLoadingState.
     */
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Emits once the image list has been emptied for a new filter, before the first page of that
     * filter is loaded.
     */
    private val imageEvents = MutableSharedFlow<Unit>()
    val imageEventsFlow = imageEvents.asSharedFlow()

    private val videoEvents = MutableSharedFlow<Unit>()
    val videoEventsFlow: SharedFlow<Unit> = videoEvents.asSharedFlow()

    private val zoomState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val zoomFlow = zoomState.asStateFlow()
    /**
     * Also used by pageOf to turn a list position into a page number, so both stay in step with
     * the fetch size.
     */
    private val pageSize = 15
    /**
     * Serialises loadImages with the reset in setImageResult, so reading the index, fetching,
     * advancing the index and merging happen as one step.
     */
    private val imageLoadMutex = Mutex()

    /**
     * Each listener is wrapped in a ContentChangeObserver with a main-looper Handler and attached
     * to its source in registerObservers.
     */
    private val imageObserver = ImageObserver(this)

    private val imageContentObserver = ContentChangeObserver(
        Handler(Looper.getMainLooper()), imageObserver
    )

    private val videoObserver = VideoObserver(this)
    private val videoContentObserver = ContentChangeObserver(
        Handler(Looper.getMainLooper()), videoObserver
    )

    /**
     * Keeps the raw image list in step with storage: it removes one changed URI, or reloads page
     * zero on a general change.
     */
    class ImageObserver(
        private val viewModel: GalleryViewModel,
    ) : ContentChangeListener {

        // The removal runs inside update, so it applies to the latest list. Any exception is
        // reported to Crashlytics and swallowed, so the list is then left unchanged.
        override fun onUriChanged(uri: Uri) {
            try {
                viewModel.imageItems.update { items ->
                    val list = items.toMutableList()
                    // Only FentaLorModel items carry a contentUri, so other BaseMediaItem kinds
                    // are always kept.
                    list.removeIf { item: BaseMediaItem ->
                        item is FentaLorModel && item.contentUri == uri
                    }
                    list
                }
            } catch (e: Exception) {
                CrashReporter.recordError(
                    FirebaseCrashlytics.getInstance(), e, "on content observer, try to delete item"
                )
            }

        }


        // Resets the index and loads page zero again, merging it into the current list rather than
        // clearing the list first.
        override fun onChange() {
            viewModel.viewModelScope.launch {
                viewModel.imageIndex = 0
                viewModel.loadImages()
            }
        }
    }

    /**
     * Video counterpart of ImageObserver, acting on videoItemsState, videoIndex and loadVideos.
     */
    private class VideoObserver(
        private val viewModel: GalleryViewModel
    ) : ContentChangeListener {

        override fun onUriChanged(uri: Uri) {
            try {
                viewModel.videoItemsState.update { items ->
                    val list = items.toMutableList()
                    list.removeIf { item: BaseMediaItem ->
                        item is FentaLorModel && item.contentUri == uri
                    }
                    list
                }
            } catch (e: Exception) {
                CrashReporter.recordError(
                    FirebaseCrashlytics.getInstance(), e, "on content observer, try to delete item"
                )
            }

        }

        override fun onChange() {
            viewModel.viewModelScope.launch {
                viewModel.videoIndex = 0
                viewModel.loadVideos()
            }
        }
    }

    /**
     * Nothing loads here directly: loading begins only when grantedFlow emits true, which
     * observeMediaStore copies into loadingFlow.
     */
    init {
        observeMediaStore()
        observeLoading()
        observeSelection()
        observeLoadingState()
        registerObservers()
        startImageCollectors()
    }

    /**
     * Starts two collectors. Because combine re-runs whenever the selection or a raw list changes,
     * the exposed lists are rebuilt in full on every change.
     */
    private fun startImageCollectors() {
        viewModelScope.launch(Dispatchers.IO) {

            combine(
                selectionFlow,
                imageItems
            ) { selectedMedia, items ->
                if (selectedMedia == null) {
                    items.map { media ->
                        ListItem.NormalItem(media) as ListItem
                    }

                } else {
                    // An empty raw list gives an empty result, so no ad items appear on their own.
                    if (items.isEmpty()) {
                        emptyList()
                    } else {
                        // Uses a step of 15, equal to pageSize. Each ad key joins the random int
                        // with System.nanoTime, so keys differ between rebuilds.
                        items.insertItemsEvery(
                            selectedMedia,
                            { media: Any? ->
                                ListItem.NormalItem(media as BaseMediaItem) as ListItem
                            },
                            { media: Any?, random: Int ->
                                ListItem.AdItemEnhanced(
                                    media,
                                    "ad_" + random + "_" + System.nanoTime()
                                )


                            },
                            step = 15
                        )
                    }
                }

            }.collectLatest { newList ->
                imageItemsState.update { oldList ->
                    newList
                }
            }
        }

        // Same pipeline for videos, writing to videoItemsMutable.
        viewModelScope.launch(Dispatchers.IO) {

            combine(
                selectionFlow,
                videoItemsState
            ) { selectedMedia, items ->
                if (selectedMedia == null) {
                    items.map { media ->
                        ListItem.NormalItem(media) as ListItem
                    }

                } else {
                    if (items.isEmpty()) {
                        emptyList()
                    } else {
                        items.insertItemsEvery(
                            selectedMedia,
                            { media: Any? ->
                                ListItem.NormalItem(media as BaseMediaItem) as ListItem
                            },
                            { media: Any?, random: Int ->
                                ListItem.AdItemEnhanced(
                                    media,
                                    "ad_" + random + "_" + System.nanoTime()
                                )


                            },
                            step = 15
                        )
                    }
                }

            }.collectLatest { newList ->
                videoItemsMutable.update { oldList ->
                    newList
                }
            }
        }
    }

    fun setFilters(vararg filters: MediaType) {
    }

    fun setListener(parameters: CurrentScreenParameters) {
    }

    /**
     * Each registration here is paired with a removal in onCleared.
     */
    private fun registerObservers() {
        imageDataSource.addListener(imageContentObserver)

        videoDataSource.addListener(videoContentObserver)
    }

    // Unregister observers when ViewModel is destroyed
    override fun onCleared() {
        super.onCleared()
        imageDataSource.removeListener(imageContentObserver)
        videoDataSource.removeListener(videoContentObserver)
    }


    /**
     * For each true value of loadingFlow, fetches the image date range and then the video date
     * range. The time-range filter is enabled only when the range is valid. False values are
     * ignored, and collectLatest cancels a lookup still running when the flag changes.
     */
    private fun observeLoadingState() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingFlow.collectLatest { loading: Boolean ->
                if (!loading) return@collectLatest

                val dateRangeResult = imageDataSource.load()
                selectedImageFlow.update { it: MediaScreenState ->
                    it.copy(
                        mediaAllDatesInterval = dateRangeResult,
                        activateTimeRangeFilter = dateRangeResult.isValid()
                    )
                }

                val dateRangeVideoResult = videoDataSource.load()
                selectedImageState.update {
                    it.copy(
                        mediaAllDatesInterval = dateRangeVideoResult,
                        activateTimeRangeFilter = dateRangeVideoResult.isValid()
                    )
                }

            }
        }


    }

    /**
     * Stores the new filter and sort before loading, because loadImages reads them from
     * selectedImageFlow. isApplyingFilter stays true until updateItems clears it.
     */
    fun setImageResult(result: CombinedMediaFilterSorting) {
        selectedImageFlow.update { screenState ->
            screenState.copy(
                mediaSelectedTimeRange = result.filterTimeRangeFilter,
                sortingCriteria = result.sortingCriteria,
                isApplyingFilter = true,
            )
        }
        // The list is cleared and the index reset under the load lock, after any running load
        // has merged. Otherwise, the merge in updateItems would mix results from the old filter
        // with the first page of the new one.

        viewModelScope.launch(Dispatchers.IO) {
            imageLoadMutex.withLock {
                imageItems.update { emptyList() }
                imageIndex = 0
            }
            imageEvents.emit(Unit)
            loadImages()
        }


    }

    /**
     * Sends IMAGE and VIDEO to their setters; any other type, such as VOICE_NOTE, is ignored.
     */
    fun setResult(mediaType: MediaType, result: CombinedMediaFilterSorting) {
        if (mediaType == MediaType.IMAGE) {
            setImageResult(result)
        } else if (mediaType == MediaType.VIDEO) {
            setVideoResult(result)
        }
    }

    /**
     * Stores the filter like setImageResult does, but clears the list and index at once on the
     * caller's thread. It then emits videoEvents and loads page zero on IO.
     */
    fun setVideoResult(result: CombinedMediaFilterSorting) {
        selectedImageState.update { screenState ->
            screenState.copy(
                mediaSelectedTimeRange = result.filterTimeRangeFilter,
                sortingCriteria = result.sortingCriteria,
                isApplyingFilter = true,
            )
        }
        videoItemsState.update { emptyList() }
        videoIndex = 0

        viewModelScope.launch(Dispatchers.IO) {
            videoEvents.emit(Unit)
            loadVideos()
        }


    }


    /**
     * For each true value, loads the images and then the videos one after the other in a single
     * coroutine. collectLatest cancels that sequence if loadingFlow changes before it finishes.
     */
    private fun observeLoading() {
        viewModelScope.launch {
            loadingFlow.collectLatest {
                if (it) {
                    loadImages()
                    loadVideos()
                }
            }
        }
    }

    /**
     * Replaces the zoom flag with the given value.
     */
    fun setZoomSliderVisible(visible: Boolean) {
        viewModelScope.launch { zoomState.update { visible } }
    }

    /**
     * Paging trigger. isLoadingMore blocks repeat requests until updateItems clears it, and no
     * load starts while legacy mode is active.
     */
    fun refreshImagesIfNeeded() {

        if (!selectedImageFlow.value.isLoadingMore && !isLegacyModeActive()) {

            viewModelScope.launch {
                selectedImageFlow.update { it.copy(isLoadingMore = true) }
                loadImages()
            }


        }

    }

    /**
     * Video counterpart, using the video screen state's isLoadingMore flag.
     */
    fun refreshVideosIfNeeded() {

        if (!selectedImageState.value.isLoadingMore && !isLegacyModeActive()) {

            viewModelScope.launch {
                selectedImageState.update { it.copy(isLoadingMore = true) }
                loadVideos()
            }


        }

    }

    /**
     * For each grant emission, copies the value into loadingFlow and sets requestPermission to its
     * inverse on both screen states.
     */
    private fun observeMediaStore() {
        viewModelScope.launch {
            imageSource.grantedFlow().collectLatest {
                loadingFlow.update { _ -> it }
                selectedImageState.update { screenState ->
                    screenState.copy(requestPermission = !it)
                }

                selectedImageFlow.update { screenState ->
                    screenState.copy(requestPermission = !it)
                }
            }
        }

    }

    /**
     * Copies each size emitted by a source's progressUpdates into the adaptiveCellSize of the
     * matching screen state: the video source feeds selectedImageState and the image source feeds
     * selectedImageFlow.
     */
    private fun observeSelection() {

        viewModelScope.launch {
            videoDataSource.progressUpdates().collectLatest { size ->

                selectedImageState.update { it.copy(adaptiveCellSize = size) }
            }
        }

        viewModelScope.launch {
            imageDataSource.progressUpdates().collectLatest { size ->
                selectedImageFlow.update { it.copy(adaptiveCellSize = size) }
            }
        }
    }

    /**
     * Merges a fetched page into the current list. It clears the loading flags on the screen state
     * before it publishes the merged list.
     */
    private fun updateItems(
        newItems: List<FentaLorModel>,
        currentItems: List<BaseMediaItem>,
        targetFlow: MutableStateFlow<MediaScreenState>,
        listFlow: MutableStateFlow<List<BaseMediaItem>>,
        sortingCriteria: MediaSort,
    ) {
        @Suppress("UNCHECKED_CAST")
        val finalList = repository.merge(
            newItems, currentItems, sortingCriteria
        ) as List<BaseMediaItem>

        // The filter button stays active when a time range other than all is selected, even if the
        // result is empty. With the all filter and an empty result it is false.
        targetFlow.update { oldMedia ->

            val showBuildCollageIcon = if (
                oldMedia.mediaSelectedTimeRange != MediaTimeRangeFilter.all ||
                finalList.isNotEmpty()
            ) {
                true
            } else {
                false

            }
            oldMedia.copy(
                isInitialLoading = false,
                isLoadingMore = false,
                isApplyingFilter = false,
                activateFilterButton = showBuildCollageIcon
            )

        }
        listFlow.update { finalList }
    }

    /**
     * Example: with imageIndex 0, the source is asked for page 0 with size 15; if items come back,
     * the index becomes 1 for the next refresh.
     */
    suspend fun loadImages() = withContext(Dispatchers.IO) {
        imageLoadMutex.withLock {

            val sortingCriteria = selectedImageFlow.value.sortingCriteria

            val timeFilter = selectedImageFlow.value.mediaSelectedTimeRange


            val media = imageDataSource.execute(
                imageIndex, pageSize, sortingCriteria, timeFilter
            )
            val allImages = media.all {
                it.type == MediaType.IMAGE
            }

            // An empty page leaves the index unchanged, so a later refresh asks for the same page
            // again.
            if (media.isNotEmpty()) {
                imageIndex++
            }
            val currentItems = imageItems.value
            updateItems(
                newItems = media,
                currentItems = currentItems,
                targetFlow = selectedImageFlow,
                listFlow = imageItems,
                sortingCriteria = sortingCriteria
            )
        }
    }

    /**
     * Same steps as loadImages, but without a lock around the index and the merge.
     */
    suspend fun loadVideos() = withContext(Dispatchers.IO) {
        val sortingCriteria = selectedImageState.value.sortingCriteria
        val timeFilter = selectedImageState.value.mediaSelectedTimeRange
        val media = videoDataSource.execute(
            videoIndex, pageSize, sortingCriteria, timeFilter
        )
        if (media.isNotEmpty()) {
            videoIndex++
        }

        val currentItems = videoItemsState.value
        updateItems(
            newItems = media,
            currentItems = currentItems,
            targetFlow = selectedImageState,
            listFlow = videoItemsState,
            sortingCriteria = sortingCriteria
        )

    }


    /**
     * Finds the item by equality in the list of its type. Position 31 gives page 2; an item not
     * found gives page 0.
     */
    private fun pageOf(item: FentaLorModel): Int {
        val mediaItems = if (item.type == MediaType.IMAGE) {
            imageItems.value
        } else {
            videoItemsState.value
        }
        val index = mediaItems.indexOf(item)
        return if (index >= 0) {
            index / pageSize
        } else 0

    }

    /**
     * Passes the URI as a string, the page from pageOf, and the sort and time filter of the item's
     * own list, so the preview receives the query parameters the list was loaded with.
     */
    fun openMediaPreview(
        scope: NavController, item: FentaLorModel
    ) {
        val page = pageOf(item)
        val mediaUri = item.contentUri.toString()
        val mediaType = item.type
        val isVideo = item.type == MediaType.VIDEO
        val sortingCriteria = if (isVideo) {
            selectedImageState.value.sortingCriteria
        } else {
            selectedImageFlow.value.sortingCriteria
        }
        val timeFilter = if (isVideo) {
            selectedImageState.value.mediaSelectedTimeRange
        } else {
            selectedImageFlow.value.mediaSelectedTimeRange
        }

        scope.navigate(
            AppDestination.WhatsMediaPreviewSlider(
                encodedUri = mediaUri,
                itemCurrentPage = page,
                fentaLorType = mediaType,
                timeRangeFilter = timeFilter,
                sortingCriteria = sortingCriteria
            )
        ) {
            // Reuses the destination if it is already on top of the back stack instead of pushing
            // a second copy.
            launchSingleTop = true
        }
    }

    /**
     * Forwards the zoom value to reportProgress on the source for the given type. A null type and
     * VOICE_NOTE do nothing.
     */
    fun setZoom(zoom: Float, mediaType: MediaType?) {
        if (mediaType == null) return
        when (mediaType) {
            MediaType.IMAGE -> viewModelScope.launch { imageDataSource.reportProgress(zoom) }
            MediaType.VIDEO -> viewModelScope.launch { videoDataSource.reportProgress(zoom) }

            MediaType.VOICE_NOTE -> Unit
        }
    }

}
