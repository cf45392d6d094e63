/*
 * Exposes this screen's state as StateFlows fed by a media DAO, an item repository, a registry
 * lookup and a saved orientation. Init starts three collectors in viewModelScope and fills items
 * once. setOrientation writes to SavedStateHandle, which drives the collector that rebuilds pages
 * and size.
 */
package app.theme3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.ScreenMetrics
import app.registry.AccountRegistry
import app.theme4.PermissionTarget
import app.theme4.ThemeColorMapping
import app.theme4.ThemeModel
import app.theme4.ThemeOption
import app.theme4.UserRequestedTheme
import androidx.compose.ui.unit.dp
import chat.Orientation
import core.flow.ItemRepository
import data.store.MediaDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class ScreenViewModel(
    private val savedState: SavedStateHandle,
    private val config: ScreenMetrics,
    private val source: MediaDao,
    private val repository: ItemRepository
) : ViewModel() {
    private val mutablePages = MutableStateFlow<List<ThemeOption>>(emptyList())
    val pages = mutablePages.asStateFlow()
    private val mutableVisible = MutableStateFlow(true)
    val visible = mutableVisible.asStateFlow()
    private val mutablePermissionTarget = MutableStateFlow<PermissionTarget?>(null)
    val permissionTarget = mutablePermissionTarget
    private val mutableItems = MutableStateFlow<List<UserRequestedTheme>>(emptyList())
    val items = mutableItems.asStateFlow()
    private val orientationKey = "current_screen_orientation_key"
    /**
     * Reads the value saved under orientationKey, or Portrait if none is saved, so it survives
     * process recreation.
     */
    private val orientation: StateFlow<Orientation> = savedState
        .getStateFlow(orientationKey, Orientation.Portrait)

    private val mutableSize = MutableStateFlow(0.dp)
    val size = mutableSize.asStateFlow()
    /**
     * The collectors start asynchronously, while clearPages sets items before init returns.
     */
    init {
        observeSource()
        observePages()
        clearPages()
        observeOrientation()
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so the call is cancelled if the ViewModel is
     * cleared.
     */
    fun addItem(event: ThemeModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.submit(event)
        }
    }

    fun removeItem(id: UserRequestedTheme) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.update(id)
        }
    }

    /**
     * Visible stays true until observeRecent first emits, then mirrors its latest value.
     */
    fun observeSource() {
        viewModelScope.launch {
            source
                .observeRecent()
                .collectLatest { mutableVisible.value = it }
        }
    }

    /**
     * PermissionTarget stays null until observeItems first emits.
     */
    fun observePages() {
        viewModelScope.launch {
            repository
                .observeItems()
                .collectLatest { mutablePermissionTarget.value = it }
        }
    }

    /**
     * Replaces items with the registry's list; init calls it once.
     */
    fun clearPages() {
        mutableItems.value = AccountRegistry.getExtraProviderList()
    }

    fun observeOrientation() {
        viewModelScope.launch(Dispatchers.IO){
            orientation.collectLatest{
                val container = when(it){
                    Orientation.Portrait -> 2
                    Orientation.Landscape -> 4
                }
                // 80% of the screen width, divided by 2 or 4 depending on orientation
                val sizer = config.screenWidthDp / 100
                // If screenWidthDp is an Int, the division truncates: 360 gives sizer 3, then 240
                // over 2 is 120 dp in portrait, or 60 dp in landscape.
                val height = ((sizer * 80) / container)
                // Pages are rebuilt on every orientation emission, whichever value it is.
                this@ScreenViewModel.mutablePages.value = ThemeColorMapping.buildThemeOptions()
                mutableSize.value = height.dp
            }
        }
    }


    /**
     * The orientation flow emits this value, so observeOrientation recomputes size and pages.
     */
    fun setOrientation(value: Orientation) {
        savedState[orientationKey] = value
    }
}
