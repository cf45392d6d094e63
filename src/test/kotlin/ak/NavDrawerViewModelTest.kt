/*
 * Exercises the navigation drawer's view model as the app's Koin graph builds it. A free user sees
 * the upgrade row first, is asked to upgrade on toggling chat heads, and gets a chooser when
 * sharing. A pro user who toggles chat heads first gets the bubble permission dialog, and the
 * switch turns on once the system allows bubbles. The subscription and chat-head preferences
 * outlive each test, so each test sets them at the start and tearDown resets them.
 */
package ak

import app.media7.until
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.datastore.PreferencesRepository
import app.di.extraModule
import app.di2.AppModule3.module as appModule3
import app.di2.AppModule2.module as appModule2
import app.di2.DomainModule.module as domainModule
import app.navdrawer.DrawerAction
import app.navdrawer.DrawerDialog
import app.navdrawer.NavDrawerActionType
import app.navdrawer.NavDrawerItemTwo
import app.navdrawer.SwitchStatus
import app.navigation.AppDestination
import common.di.commonModule
import core.di.baseModule
import di.featuresModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager

/** The navigation drawer's rows and actions, its view model built by the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
class NavDrawerViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The preference stores are process-wide: the pro flag and the chat-head switch go back to their defaults for the tests after these.
    @After
    fun tearDown() {
        runBlocking {
            PreferencesRepository(app).setSubscribed(false)
            PreferencesRepository(app).setChatHeadActivation(false)
        }
        // Stops this test's Koin, so the next koin() call starts a fresh graph.
        stopKoin()
    }

    private fun koin(): Koin {
        stopKoin() // the app's own Koin, started by the manifest's Application
        // Each test gets a fresh graph from the same module list, so view models and repositories
        // are new instances.
        return startKoin {
            androidContext(app)
            modules(baseModule, commonModule, appModule3, appModule2, domainModule, extraModule, featuresModule)
        }.koin
    }

    /**
     * Finds a drawer row by its click action; it returns null when no row matches, and also when
     * more than one does.
     */
    private fun NavDrawerViewModel.row(type: NavDrawerActionType) = uiState.value.drawerItems
        .filterIsInstance<NavDrawerItemTwo>().singleOrNull { it.action == DrawerAction.ClickAction(type) }

    @Test
    fun freeUserIsOfferedTheUpgradeForChatHeadsAndShareOpensTheShareSheet() = runBlocking {
        val koin = koin()
        // The preference stores are process-wide, so each state is set here before it is read.
        koin.get<PreferencesRepository>().setSubscribed(false)
        koin.get<PreferencesRepository>().setChatHeadActivation(false)
        val viewModel = koin.get<NavDrawerViewModel>()
        // The rows fill in asynchronously, so the test waits for a non-empty list before reading
        // it.
        until { viewModel.uiState.value.drawerItems.isNotEmpty() }
        val first = viewModel.uiState.value.drawerItems.first() as NavDrawerItemTwo
        assertEquals(DrawerAction.NavigationAction(AppDestination.SubscriptionScreen), first.action)

        viewModel.onDrawerEvent(NavDrawerActionType.ToggleChatHead)
        until { viewModel.uiState.value.showAskForUpgradeDialog }
        // Dismissing clears the flag at once, so the next line needs no wait.
        viewModel.dismissDialog(DrawerDialog.AskForUpgrade)
        assertFalse(viewModel.uiState.value.showAskForUpgradeDialog)

        viewModel.onDrawerEvent(NavDrawerActionType.Share)
        // Share starts an ACTION_CHOOSER intent, which Robolectric records as the next started
        // activity instead of showing it.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    /** The user's answer to "let this app show bubbles", which Robolectric leaves at "none": set by the test. */
    @Implements(NotificationManager::class)
    class Bubbles : ShadowNotificationManager() {
        companion object { var preference = NotificationManager.BUBBLE_PREFERENCE_NONE }

        @Implementation
        fun getBubblePreference(): Int = preference
    }

    @Test
    @Config(shadows = [Bubbles::class])
    fun proUserSwitchesChatHeadsOnOnceBubblesAreAllowed() = runBlocking {
        val koin = koin()
        koin.get<PreferencesRepository>().setSubscribed(true)
        koin.get<PreferencesRepository>().setChatHeadActivation(false)
        val viewModel = koin.get<NavDrawerViewModel>()
        // Set to NONE before the toggle, so the view model has to show the permission dialog.
        Bubbles.preference = NotificationManager.BUBBLE_PREFERENCE_NONE

        viewModel.onDrawerEvent(NavDrawerActionType.ToggleChatHead)
        until { viewModel.uiState.value.showChatHeadRequestPermissionDialog }

        // The toggle alone only opened the dialog; allowing all bubbles and asking the view model
        // to re-check is what turns the switch on.
        Bubbles.preference = NotificationManager.BUBBLE_PREFERENCE_ALL
        viewModel.checkChatHeadPermission()
        until { viewModel.row(NavDrawerActionType.ToggleChatHead)?.switchStatus == SwitchStatus.Checked(true) }
    }
}
