/*
 * Builds the misc settings rows from four boolean preference flows in two repositories and exposes
 * them as a read-only StateFlow. A click toggles the matching repository setting, and the list
 * does not change directly. The new value comes back through the same combine and rebuilds every
 * row, so the repositories are the single source of each checked state.
 */
package settings.ui.miscsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.datastore2.MediaPreferences
import com.taldelia.nobluetick.R
import app.resources.ResolvableText
import app.settings3.MediaSettings
import app.settings.ItemPosition
import app.settings.FaqAction
import app.settings.SubMainSettingItem

class MiscSettingsViewModel(
    private val settingsRepository: MediaSettings,
    private val mediaRepository: MediaPreferences
) : ViewModel() {

    /**
     * Starts empty, which the screen shows as a progress indicator until all four flows have
     * emitted.
     */
    private val mutableItems = MutableStateFlow<List<SubMainSettingItem>>(emptyList())
    val items: StateFlow<List<SubMainSettingItem>> = mutableItems.asStateFlow()

    /**
     * Observation starts once for each view model instance and runs until viewModelScope is
     * cancelled.
     */
    init {
        observeItems()
    }

    private fun observeItems() {
        viewModelScope.launch(context = Dispatchers.IO) {
            // combine emits only after each of the four flows has produced a value, then rebuilds
            // all four rows on any change. The lambda parameters follow the flow order, so
            // confirmDeleteStatuses comes from settingsRepository.confirmDeleteFlow. The first row
            // is marked Top and the last Bottom for list styling.
            combine(
                settingsRepository.confirmDeleteFlow,
                settingsRepository.autoPlayFlow,
                mediaRepository.confirmDeleteFlow,
                mediaRepository.autoPlayFlow
            ) { confirmDeleteStatuses, autoPlayStatus, confirmDeleteMedia, autoPlayMediaVideo ->
                listOf(
                    SubMainSettingItem(
                        titleRes = R.string.confirm_delete_statuses,
                        iconRes = R.drawable.ic_delete_statuses,
                        isChecked = confirmDeleteStatuses,
                        action = FaqAction.ReverseStatusesConfirmDelete,
                        itemPositionInList = ItemPosition.Top
                    ),
                    SubMainSettingItem(
                        title = ResolvableText.ConstantPayload(R.string.auto_play_statuses),
                        iconRes = R.drawable.ic_auto_play,
                        isChecked = autoPlayStatus,
                        action = FaqAction.ReverseAutoPlayStatus
                    ),
                    SubMainSettingItem(
                        titleRes = R.string.confirm_delete_media,
                        iconRes = R.drawable.ic_delete_media,
                        isChecked = confirmDeleteMedia,
                        action = FaqAction.ReverseMediaConfirmDelete
                    ),
                    SubMainSettingItem(
                        title = ResolvableText.ConstantPayload(R.string.auto_play_media_video),
                        iconRes = R.drawable.ic_auto_play,
                        isChecked = autoPlayMediaVideo,
                        action = FaqAction.ReverseAutoPlayMediaVideo,
                        itemPositionInList = ItemPosition.Bottom
                    )
                )
            }.collectLatest { latestItems ->
                mutableItems.value = latestItems
            }
        }
    }

    /**
     * Each known action launches a coroutine on viewModelScope that toggles one repository
     * setting; the checked state updates only when that repository's flow emits. Any other
     * FaqAction is ignored.
     */
    fun onItemClicked(action: FaqAction) {
        when (action) {
            FaqAction.ReverseStatusesConfirmDelete -> viewModelScope.launch {
                settingsRepository.toggleConfirmDelete()
            }

            FaqAction.ReverseMediaConfirmDelete -> viewModelScope.launch {
                mediaRepository.toggleConfirmDelete()
            }

            FaqAction.ReverseAutoPlayStatus -> viewModelScope.launch {
                settingsRepository.toggleAutoPlay()
            }

            FaqAction.ReverseAutoPlayMediaVideo -> viewModelScope.launch {
                mediaRepository.toggleAutoPlay()
            }

            else -> Unit
        }
    }
}
