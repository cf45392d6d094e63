/*
 * Builds the main view model from real helpers over the test application and checks a first run:
 * the first destination is onboarding with five pages, and after setFirstTimeToFalse the
 * destination turns to Home. waitFor pumps the main looper while the test waits, so work posted to
 * it can run. The first-launch flag is put back at the end, pass or fail.
 */
package app.viewmodel2

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.batteryopt.BatteryOptimizationHelper
import app.batteryopt.BatteryOptimizationPrefs
import app.datastore.PreferencesRepository
import app.menu.MenuItemsProvider
import app.navigation.AppDestination
import app.onboarding2.OnBoardingPage
import app.onboarding2.PermissionItemsBuilder
import app.permission.NotificationAccessChecker
import app.permission.PermissionPreferences
import app.permission.PostNotificationPermission
import app.permission.StoragePermissionHelper
import app.permission2.PermissionStateRepository
import app.support.ActivityTracker
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first screen: onboarding on a first run (its pages), the home screen once it is finished. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /**
     * Polls for up to 10 s of wall time: each turn idles the main looper and sleeps 20 ms so work
     * on other threads can land, and it fails with the given name once the time runs out.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun firstRunOpensOnboardingUntilItIsFinished() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Initialised first, so the repository is ready before the view model is built.
        PermissionStateRepository.initialize(app)
        val viewModel = MainViewModel(
            NotificationAccessChecker(app), PreferencesRepository(app), MenuItemsProvider(), GeneralDataStore(app),
            BatteryOptimizationHelper(app), StoragePermissionHelper(), PermissionItemsBuilder(),
            PostNotificationPermission(app, ActivityTracker(app), PermissionPreferences(app)), BatteryOptimizationPrefs(app),
        )

        waitFor("the first destination") { viewModel.onboardingDestination.value != null }
        assertEquals(AppDestination.OnBoarding, viewModel.onboardingDestination.value)
        // Three info pages, the chat-app choice, and the permission page while permissions are missing.
        val pages = viewModel.menuListItems.value
        assertEquals(5, pages.size)
        assertTrue(pages.take(3).all { it is OnBoardingPage.OnBoardingItem })
        assertEquals(listOf(OnBoardingPage.OnBoardingSelectScreen, OnBoardingPage.OnBoardingPermissionsScreen), pages.drop(3))

        // try/finally makes the flag reset run even when the wait for Home times out.
        try {
            viewModel.setFirstTimeToFalse()
            waitFor("the home screen") { viewModel.onboardingDestination.value == AppDestination.Home }
        } finally {
            // The preferences store outlives one test: leave it at a first run for the others.
            runBlocking { PreferencesRepository(app).setFirstTimeLaunch(true) }
        }
    }
}
