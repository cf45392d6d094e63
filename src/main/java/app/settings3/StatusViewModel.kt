/*
 * Keeps the status screen's state by turning repository and folder flows into StateFlows that the
 * UI reads. Folder results from loadMedia are filtered by the selected media types, marked against
 * viewed name/size pairs, grouped by contact, debounced, and then interleaved with ad entries into
 * allStatuses. Sorted repository items follow a parallel path into downloadedMedia. The init block
 * starts every collector in viewModelScope and registers a process-lifecycle observer and two
 * folder watchers; resume events and watcher callbacks re-run the loaders, and onCleared removes
 * the watchers and the observer.
 */
package app.settings3

import app.data.StatusActions
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.ScreenMetrics
import app.statussaver.FolderWatcher
import app.statussaver.StatusFileCopier
import app.statussaver.StatusGrouper
import chat.CurrentScreenParameters
import folderaccess.FolderAccessResult
import folderaccess.FolderAccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.notifyfilter.store.AppSettings
import repository.StatusRepository
import status.model.ListItem
import status.model.MediaType
import status.model.StatusData
import status.model.StatusModel
import status.model.WhatsAppStatusModel
import androidx.compose.ui.unit.dp

class StatusViewModel(
    private val fileCopier: StatusFileCopier,
    private val screenMetrics: ScreenMetrics,
    private val statusGrouper: StatusGrouper,
    private val settings: AppSettings,
    private val statusActions: StatusActions,
    private val statusRepository: StatusRepository
) : ViewModel() {

    /**
     * Both lazy values are read during construction, because the _statusItemSort initializer uses
     * them.
     */
    val itemCount by lazy { screenMetrics.screenHeightDp }
    val maxItems by lazy { screenMetrics.screenWidthDp}

     /**
      * Serves as the ad source: when it holds null, no ad entries are inserted, and any emission
      * from it re-runs the combined pipelines below.
      */
     private val statusFlow = statusActions.statusesFlow

    /**
     * Written only by loadMedia and null until its first emission; observeFilters passes
     * non-Loaded results through unchanged.
     */
    private val _uiState = MutableStateFlow<FolderAccessResult?>(null)

    /**
     * Output of observeFilters and input of observeVisibleStatuses.
     */
    private val _filteredFolderData: MutableStateFlow<FolderAccessResult?> =
        MutableStateFlow(null)

    private val _allStatuses: MutableStateFlow<FolderAccessState?>
      = MutableStateFlow(null)
    val allStatuses = _allStatuses.asStateFlow()

    /**
     * Starts with the default filters until observeFilterResults writes the stored selection.
     */
    private val _selectedFilter: MutableStateFlow<List<MediaType>>
     = MutableStateFlow(MediaType.defaultFilters())
    val selectedFilter = _selectedFilter.asStateFlow()

    /**
     * Set to true by onResume and cleared each time refreshStatuses collects a list.
     */
    private val _isRefreshing: MutableStateFlow<Boolean>
    = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    private val _statuses = MutableStateFlow<List<StatusModel>>(
        emptyList()
    )

    private val _filteredStatuses =
        MutableStateFlow<List<StatusData>>(emptyList())

    private val _downloadedMedia = MutableStateFlow<List<ListItem>>(emptyList())
    val downloadedMedia = _downloadedMedia.asStateFlow()

    /**
     * Name/size pairs from _statuses; a folder item counts as previewed and saved when its
     * nameAndSize equals one of these pairs.
     */
    private val _viewedStatuses = MutableStateFlow<List<Pair<String, Long>>>(emptyList())

    private val _statusItemSort = MutableStateFlow(
        CurrentScreenParameters(screenWidth = maxItems, screenHeight = itemCount)
    )

    /**
     * A change in the watched statuses folder re-runs loadMedia, and a change under the repository
     * path re-runs refreshStatuses.
     */
    private val mediaWatcher = FolderWatcher("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses") { loadMedia() }

    private val metaWatcher = FolderWatcher(statusRepository.getFilePath()) {
       refreshStatuses()
    }

    private val _isLoading = MutableStateFlow<Boolean>(false)

    val isLoading = _isLoading.asStateFlow()

    /**
     * Holds 72.dp until observeMappedItems emits its first value.
     */
    private val _progress = MutableStateFlow(72.dp)
    val progress = _progress.asStateFlow()

    private var lifecycleObserver: LifecycleEventObserver? = null



    /**
     * Adding the lifecycle observer to a process that is already resumed delivers ON_RESUME at
     * once, so the first loadMedia and refreshStatuses can run during construction.
     */
    init {
        observeFilterResults()
        observeFilters()
        observeSelection()

        observeLifecycle()

        startMediaWatchers()
        observeRecent()

        observeVisibleStatuses()
        observeStatuses()
    }

    fun observeStatuses() {
        viewModelScope.launch {
            statusRepository.observeMappedItems().collectLatest {
                _progress.value = it
            }
        }
    }
    /**
     * Each call starts another collector on the IO dispatcher; an exception from the flow is
     * swallowed, which ends that collector.
     */
    fun loadMedia() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                statusRepository.observePermissionState().collectLatest {
                    _uiState.value = it
                }
            } catch (e: Exception) {
                // Folder access errors are ignored
            }
        }
    }

    /**
     * Each emitted list replaces _statuses and derives the viewed pairs, e.g. an item named
     * "a.jpg" with size 2048 becomes ("a.jpg", 2048).
     */
    fun refreshStatuses() {
        viewModelScope.launch(Dispatchers.IO){
            statusRepository.observeSortedItems()
                .collectLatest {
                _statuses.value = it
                _isRefreshing.value = false
                _viewedStatuses.value = it.map { it.name to it.size }
            }
       }

    }

    fun observeFilters() {
        viewModelScope.launch(Dispatchers.IO) {

           combine(
               _uiState,
               _selectedFilter,
               _viewedStatuses,
               statusFlow
            ) { data, filter, viewed, stat ->
                if (data is FolderAccessResult.Loaded) {
                    // Example: with filter [IMAGE] and items image@100, video@300, image@200
                    // (lastModified), the video is dropped and the images are ordered 200, 100
                    // before marking.
                    val filtered = data.data
                        .filterIsInstance<WhatsAppStatusModel>()
                        .filter { filter.contains(it.mediaType) }
                        .sortedByDescending { it.lastModified }
                        .map { item ->
                            item.copy(
                                _isPreviewAndSaved = viewed.contains(item.nameAndSize)
                            )
                        }

                    FolderAccessResult.Loaded(
                        statusGrouper.groupByContact(filtered)
                    )

                } else {
                    data
                }
            }.collectLatest {
                // Because collectLatest cancels this block when a newer value arrives, only the
                // last value in a burst that settles for 500 ms is published.
                delay(500)
                _filteredFolderData.value = it
            }
        }
    }

    /**
     * Mirrors observeFilters for repository statuses, but without sorting or viewed marking, and
     * with the same 500 ms debounce.
     */
    fun observeSelection() {

        viewModelScope.launch ( Dispatchers.IO ) {
            combine(
                _statuses,
                _selectedFilter
            ) { items, filter ->
                statusGrouper.groupByContact(items
                    .filterIsInstance<StatusModel>()
                    .filter { filter.contains(it.mediaType) }
                )
            }.collectLatest {
                delay(500)
                _filteredStatuses.value = it
            }
        }

    }

    fun observeLifecycle() {
        // Only ON_RESUME acts; the observer is kept in a field so onCleared can remove it from the
        // process lifecycle.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) onResume()
        }
        lifecycleObserver = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

    }


    /**
     * Only persists the choice; _selectedFilter changes when the repository's observeStatus emits
     * it back through observeFilterResults.
     */
    fun applyFilter(filter: MediaType) {
        viewModelScope.launch(Dispatchers.IO) {
            statusRepository.saveItem(filter)
        }
    }
    fun onResume() {
        // The refreshing flag is raised before the reloads, and refreshStatuses lowers it on its
        // first collected list.
        _isRefreshing.value = true
        loadMedia()
        refreshStatuses()
    }

    fun startMediaWatchers() {
        mediaWatcher.startWatching()
        metaWatcher.startWatching()
    }

    fun setBusy(busy: Boolean) {
        _isLoading.value = busy
    }

    fun observeFilterResults() {
        viewModelScope.launch(Dispatchers.IO) {
            statusRepository.observeStatus().collectLatest {
                _selectedFilter.value = it
            }
        }
    }

    /**
     * Replaces the stored screen parameters with the given ones.
     */
    fun setProgress(items: CurrentScreenParameters) {
        viewModelScope.launch {
            _statusItemSort.value = items
        }
    }

    /**
     * Forwards the value to the repository; the progress flow reflects it only through what
     * observeMappedItems emits.
     */
    fun setZoom(value: Float) {
        viewModelScope.launch {
            statusRepository.setProgress(value)
        }
    }


    /**
     * The viewModelScope collectors are cancelled when the ViewModel is cleared, but the watchers
     * and the process-lifecycle observer live outside that scope, so they must be stopped here.
     */
    override fun onCleared() {
        super.onCleared()
        mediaWatcher.stopWatching()
        metaWatcher.stopWatching()
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = null
    }

    fun observeVisibleStatuses() {
        viewModelScope.launch(Dispatchers.IO) {
            combine(
                _filteredFolderData,
                statusFlow
            ) { items, media ->
                if (media == null) {
                    // With no ad source, the mapper alone builds the state from the filtered
                    // result.
                    FolderAccessState.mapper(items)
                } else {
                    if (items is FolderAccessResult.Loaded) {
                        val contents = items.data
                        val list = mutableListOf<ListItem>()
                        // Example: 12 items (indices 0 to 11) get ads after index 4 and index 10,
                        // giving 14 entries; the i > 0 check keeps index 0 from matching i % 10 ==
                        // 0.
                        contents.forEachIndexed { i,item ->
                            list.add(
                                ListItem.DataItem(
                                    item
                                )
                            )
                            // An ad follows index 4 and every tenth index
                            if (i > 0 && (i == 4 || i % 10 == 0)) {
                                list.add(
                                    ListItem.AdItem(media)
                                )
                            }
                        }
                        FolderAccessState.FolderData(list)
                    } else {
                        // Non-Loaded results go through the mapper unchanged.
                        FolderAccessState.mapper(items)
                    }
                }

            }

                .collectLatest {

                    _allStatuses.value = it
                }
        }
    }
    /**
     * Applies the same ad placement as observeVisibleStatuses to the filtered repository statuses
     * and publishes a plain list.
     */
    fun observeRecent() {
        viewModelScope.launch(Dispatchers.IO) {

            combine(
                _filteredStatuses,
                statusFlow
            ) { items,  media ->
                if (media == null) {
                    // With no ad source, each status becomes a data entry with nothing inserted.
                    items.map{ ListItem.DataItem(it) }
                } else {
                    val list = mutableListOf<ListItem>()
                    items.forEachIndexed { i, item ->
                        list.add(ListItem.DataItem(item))
                        // An ad follows every tenth index and index 4
                        if (i > 0 && (i % 10 == 0 || i == 4)) {
                            list.add(ListItem.AdItem(media))
                        }
                    }
                    list
                }
            }
                .collectLatest {
                    _downloadedMedia.value = it
            }
        }
    }


}
