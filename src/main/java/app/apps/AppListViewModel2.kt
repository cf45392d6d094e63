/*
 * Holds an app list screen's state as three read-only flows: whether the screen is visible, the
 * full messenger app list, and its selected subset. Init starts three IO collectors: one copies
 * observeRecent into visible, one rebuilds items from the MessengerApp entries each time
 * observeFavorites emits, and one filters items into selected. saveSetting and openApp each
 * forward a single store call in the view model scope.
 */
package app.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.MessengerAppHelper
import chat.ChatApplication
import chat.MessengerApp
import data.store.MediaDao
import data.store.MediaFlowStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppListViewModel2(
    private val appResolver: MessengerAppHelper,
    private val repository: MediaDao,
    private val actions: MediaFlowStore,
) :  ViewModel() {


    /**
     * Starts true, so visible reads true until observeRecent first emits.
     */
    private val visibleState = MutableStateFlow(true)
    val visible = visibleState.asStateFlow()

    private val itemsState =
        MutableStateFlow<List<ChatApplication>>(emptyList())
    val items = itemsState.asStateFlow()

    private val selectedState = MutableStateFlow<List<ChatApplication>>(emptyList())
    val selected = selectedState.asStateFlow()


    init {
        observeVisibility()
        observeApps()
        observeSelection()
    }

    fun saveSetting(key: String, value: String) {
        viewModelScope.launch {
            actions.rename(key, value)
        }
    }

    fun openApp(item: ChatApplication) {
        // Runs on the IO dispatcher and passes only the package name to deleteById, with no result
        // reported back.
        viewModelScope.launch(Dispatchers.IO) {
            actions.deleteById(item.chatAppPackage.packageName)
        }
    }

    fun observeApps() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a rebuild still in progress when a newer favorites array
            // arrives, so only the latest array reaches items.
            actions.observeFavorites().collectLatest { selected ->
                val localItems: Array<MessengerApp> = MessengerApp.entries.toTypedArray()
                val list = buildList(localItems, selected)
                itemsState.update { list }
            }
        }
    }

    private fun buildList(
        localItems: Array<MessengerApp>,
        selected: Array<String>,
    ): List<ChatApplication> {
        val tmp: List<ChatApplication> = kotlin.collections.buildList {
            // With an empty selected array, only WhatsApp is marked selected; otherwise an app is
            // selected when its package name is in the array. Installed state is checked again for
            // each app on every rebuild.
            localItems.forEach { app ->
                add(
                    ChatApplication(
                        chatAppPackage = app,
                        appName = appResolver.getString(app.labelRes),
                        isSelected =
                            if (selected.isEmpty())
                                app == MessengerApp.WhatsApp
                            else
                                app.packageName in selected
                        ,
                        isInstalled = appResolver.isAppInstalled(app.packageName),
                    )
                )
            }

            // move selection to the top of list
            selected.forEachIndexed { index, element ->
                val movableItem = first { it.chatAppPackage.packageName == element }
                // Moves each selected package to the position given by its index in the array, so
                // the top of the list follows the array's order. For example, entries [a, b, c]
                // with selected [c, a] become [c, a, b] after the first move and stay that way
                // after the second. A package not among the entries makes first throw
                // NoSuchElementException.
                add(index, removeAt(indexOf(movableItem)))
            }
        }

        return tmp
    }

    private fun observeVisibility() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.observeRecent()
                .collectLatest { exist -> visibleState.update { exist } }
        }
    }

    private fun observeSelection() {
        viewModelScope.launch(Dispatchers.IO) {
            // Derives selected from items rather than from the favorites flow, so both come from
            // the same rebuilt list.
            itemsState.collectLatest { items ->
                val selectedItems = items.filter { it.isSelected }
                selectedState.update { selectedItems }
            }
        }
    }
}
