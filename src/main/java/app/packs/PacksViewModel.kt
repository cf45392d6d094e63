/*
 * Builds the pack screen's UI state from a stream of packs, a search query and a readiness flag.
 * On creation it launches background coroutines: one loads the pack icon, one collects packs for
 * all packs or for packId, and one combines packs, query and readiness into a filtered snapshot.
 * setQuery feeds the query flow, so each change re-runs the filter, and every coroutine writes
 * into the single _uiState through update.
 */
package app.packs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.PacksUiState
import app.messaging.MessengerAppHelper
import app.pages.ListFilter
import cleanup.BitmapRepository
import android.graphics.drawable.Drawable
import io.DisplayChatMessage
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import repository.ItemRepository

/**
 * PacksViewModel shows every pack when the id is "ALL_PACKS_REQUESTED", otherwise only the packs
 * for the given id. The pack list is filtered by the search query and the UI state tracks the
 * filtered list, its empty states and the pack icon.
 */
class PacksViewModel(private val packId: String, private val repository: ListFilter, private val formatter: MessengerAppHelper, private val bitmapRepository: BitmapRepository, private val packSource: ItemRepository) : ViewModel() {

    private val packs = MutableStateFlow<List<DisplayChatMessage>>(emptyList())
    // Set to true once the first pack list has been received
    private val loading = MutableStateFlow(false)
    private val query = MutableStateFlow("")

    /**
     * Written from several IO coroutines and from init; update re-applies its copy to the current
     * value, so each writer changes its own fields without dropping the others'.
     */
    private val _uiState = MutableStateFlow(PacksUiState())
    val state: StateFlow<PacksUiState> = _uiState.asStateFlow()

    init {
        loadIcon()
        observePacks()
        observeFilters()
        _uiState.update {
            it.copy(
                title = formatter.resolveName(packId),
                selectedId = packId
            )
        }
    }

    private fun loadIcon() {
        viewModelScope.launch(Dispatchers.IO) {
            val icon = packSource.refreshById(packId)
            // A result that is not a Drawable leaves iconBitmap null instead of throwing.
            _uiState.update { it.copy(iconBitmap = icon as? Drawable) }
        }

    }

    private fun observePacks() {
        // This literal id selects the stream of every pack; any other id goes to observeById.
        if (packId == "ALL_PACKS_REQUESTED") {
            viewModelScope.launch(Dispatchers.IO) {
                packSource.observeAll().collectLatest { list ->
                    @Suppress("UNCHECKED_CAST")
                    packs.update { list as List<DisplayChatMessage> }
                    // Set after packs, so observeFilters starts publishing only once a real list
                    // exists.
                    loading.update { true }
                }
            }
        } else {
            observeSelectedPacks()
        }
    }

    private fun observeSelectedPacks() {
        viewModelScope.launch(Dispatchers.IO) {
            packSource.observeById(packId).collectLatest { list ->
                @Suppress("UNCHECKED_CAST")
                packs.update { list as List<DisplayChatMessage> }
                loading.update { true }
            }
        }
    }

    private fun observeFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            combine(packs, query, loading) { list, live, ready ->
                val filtered = if (ready) repository.filter(live, list) else null
                filtered to live
            }.collectLatest { (filtered, live) ->
                if (filtered != null) {
                    // With query "ab" and no matches, filtered is empty and live is not, so
                    // noResults is true and emptyState false; with an empty query, an empty result
                    // sets emptyState instead. all() on an empty list makes isItemsSelected true.
                    _uiState.update {
                        it.copy(
                            snapshot = filtered.toImmutableList(),
                            loading = false,
                            emptyState = filtered.isEmpty() && live.isEmpty(),
                            noResults = filtered.isEmpty() && live.isNotEmpty(),
                            isItemsSelected = filtered.all { item -> item.isMessageLockApplied }
                        )
                    }
                }
            }
        }
    }

    /**
     * Each new text re-runs the combine in observeFilters against the current packs.
     */
    fun setQuery(text: String) {
        query.update { text }
    }

}
