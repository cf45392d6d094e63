/*
 * Builds the display settings screen from a Koin-supplied SettingsViewModel whose item list, row
 * count and dynamic-color flag are collected as lifecycle-aware state. An empty item list shows a
 * single locked-setting message instead of the list. Each row sends taps through one handler:
 * themes, custom wallpaper and every other action each take a different path.
 */
package app.display

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.taldelia.nobluetick.R
import app.media5.CrashReporter
import app.nav.LocalNavController
import app.navigation.AppDestination
import app.settings.FaqAction
import app.ui.commons.FullSizeColumn
import app.ui.settings.SubMainScreenHeaderUi
import app.ui.settings.SubMainSettingItemUI
import org.koin.compose.viewmodel.koinViewModel
import settings.ui.increaseAndDecrease

@Composable
fun DisplaySettingsScreenUi() {
    val navHost = LocalNavController.current
    val context = LocalContext.current
    val viewModel: SettingsViewModel = koinViewModel()
    // Collection pauses while the lifecycle is below STARTED, so changes to the item list only
    // recompose the screen while it is visible.
    val items by viewModel.items.collectAsStateWithLifecycle()
    val rowCount by viewModel.rowCount.collectAsStateWithLifecycle()
    val useSystemColors by viewModel.useDynamicColors.collectAsStateWithLifecycle()
    // The Unit key makes this run once each time the screen enters composition, so recompositions
    // caused by state changes do not report the screen again.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "Display settings", "ComposeMainActivity")
    }
    SubMainScreenHeaderUi(stringResource(R.string.display_settings)) {
        // An empty list is the only signal for the locked state; no separate flag from the
        // ViewModel is consulted.
        if (items.isEmpty()) {
            FullSizeColumn(
                content = {
                    Text(
                        text = stringResource(R.string.setting_locked)
                    )
                }
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                contentPadding = PaddingValues(
                    start = 16.dp, end = 16.dp,
                    top = 4.dp, bottom = 16.dp
                )
            ) {
                // Items carry no key, so rows are tracked by position; reordering the list would
                // reuse row state by index.
                items(items) { item ->
                    SubMainSettingItemUI(
                        item = item,
                        modifier = Modifier
                            .fillMaxWidth(),
                        bottomContent = {
                            if (item.action == FaqAction.MessagePreviewRows)
                                increaseAndDecrease(
                                    modifier = Modifier.padding(
                                        start = 24.dp,
                                        top = 8.dp
                                    ),
                                    currentRank = rowCount,
                                    updateCurrentRank = { viewModel.updateRowCount(it) }
                                )
                        },
                        onOpen = { action ->
                            when (action) {
                                // When dynamic colors are on, the themes screen is not opened and
                                // the ViewModel shows a message instead.
                                FaqAction.OpenThemes -> {
                                    if (useSystemColors.not())
                                        navHost.navigate(AppDestination.Themes) {
                                            // With launchSingleTop, tapping twice while Themes is
                                            // already on top does not push a second copy onto the
                                            // back stack.
                                            launchSingleTop = true
                                            restoreState = true
                                        }
                                    else
                                        viewModel.showMessage()
                                }

                                // Unlike Themes, this route sets no restoreState, so any
                                // previously saved state of the wallpaper screen is not brought
                                // back.
                                FaqAction.LaunchCustomWallpaper ->
                                    navHost.navigate(AppDestination.WallPaperSelectionScreen) {
                                        launchSingleTop = true
                                    }

                                else ->
                                    viewModel.onItemClicked(action)
                            }
                        }
                    )
                }
            }
        }
    }
}
