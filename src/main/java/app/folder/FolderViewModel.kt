package app.folder

import admodel.ListItem
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.StatusActions
import app.media.AdData
import app.media.VoiceNoteData
import app.media5.insertItemsEvery
import app.media5.isLegacyModeActive
import app.contracts.ItemSelector
import app.folders.FolderRepository
import app.state.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class FolderViewModel(
    val repository: FolderRepository,
    private val store: SavedStateHandle,
    private val dataSource: StatusActions,
    private val selector: ItemSelector
) : ViewModel() {
    private val indexKey = "folder_loaded_index_key"
    private val stateFlow = MutableStateFlow<ViewState>(ViewState.IdleState)
    val state = stateFlow.asStateFlow()
    private val items = MutableStateFlow<List<Any>>(emptyList<Any>())
    private val itemsFlow = dataSource.statusesFlow
    private val loadingFlow = MutableStateFlow(false)
    val loading = loadingFlow.asStateFlow()
    private val threshold = 15
    private var listeningJob: Job? = null

    init {
        // Initialize state
        updateState()
        // Observe folder changes
        observeFolderState()
    }

    /**
     * Combines the items, the data source and the loading flag into the view state
     */
    fun observeFolderState() {
        viewModelScope.launch(Dispatchers.IO) {
            // combine emits only after all three flows have produced a value, and collectLatest
            // drops a pending state when a newer combination arrives.
            combine(items, itemsFlow, loadingFlow) { contents, data, isloading ->
                // Without a granted folder the list stays on the folder request.
                if (!selector.isEnabled()) {
                    ViewState.Inactive
                } else if (isloading && contents.isEmpty()) {
                    ViewState.IdleState
                } else if (data == null) {
                    ViewState.Loaded(
                        contents.map { ListItem.AggregatedData(it as AdData) as ListItem }.distinct()
                    )
                } else {
                    ViewState.Loaded(
                        contents.insertItemsEvery(
                            data,
                            { item: Any -> ListItem.AggregatedData(item as AdData) as ListItem },
                            { item: Any, _: Int -> ListItem.AdItem(item) },
                            step = threshold
                        ).distinct()
                    )

                }
            }.collectLatest { viewState ->
                stateFlow.update { viewState }
            }
        }
    }

    /**
     * Open a directory
     */
    fun openFolder(uri: Uri?) {
        repository.load(uri ?: return) {
            updateState()
        }
    }

    /**
     * Returns the stored loaded index, or 0 if none is saved
     */
    fun getLoadedIndex(): Int = store[indexKey] ?: 0

    /**
     * Shows the idle state and starts loading when the selector is enabled,
     * otherwise marks the state inactive
     */
    fun updateState() {
        if (selector.isEnabled()) {
            stateFlow.update { ViewState.IdleState }
            // Every call restarts the index collector; the previous collector is cancelled first.
            startListening()
        } else {
            stateFlow.update { ViewState.Inactive }
        }
    }

    /**
     * Increments the stored loaded index unless legacy mode is active
     */
    fun incrementIndex() {
        // In legacy mode the index never advances, so automatic paging stops after the current
        // page.
        if (isLegacyModeActive()) return
        store[indexKey] = getLoadedIndex() + 1
    }

    /**
     * Replaces the items with the selector's result for the current voice notes
     */
    fun loadItems() {
        viewModelScope.launch {
            val files: List<VoiceNoteData> = items.value.filterIsInstance<VoiceNoteData>()
            val resolved = selector.reload(files)
            items.update { resolved }
            // Resetting the index re-emits to startListening's collector, reloading from page 0 on
            // top of the resolved items.
            resetIndex()
        }
    }

    /**
     * Reset the read index to 0
     */
    private fun resetIndex() {
        store[indexKey] = 0
    }

    /**
     * Loads a page each time the stored index changes
     */
    fun startListening() {
        listeningJob?.cancel()
        listeningJob = viewModelScope.launch(Dispatchers.IO) {
            // Reads the index through SavedStateHandle so the page position survives process death
            // and each write triggers a load.
            store.getStateFlow(indexKey, 0)
                .collect { index ->
                    loadingFlow.update { true }
                    val newItems = selector.loadItemsAt(index)
                    if (newItems != null) {
                        // Counted before the merge so that duplicates removed by distinct() are
                        // not reported as newly loaded items.
                        val existing = items.value.filterIsInstance<VoiceNoteData>().size
                        val combined = items.updateAndGet {
                            // distinct() uses equals, so an item already in the list keeps its
                            // first position and the later copy is dropped.
                            it.toMutableList().apply { addAll(newItems) }.distinct()
                        }
                        val itemsLoaded =
                            combined.filterIsInstance<VoiceNoteData>().size - existing
                        // A page that adds fewer than 15 new, distinct voice notes bumps the
                        // stored index, which re-triggers this collector and loads the next page;
                        // this repeats until a page yields at least 15 or legacy mode stops it.
                        if (itemsLoaded < threshold) {
                            incrementIndex()
                        }
                    }
                    loadingFlow.update { false }
                }
        }
    }
}
