/*
 * Registers the settings screens as a nested graph. Navigating to SettingsGraph opens Settings2
 * first, and the graph's transitions apply to every screen inside it unless a screen sets its own.
 */
package app.navigation2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.display.DisplaySettingsScreenUi
import app.navigation.AppDestination
import app.notificationaccess.NotificationAccessScreenUI
import app.pelnedor.PelneDorScreen
import app.settings.autodelete.AutoDeleteSettingsScreen
import app.theme3.ThemeScreen
import screens.reportProblem.ReportProblemScreen
import selection.SelectionAction
import settings.ui.showAction
import settings.ui.MainSettingsScreen
import settings.ui.chatapps.ChatAppSettingsScreen
import settings.ui.miscsettings.MiscSettingsScreen
import wallpaper.selection.WallpaperSelectionUi

/**
 * The settings screens, nested under SettingsGraph with Settings2 as its start.
 */
fun NavGraphBuilder.registerNestedGraph() {
    navigation<AppDestination.SettingsGraph>(
        startDestination = AppDestination.Settings2,
        enterTransition = { TransitionSpecs.enterTransition },
        exitTransition = { TransitionSpecs.exitTransition },
        popEnterTransition = { TransitionSpecs.enterTransition },
        popExitTransition = { TransitionSpecs.exitTransition },
    ) {
        // Start destination of the graph, so it must stay registered inside this block.
        composable<AppDestination.Settings2> { MainSettingsScreen() }
        composable<AppDestination.NotificationAccessSettings> { NotificationAccessScreenUI() }
        composable<AppDestination.DisplaySettings> { DisplaySettingsScreenUi() }
        composable<AppDestination.ChatAppSettings> { ChatAppSettingsScreen() }
        composable<AppDestination.MiscSettingsNavigation> { MiscSettingsScreen() }
        composable<AppDestination.AutoDeleteScreen> { AutoDeleteSettingsScreen() }
        composable<AppDestination.PelneDorScreen> { PelneDorScreen() }
        // The selection screen is reused with the ChangeSelection action.
        composable<AppDestination.ChangeAppSelectionScreen> { showAction(SelectionAction.ChangeSelection) }
        composable<AppDestination.WallPaperSelectionScreen> { WallpaperSelectionUi() }
        composable<AppDestination.Themes> { ThemeScreen() }
        composable<AppDestination.ReportIssueScreen> { ReportProblemScreen() }
    }
}
