/*
 * Shows the misc settings screen. It takes the view model from the current ViewModelStoreOwner
 * through Koin and collects its item list with lifecycle awareness. It logs the screen name, then
 * draws a header over either a progress indicator or the settings list. Taps on list items go back
 * to the view model's onItemClicked.
 */
package settings.ui.miscsettings

import app.ui.commons.FirebaseTrackScreen
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ui.indicators.ProgressIndicator
import org.koin.androidx.compose.koinViewModel
import com.taldelia.nobluetick.R
import app.ui.settings.SubMainScreenHeaderUi
import app.ui.settings.SettingsItemList
import app.settings.SubMainSettingItem

@Composable
fun MiscSettingsScreen() {
    val misc = LocalViewModelStoreOwner.current
    // Throws IllegalStateException straight away when no owner is provided, because koinViewModel
    // needs an owner to scope the view model.
    if (misc == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val miscViewModel: MiscSettingsViewModel = koinViewModel(viewModelStoreOwner = misc)
    // The State object is passed down rather than its value, so the value is read only inside
    // MiscSettingsList.
    val bubbleComposeState = miscViewModel.items.collectAsStateWithLifecycle()
    FirebaseTrackScreen(screenName = "Misc settings screen")
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        MiscSettingsContent(
            bubbleViewModel = miscViewModel,
            items = bubbleComposeState
        )
    }
}

@Composable
fun MiscSettingsContent(
    bubbleViewModel: MiscSettingsViewModel,
    items: State<List<SubMainSettingItem>>
) {
    SubMainScreenHeaderUi(title = stringResource(R.string.misc_settings)) {
        MiscSettingsList(bubbleViewModel, items)
    }
}

/**
 * Reads the State's current value; calling this during composition subscribes the caller to later
 * changes.
 */
private fun getItems(items: State<List<SubMainSettingItem>>): List<SubMainSettingItem> {
    return items.value
}

@Composable
private fun ColumnScope.MiscSettingsList(
    bubbleViewModel: MiscSettingsViewModel,
    items: State<List<SubMainSettingItem>>
) {
    val getItems = getItems(items)
    // An empty list is treated as still loading. The view model starts with emptyList() until its
    // first combined emission, so a list that stayed empty would show the spinner indefinitely.
    if (getItems.isEmpty()) {
        ProgressIndicator(modifier = Modifier.fillMaxSize())
    } else {
        SettingsItemList(items = getItems, onItemClicked = bubbleViewModel::onItemClicked)
    }
}
