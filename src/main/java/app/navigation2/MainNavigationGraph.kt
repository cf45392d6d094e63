/*
 * Builds the app's NavHost from type-safe destination classes. buildNavGraph sets the default
 * slide transitions and delegates to registerScreens, which maps each destination to its screen,
 * decodes route arguments with toRoute and adds the nested settings graph. Destinations whose
 * routes carry custom types register a typeMap so those values can be encoded into the route and
 * decoded back.
 */
package app.navigation2

import aboutapp.AboutAppScreenUI
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.cleanup.ui.databaseCleanupScreenUI
import app.fentalor.FentaLorScreen
import app.fentalor.MediaPreviewSlider
import lorlelia.LorleLiaScreen
import app.messages2.MessagesListScreenTwo
import app.model.MediaType
import app.nav.LocalNavController
import app.navigation.AppDestination
import app.navigation.SerializableNavTypes
import app.onboarding.ui.PermissionsPage
import app.settings3.StatusesPreviewSliderUI
import app.settings3.SettingsDetailPanel
import chat.screen.ChatTabScreen
import flavors.subscription.BillingHelper
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import message.DisplayMode
import org.koin.compose.koinInject
import status.model.StatusesTab
import kotlin.reflect.typeOf

// Transitions of the two preview sliders: enter from the full offset, exit towards the negated offset.
val enterSpec: EnterTransition = slideInHorizontally(tween(300)) { offset -> offset }

// Negating the offset makes the outgoing screen leave in the opposite direction to the one the
// next screen enters from.
val exitSpec: ExitTransition = slideOutHorizontally(tween(300)) { offset -> -offset }

/**
 * The main navigation host: every top-level destination with its content and transitions.
 */
@Composable
fun buildNavGraph(modifier: Modifier = Modifier, startDestination: AppDestination) {
    // The nav controller comes from LocalNavController, so a NavHostController must be provided
    // above this composable; remember keeps each transition lambda the same instance across
    // recompositions.
    NavHost(
        navController = LocalNavController.current,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = remember { { TransitionSpecs.enterTransition } },
        exitTransition = remember { { TransitionSpecs.exitTransition } },
        popEnterTransition = remember { { TransitionSpecs.enterTransition } },
        popExitTransition = remember { { TransitionSpecs.exitTransition } },
        builder = { registerScreens() },
    )
}

/**
 * Registers each destination class with its content; a destination missing here cannot be
 * navigated to.
 */
fun NavGraphBuilder.registerScreens() {
    // toRoute rebuilds the destination object from the back stack entry's arguments.
    composable<AppDestination.DatabaseMigration> { databaseCleanupScreenUI(it.toRoute<AppDestination.DatabaseMigration>()) }
    composable<AppDestination.Home> { ChatTabScreen() }
    // Repeats the host's default transitions explicitly for this screen.
    composable<AppDestination.MessagesList>(
        enterTransition = { TransitionSpecs.enterTransition },
        exitTransition = { TransitionSpecs.exitTransition },
        popEnterTransition = { TransitionSpecs.enterTransition },
        popExitTransition = { TransitionSpecs.exitTransition },
    ) {
        // Opens the list in in-app display mode for the sender id carried in the route.
        MessagesListScreenTwo(
            Modifier.fillMaxSize(),
            it.toRoute<AppDestination.MessagesList>().senderMessageId,
            DisplayMode.InApp,
            LocalNavController.current,
        )
    }
    composable<AppDestination.FentaLor> { FentaLorScreen() }
    composable<AppDestination.WhatsAppStatuses> { SettingsDetailPanel() }
    // Adds the settings graph, whose screens are reached through SettingsGraph.
    registerNestedGraph()
    composable<AppDestination.AboutDialog> { AboutAppScreenUI() }
    composable<AppDestination.SubscriptionScreen> {
        // The billing helper is resolved once per Koin scope and remembered.
        koinInject<BillingHelper>().subscriptionScreenUi()
    }
    // The permissions page receives a fixed string argument.
    composable<AppDestination.RequiredPermissions> { PermissionsPage("Settings") }
    composable<AppDestination.LorleLia> { LorleLiaScreen() }
    // MediaType, MediaSort and MediaTimeRangeFilter are not basic argument types, so each is
    // paired with its NavType; without an entry toRoute cannot decode that field. enterSpec and
    // exitSpec replace the host's defaults here.
    composable<AppDestination.WhatsMediaPreviewSlider>(
        typeMap = mapOf(
            typeOf<MediaType>() to SerializableNavTypes.pageNavType,
            typeOf<MediaSort>() to SerializableNavTypes.itemNavType,
            typeOf<MediaTimeRangeFilter>() to SerializableNavTypes.rowNavType,
        ),
        enterTransition = { enterSpec },
        exitTransition = { exitSpec },
        popEnterTransition = { enterSpec },
        popExitTransition = { exitSpec },
    ) { MediaPreviewSlider(it.toRoute<AppDestination.WhatsMediaPreviewSlider>()) }
    // Same pattern for StatusesTab, again with the slider transitions instead of the defaults.
    composable<AppDestination.StatusesPreviewSlider>(
        typeMap = mapOf(typeOf<StatusesTab>() to SerializableNavTypes.modelNavType),
        enterTransition = { enterSpec },
        exitTransition = { exitSpec },
        popEnterTransition = { enterSpec },
        popExitTransition = { exitSpec },
    ) {
        // Both tab and encoded uri come from one decoded route object.
        val arg = it.toRoute<AppDestination.StatusesPreviewSlider>()
        StatusesPreviewSliderUI(arg.statusesTab, arg.encodedUri)
    }
}
