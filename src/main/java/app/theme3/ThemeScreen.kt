/*
 * Builds the theme screen from a Koin-provided ScreenViewModel whose flows are collected with
 * lifecycle awareness, so updates stop while the screen is not at least started. The device
 * orientation is pushed into the view model each time it changes. Two theme lists are shown:
 * user-requested themes (vm.items) and all theme items (vm.pages). Taps on either list are routed
 * through the vm.visible flag, which decides between changing the view model and opening the
 * upgrade dialog. Dialog visibility lives in saveable state, so an open dialog reopens after
 * rotation.
 */
package app.theme3

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.media5.CrashReporter
import app.nav.NavHostProvider.LocalNavController
import app.resources.StringRes
import app.theme4.ThemeModel
import app.ui.commons.CustomTopAppBar
import app.ui.commons.VerticalSpace
import app.ui.dialogs2.AskForUpgradeDialog
import app.theme.ThemeColorPickerDialog
import org.koin.androidx.compose.koinViewModel
import themes.ui.UserRequestedThemesRow
import themes.ui.askForMoreThemesRow
import themes.ui.ThemesListUi
import chat.Orientation

@Composable
fun ThemeScreen() {
    val ctx = LocalContext.current
    val nav = LocalNavController.current
    // Keyed on Unit, so the screen is reported once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(ctx, "Theme screen", "ComposeMainActivity")
    }

    val vm = koinViewModel<ScreenViewModel>()
    val themeItems by vm.pages.collectAsStateWithLifecycle()
    val selectedUserThemes by vm.items.collectAsStateWithLifecycle()
    val isEnabled by vm.visible.collectAsStateWithLifecycle()
    val orientationState by vm.permissionTarget.collectAsStateWithLifecycle()
    vm.size.collectAsStateWithLifecycle()
    LocalConfiguration.current.orientation.let { orientation ->
        LaunchedEffect(orientation) {
            vm.setOrientation(
                if (orientation == Configuration.ORIENTATION_PORTRAIT)
                    Orientation.Portrait
                else
                    Orientation.Landscape
            )
        }
    }
    // rememberSaveable stores these Boolean flags in the saved instance state, so they survive
    // configuration changes and activity recreation.
    val askForUpgradeDialogVisible = rememberSaveable { mutableStateOf(false) }
    val colorDialogVisible = rememberSaveable { mutableStateOf(false) }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) {
        // The dialogs are drawn as overlays, so their place before the Column has no effect on
        // layout.
        if (askForUpgradeDialogVisible.value)
            AskForUpgradeDialog(onDismiss = {
                askForUpgradeDialogVisible.value = false
            })
        if (colorDialogVisible.value)
            // A permission request from the color picker sets only the upgrade flag. Both flags
            // can then be true, and both dialogs are composed together.
            ThemeColorPickerDialog(
                onDismiss = {
                    colorDialogVisible.value = false
                },
                onAskPermissionsRequest = {
                    askForUpgradeDialogVisible.value = true
                }
            )
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CustomTopAppBar(
                title = stringResource(StringRes.theme_screen_title),
                onBack = {
                    nav.navigateUp()
                }
            )
            VerticalSpace(height = 24.dp)
            // weight(1f) gives this column the height left after the app bar, the spacer and the
            // bottom row.
            Column(
                Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(StringRes.user_requested_themes_title),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                UserRequestedThemesRow(
                    selected = orientationState ?: ThemeModel.Default,
                    themes = selectedUserThemes,
                    onSelect = {
                        // Without access, picking a theme opens the upgrade dialog instead
                        if (!isEnabled) {
                            askForUpgradeDialogVisible.value = true
                        } else {
                            // With access, tapping an entry in this row removes it through
                            // vm.removeItem.
                            vm.removeItem(it)
                        }
                    }
                )

                Text(
                    stringResource(StringRes.themes_list_title),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleLarge
                )
                // Weighted inside the inner column, the list takes the height left below the two
                // titles and the row.
                ThemesListUi(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    themeItems = themeItems,
                    currentTheme = orientationState,
                    onTheme = {
                        // The default theme stays free for everyone
                        if (!isEnabled && it.primaryColor != ThemeModel.Default) {
                            askForUpgradeDialogVisible.value = true
                        } else {
                            // Only the primaryColor is added. For example, without access, a theme
                            // whose primaryColor is ThemeModel.Default still reaches addItem,
                            // while any other color opens the upgrade dialog.
                            vm.addItem(it.primaryColor)
                        }
                    }
                )
            }

            // Sits outside the inner column, which takes the height left, so it is laid out below
            // that column.
            askForMoreThemesRow(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable {
                        // A tap anywhere on the row opens the color picker. No access check is
                        // made here.
                        colorDialogVisible.value = true
                    }
            )
        }


    }
}
