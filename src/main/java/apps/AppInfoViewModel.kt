/*
 * Exposes a ChatHeadStore's mode and app set as hot StateFlows and writes the user's changes back
 * to the store on the IO dispatcher. Writes never touch the flows directly, so the screen updates
 * only when the store emits again.
 */
package apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notification.ChatHeadStore
import app.notifications.ui.ReceivedPelneDorUiState
import app.notify2.ModeSource
import chat.MessengerApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The received-notification criteria screen (PelneDor): when the app shows its own notification
 * (always, never, custom), and the chat apps whose original notification is removed.
 */
class AppInfoViewModel(private val source: ChatHeadStore) : ViewModel() {

    /**
     * Eagerly starts collecting at construction and runs until viewModelScope is cancelled. It
     * holds emptySet until the first value.
     */
    val appsFlow: StateFlow<Set<String>> = source.appsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /**
     * combine waits for both flows to emit once. It then keeps the MessengerApp entries, in the
     * order all() gives, whose package names are stored; stored names that all() does not know are
     * dropped.
     */
    val criteriaFlow: StateFlow<ReceivedPelneDorUiState> =
        combine(source.stateFlow, source.appsFlow) { mode, apps ->
            ReceivedPelneDorUiState(mode, MessengerApp.all().filter { it.packageName in apps })
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ReceivedPelneDorUiState())

    fun setMode(mode: ModeSource) {
        // The store write runs off the main thread. The new mode reaches criteriaFlow once
        // stateFlow emits it.
        viewModelScope.launch(Dispatchers.IO) { source.saveState(mode) }
    }

    /** Selects ([toggled] true) or unselects the app for removing its original notification. */
    fun toggleApp(toggled: Boolean, app: MessengerApp) {
        viewModelScope.launch(Dispatchers.IO) {
            // Apps are added or removed by package name, so the store never holds MessengerApp
            // objects.
            if (toggled) source.addApp(app.packageName) else source.removeApp(app.packageName)
        }
    }

    fun onSelectAll(selectAll: Boolean) {
        // One store call handles the whole list either way, instead of toggling app by app.
        viewModelScope.launch(Dispatchers.IO) { if (selectAll) source.addAllApps() else source.clearApps() }
    }
}
