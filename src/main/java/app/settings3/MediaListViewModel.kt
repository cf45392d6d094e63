/*
 * Loads saved and queried statuses off the main thread and publishes the list for the current tab,
 * plus the queried items that also appear among the saved ones. A selection index follows that
 * list and is kept inside its bounds as it changes. Three settings flows are mirrored into
 * read-only state flows. Dialog callbacks post a message and reload both lists.
 */
package app.settings3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ResolvableText
import app.resources.StringRes
import app.statussaver.SavedStatusLister
import app.statussaver.StatusFileCopier
import app.statussaver.StatusTreeQuery
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import app.requests.Request
import app.requests.RequestQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import status.model.MediaCategory
import status.model.StatusModel
import status.model.StatusesTab
import status.model.WhatsAppStatusModel

/**
 * mode picks which sorted list becomes previewItems, and key is compared only with encodedUri to
 * choose the first selection.
 */
class MediaListViewModel(
    private val key: String,
    private val mode: StatusesTab,
    private val settings: StatusTreeQuery,
    private val localSource: SavedStatusLister,
    private val dataStore: GeneralDataStore,
    private val mediaRepository: MediaSettings,
    private val dialogHelper: StatusFileCopier
) : ViewModel() {


    /**
     * Each applyFilters run replaces this whole list, and observeSelection reacts to every
     * replacement.
     */
    private val _previewItems = MutableStateFlow<List<StatusModel>>(emptyList())
    val previewItems: StateFlow<List<StatusModel>> = _previewItems.asStateFlow()

    /**
     * Holds the queried items whose nameAndSize matches some saved item, kept in the query's
     * newest-first order.
     */
    private val _downloadedItems = MutableStateFlow<List<StatusModel>>(emptyList())
    val downloadedItems: StateFlow<List<StatusModel>> = _downloadedItems.asStateFlow()

    /**
     * Stays null until the first non-empty list arrives, and after that always points inside the
     * current list.
     */
    private val _selectedIndex = MutableStateFlow<Int?>(null)
    val selectedIndex: StateFlow<Int?> = _selectedIndex.asStateFlow()

    private val _previewFlag = MutableStateFlow(false)
    val previewFlag: StateFlow<Boolean> = _previewFlag.asStateFlow()

    private val _busyFlag = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busyFlag.asStateFlow()

    /**
     * Fires when the tab's list loads empty. A MutableSharedFlow with no replay drops the signal
     * if nothing is collecting at that moment.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    private val _enabled = MutableStateFlow(true)
    val enabled: StateFlow<Boolean> = _enabled.asStateFlow()

    /**
     * applyFilters runs on IO, so previewItems may be set before or after observeSelection
     * subscribes. Because a StateFlow hands its latest value to new collectors, either order gives
     * the same selection.
     */
    init {
        applyFilters()
        observeDownloads()
        observeSettings()
        observeSelection()
        observeUpdates()
    }

    /**
     * Each call starts another collector in viewModelScope.
     */
    fun observeUpdates() {
        viewModelScope.launch {
            mediaRepository.autoPlayFlow.collectLatest { value ->
                _enabled.update { value }
            }
        }
    }

    private fun applyFilters() {
        viewModelScope.launch(Dispatchers.IO) {

            // Saved entries are sorted newest first by lastModified. Query results are sorted
            // newest first by lastModified too and must be WhatsAppStatusModel, or ItemComparator2
            // throws ClassCastException.
            val fresh2 = localSource.listSavedStatuses().sortedWith(ItemComparator())
            val fresh = settings.queryStatuses().sortedWith(ItemComparator2())

            // updateAndGet returns the value just stored, so the empty check tests exactly the
            // list that was published.
            val items = _previewItems.updateAndGet {
                when (mode) {
                    StatusesTab.Preview -> {
                        fresh
                    }
                    StatusesTab.Downloaded -> {
                        fresh2
                    }
                }
            }

            if (items.isEmpty()) {
                _events.emit(Unit)
            }

            // Example: query results A, B, C and saved items B, D give [B]. Every query item is
            // checked against every saved item.
            _downloadedItems.update {
                fresh.filter {
                    fresh2.any { j ->
                        j.nameAndSize == it.nameAndSize
                    }
                }
            }
        }
    }

    private fun observeSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            mediaRepository.confirmDeleteFlow.collectLatest { value ->
                _busyFlag.update { value }
            }
        }
    }

    fun observeSelection() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels handling of an older list as soon as a newer one arrives.
            _previewItems.collectLatest { posts ->
                if (posts.isNotEmpty()) {
                    val position = _selectedIndex.value
                    if (position == null) {
                        // On the first non-empty list, selection starts at the item whose
                        // encoded uri equals key, or at 0 when none matches.
                        val startIndex = posts.indexOfFirst { it.encodedUri == key }
                        _selectedIndex.update { if (startIndex < 0) 0 else startIndex }
                    } else {
                        // Worked example: with position 5, a list of 5 items (lastIndex 4) gives
                        // 4. A list of 3 items gives 0, because 4 is not a valid index there
                        // either.
                        val value = if (position <= posts.lastIndex) {
                            position
                        } else if (position - 1 in posts.indices) {
                            position - 1
                        } else 0

                        _selectedIndex.update { value }
                    }
                }
            }
        }
    }

    fun observeDownloads() {
        viewModelScope.launch(Dispatchers.IO) {
            // previewFlag copies every value of this data store flow.
            dataStore.use24HoursFormatFlow().collectLatest { value ->
                _previewFlag.update { value }
            }
        }
    }


    /**
     * The delete dialog's "don't ask again" box: checked turns the confirm-delete setting off,
     * which observeSettings mirrors into busy.
     */
    fun updateDeleteConfirmation(dontAskAgain: Boolean) {
        // The write runs in viewModelScope, and observeSettings then carries the new value into
        // busy.
        viewModelScope.launch {
            mediaRepository.setConfirmDelete(!dontAskAgain)
        }
    }

    // Callbacks handed to the dialog helper: each posts a message and reloads the lists.
    private fun onPrimaryAction() {
        // The message is queued in its own coroutine, and applyFilters starts the reload without
        // waiting for it, so the two are not ordered.
        viewModelScope.launch {
            RequestQueue.enqueue(Request(ResolvableText.ConstantPayload(StringRes.primaryActionMessage)))
        }
        applyFilters()
    }

    private fun onSecondaryAction() {
        viewModelScope.launch {
            RequestQueue.enqueue(Request(ResolvableText.ConstantPayload(StringRes.secondaryActionMessage)))
        }
        applyFilters()
    }

    /**
     * The helper receives both callbacks and viewModelScope. Which callback runs is decided by the
     * helper, not here.
     */
    fun showDialog(category: MediaCategory, status: StatusModel) {
        dialogHelper.handleAction(
            category,
            status,
            ::onPrimaryAction,
            ::onSecondaryAction,
            viewModelScope
        )
    }

}

private class ItemComparator : Comparator<StatusModel> {
    /**
     * b is compared with a, reversing natural order so the most recently modified items come
     * first.
     */
    override fun compare(a: StatusModel, b: StatusModel): Int = compareValues(b.lastModified, a.lastModified)
}


private class ItemComparator2 : Comparator<Any> {
    /**
     * Arguments are swapped so larger lastModified values come first.
     */
    override fun compare(a: Any, b: Any): Int = compareValues((b as WhatsAppStatusModel).lastModified, (a as WhatsAppStatusModel).lastModified)
}
