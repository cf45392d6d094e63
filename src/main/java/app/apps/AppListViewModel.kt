/*
 * Exposes the messenger apps not yet in the repository's auto-delete params, and forwards edits to
 * ContactRepository. On creation it collects the params flow and, on each emission, publishes the
 * remaining known messenger packages to resultLiveData, each with its resolved name and icon. Each
 * mutating method launches a coroutine in viewModelScope and returns at once, so callers see the
 * effect only through the repository flows.
 */
package app.apps

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.notifyfilter.store.ContactRepository
import app.notify2.DisplayChatApp
import app.messaging.MessengerAppHelper

import chat.MessengerApp

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppListViewModel(
        private val repository: ContactRepository,
        private val iconProvider: MessengerAppHelper
) : ViewModel() {
    /**
     * Computed on first use inside the collector, so the package list is read once and reused for
     * every later emission.
     */
    private val packageNames by lazy { loadPackageNames() }
    val resultLiveData = MutableLiveData<List<DisplayChatApp>>()
    val itemsFlow = repository.getItems()
    val stateFlow = repository.getAutoDeleteParams()

    init {
        viewModelScope.launch {
            // Each new params list rebuilds the whole result, and packages it already names are
            // dropped. For example, if three packages are known and the params name one of them,
            // two entries remain.
            repository.getAutoDeleteParams().collect { allowed ->
                val from = allowed.map { it.appPackName }
                val result = packageNames.filter { !from.contains(it) }.map {
                    DisplayChatApp(
                            it,
                            iconProvider.resolveName(it),
                            iconProvider.loadIcon(it)
                    )
                }
                // Assigned with value rather than postValue, which relies on the collector running
                // on viewModelScope's main dispatcher.
                resultLiveData.value = result
            }
        }
    }

    fun addFilter(
            message: String
    ) {
        viewModelScope.launch {
            repository.update(
                    message,
                    ContactRepository.Action.Add
            )
        }
    }

    fun removeFilter(
            message: String
    ) {
        viewModelScope.launch {
            repository.update(
                    message,
                    ContactRepository.Action.Remove
            )
        }
    }

    fun setEnabled(
            isEnabled: Boolean
    ) = viewModelScope.launch {
        repository.setEnabled(isEnabled)
    }

    private companion object {
        private fun loadPackageNames() = MessengerApp.all().map { it.packageName }
    }

    fun deleteItem(
            id: String
    ) = viewModelScope.launch {
        repository.deleteItem(id)
    }

    fun setItemFlag(
            isMessage: Boolean,
            id: String
    ) {
        viewModelScope.launch {
            repository.setItemFlag(isMessage, id)
        }
    }

    fun setItemIndex(
            startIndex: String,
            itemId: String
    ) {
        viewModelScope.launch {
            // A non-numeric string such as "abc" reaches the repository as -1.
            val intIndex = startIndex.parseIntSafely()
            repository.setItemIndex(itemId, intIndex)
        }
    }

    fun removeAt(
            startIndex: String
    ) = viewModelScope.launch {
        val intIndex = startIndex.parseIntSafely()
        repository.removeAt(intIndex)
    }

    // Returns -1 when the string is not a valid number
    private fun String.parseIntSafely() = try {
        this.toInt()
    } catch (err: Exception) {
        -1
    }

    fun renameItem(
            newTitle: String,
            id: String
    ) {
        viewModelScope.launch {
            repository.renameItem(id, newTitle)
        }
    }

    /**
     * Runs synchronously on the caller's thread, not inside a coroutine.
     */
    fun loadIcon(
        packageName: String
    ) = iconProvider.loadIcon(packageName)
}
