/*
 * Builds the display settings screen by combining three data-store flows and two repository flows
 * into one DisplaySettingsState. Each new state rebuilds the six-row item list and copies the row
 * count and dynamic-colour flag into their own state flows. Clicks go through onItemClicked or the
 * public toggles, which only write to the data store or repository. The screen then changes when
 * those writes come back through the combined flow, not by editing local state.
 */
package app.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media5.FileShareHelper
import app.requests.Request
import app.requests.RequestQueue
import app.resources.DrawableRes
import app.resources.ResolvableText
import app.resources.StringRes
import app.settings.DisplaySettingsState
import app.settings.FaqAction
import app.settings.ItemPosition
import app.settings.SubMainSettingItem
import app.settings.SummaryTextType
import app.theme4.ThemeColorMapping
import app.theme4.ThemeModel
import app.theme4.UserRequestedTheme
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import core.flow.ItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class SettingsViewModel(
    private val dataStore: GeneralDataStore,
    private val repository: ItemRepository
) : ViewModel() {

    /**
     * Replaced as a whole list on every combined emission. It stays empty until all five source
     * flows have emitted once.
     */
    private val itemsState = MutableStateFlow<List<SubMainSettingItem>>(emptyList())
    val items = itemsState.asStateFlow()

    /**
     * Holds 1 only until the first combined state arrives, then mirrors the stored preview-row
     * count.
     */
    private val rowCountState = MutableStateFlow(1)
    val rowCount = rowCountState.asStateFlow()

    /**
     * Stays false on devices below S even if the stored flag is true, because the combine step
     * ANDs it with isAtLeastS.
     */
    private val useDynamicColorsState = MutableStateFlow(false)
    val useDynamicColors = useDynamicColorsState.asStateFlow()

    init {
        // combine emits only after every source flow has produced a value, then once per later
        // change. collectLatest cancels unfinished handling of an older state when a newer one
        // arrives.
        viewModelScope.launch(Dispatchers.IO) {
            // The theme value is mapped to text: a ThemeModel gives its display-name resource, a
            // UserRequestedTheme gives its user name literally, and anything else gives empty
            // text.
            combine(
                dataStore.showAllTabFlow(),
                dataStore.use24HoursFormatFlow(),
                dataStore.messagePreviewRowsFlow(),
                repository.observeItems(),
                repository.observeState()
            ) { isDisplayAllTab, use24HoursFormat, rowCount, theme, useDynamicColors ->
                DisplaySettingsState(
                    isDisplayAllTab = isDisplayAllTab,
                    use24HoursFormat = use24HoursFormat,
                    maxMessageRows = rowCount,
                    selectedThemeDisplayName = when (theme) {
                        is ThemeModel -> ResolvableText.ConstantPayload(ThemeColorMapping.displayNameRes(theme))
                        is UserRequestedTheme -> ResolvableText.LiteralText(theme.userName)
                        else -> ResolvableText.empty()
                    },
                    // Dynamic colors only count as enabled where the device supports them
                    isUseDynamicColors = useDynamicColors
                        && FileShareHelper.isAtLeastS(),
                    )
            }.collectLatest { state ->
                updateItems(state)

                // The lambda ignores the old value and takes the new state's value.
                rowCountState.update { state.maxMessageRows }
                useDynamicColorsState.update { state.isUseDynamicColors }
            }
        }
    }

    /**
     * Builds the rows in a fixed order. Only the first row sets ItemPosition.Top and only the last
     * sets Bottom, so inserting a row before or after them means moving these markers.
     */
    private fun updateItems(state: DisplaySettingsState) {
        val mutableItems = mutableListOf<SubMainSettingItem>()

        mutableItems += SubMainSettingItem(
            titleRes = StringRes.customWallpaperTitle,
            iconRes = DrawableRes.customWallpaperIcon,
            action = FaqAction.LaunchCustomWallpaper,
            itemPositionInList = ItemPosition.Top
        )

        mutableItems += SubMainSettingItem(
            titleRes = StringRes.themesTitle,
            subTitle = state.selectedThemeDisplayName,
            iconRes = DrawableRes.themesIcon,
            action = FaqAction.OpenThemes
        )

        // Item 3 Dynamic colors
        mutableItems += SubMainSettingItem(
            titleRes = StringRes.dynamicColorsTitle,
            subTitleRes = StringRes.dynamicColorsSubtitle,
            summaryTextRes = if (!FileShareHelper.isAtLeastS())
                StringRes.dynamicColorsUnsupported
            else null,
            summaryTextType = if (!FileShareHelper.isAtLeastS())
                SummaryTextType.Negative
            else
                null,
            iconRes = DrawableRes.dynamicColorsIcon,
            isActivated = FileShareHelper.isAtLeastS(),
            isChecked = state.isUseDynamicColors,
            action = FaqAction.ToggleUseDynamicColors
        )

        // Item 4 Show all tab
        mutableItems += SubMainSettingItem(
            titleRes = StringRes.showAllTabTitle,
            extraWithTitle = StringRes.showAllTabExtra,
            iconRes = DrawableRes.showAllTabIcon,
            isChecked = state.isDisplayAllTab,
            action = FaqAction.ToggleShowAllTab
        )

        // Shows a sample time in the chosen format, for example "13:00" when use24HoursFormat is
        // true and "1:00 pm" otherwise.
        mutableItems += SubMainSettingItem(
            titleRes = StringRes.timeFormatTitle,
            subTitle = if (state.use24HoursFormat)
                ResolvableText.LiteralText("13:00")
            else ResolvableText.LiteralText("1:00 pm"),
            iconRes = DrawableRes.timeFormatIcon,
            isChecked = state.use24HoursFormat,
            action = FaqAction.Use24HoursFormat
        )

        // Has no checked state. Its action is not handled by onItemClicked, and the count changes
        // through updateRowCount.
        mutableItems += SubMainSettingItem(
            titleRes = StringRes.messagePreviewRowsTitle,
            iconRes = DrawableRes.messagePreviewRowsIcon,
            action = FaqAction.MessagePreviewRows,
            itemPositionInList = ItemPosition.Bottom
        )

        // Each call builds a new list instance and swaps it in.
        itemsState.update { mutableItems }
    }

    /**
     * Handles only the three toggle actions. Wallpaper, themes and preview-row actions fall
     * through to Unit and must be handled by the caller.
     */
    fun onItemClicked(action: FaqAction) {
        when (action) {
            FaqAction.ToggleShowAllTab -> toggleShowAllTab()
            FaqAction.Use24HoursFormat -> toggleUse24HoursFormat()
            FaqAction.ToggleUseDynamicColors -> toggleDynamicColors()
            else -> Unit
        }
    }

    /**
     * Only writes the stored flag. The checked state updates when showAllTabFlow re-emits into the
     * combine.
     */
    fun toggleShowAllTab() = viewModelScope.launch {
        dataStore.toggleShowAllTab()
    }
    fun toggleUse24HoursFormat() = viewModelScope.launch {
        dataStore.toggleUse24HoursFormat()
    }
    /**
     * Passes count to the data store unchanged. rowCount reflects it only after
     * messagePreviewRowsFlow emits.
     */
    fun updateRowCount(count: Int) = viewModelScope.launch {
        dataStore.setMessagePreviewRows(count)
    }
    /**
     * Queues a request carrying a fixed string resource. Nothing here waits for it to be shown.
     */
    fun showMessage() {
        viewModelScope.launch {
            RequestQueue.enqueue(Request(
                ResolvableText.ConstantPayload(StringRes.showMessageText)
            ))
        }
    }
    /**
     * The repository's refresh flips the stored dynamic-colour flag.
     */
    fun toggleDynamicColors() {
        // The new flag reaches the UI through observeState in the combine.
        viewModelScope.launch {
            repository.refresh()
        }
    }

}
