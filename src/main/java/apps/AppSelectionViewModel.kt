/*
 * Exposes the stored sender, word and app filters as flows for the screen, and turns each chip or
 * app tap into one settings write. Every write goes through edit, which starts its own coroutine
 * on the IO dispatcher in viewModelScope.
 */
package apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notify2.SelectedPacksForNotification
import app.notifyfilter.store.AppSettings
import chat.MessengerApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The custom criteria of the received-notification screen: the app shows its notification for
 * messages from these senders (chips), with these words (excluded chips), or from these apps.
 */
class AppSelectionViewModel(private val source: AppSettings) : ViewModel() {

    val chips: Flow<List<String>> = source.senderFiltersFlow

    val excludedChips: Flow<List<String>> = source.bodyFiltersFlow

    val selectedPackages: Flow<SelectedPacksForNotification> = source.selectedAppsFlow

    /**
     * Built once from the enum in declaration order, so the list doesn't change while the
     * ViewModel lives.
     */
    val allPackages: List<String> = MessengerApp.all().map { it.packageName }

    fun addChip(value: String) = edit { source.addSenderFilter(value) }

    fun onChipClick(chip: String) = edit { source.removeSenderFilter(chip) }

    fun addExcludedChip(value: String) = edit { source.addBodyFilter(value) }

    fun onExcludedChipClick(chip: String) = edit { source.removeBodyFilter(chip) }

    fun onPackageSelected(packageName: String) = edit { source.addSelectedApp(packageName) }

    fun onPackageClick(packageName: String) = edit { source.removeSelectedApp(packageName) }

    /**
     * Each call launches separately, so two quick taps may finish in either order. Writes still
     * running when the ViewModel is cleared are cancelled with its scope.
     */
    private fun edit(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }
}
