/*
 * Robolectric test of the help list shown when messages are not received. PermissionsViewModel is
 * built from the real permission, battery, feedback and store objects, with an in-memory messages
 * database behind MessengerAppHelper. The test reads each setting row's action, on-state and
 * resolved details text. It then exempts the app from battery optimization and sends the process
 * an ON_RESUME, after which the battery row is read again.
 */
package app.onboarding

import android.app.Application
import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import about.BuildInfo
import app.batteryopt.BatteryOptimizationHelper
import app.datastore.ChatAppSelectionRepository
import app.faq.FaqMessageNotReceivedItem
import app.faq.HeaderItem
import app.feedback.FeedbackController
import app.feedback.FeedbackMailer
import app.feedback.ReportBuilder
import app.messaging.MessengerAppHelper
import app.messaging.ScreenMetrics
import app.messaging.StoreLinks
import app.permission.NotificationAccessChecker
import app.permission.NotificationAccessDebug
import app.permission.PermissionPreferences
import app.permission.PostNotificationPermission
import app.settings.FaqAction
import app.support.ActivityTracker
import cleanup.PackRepository
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import com.taldelia.nobluetick.core.shared.data.database.core.MessagesDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "messages not received" help list: each setting with its state, re-read when the app comes back. */
@RunWith(RobolectricTestRunner::class)
class MessagesNotReceivedHelpTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun viewModel(): PermissionsViewModel {
        val battery = BatteryOptimizationHelper(app)
        // An in-memory Room database, so the helper's package repository starts empty and nothing
        // is written to disk.
        val helper = MessengerAppHelper(app, PackRepository(Room.inMemoryDatabaseBuilder(app, MessagesDatabase::class.java).build().getMessageDao()))
        val permissions = PostNotificationPermission(app, ActivityTracker(app), PermissionPreferences(app))
        val report = ReportBuilder(NotificationAccessChecker(app), battery, helper, ChatAppSelectionRepository(app, helper, GeneralDataStore(app)), app, permissions)
        return PermissionsViewModel(NotificationAccessDebug(app), battery, FeedbackController(FeedbackMailer(app), report), BuildInfo(app), StoreLinks(app), ScreenMetrics(app))
    }

    /**
     * Each row becomes nested pairs, (action to activated) to details text, with the text resolved
     * against the app's resources.
     */
    private fun PermissionsViewModel.states() = items.value.filterIsInstance<FaqMessageNotReceivedItem>()
        .map { it.action to it.isActivated to it.detailsText.resolve(app) }

    @Test
    fun theListShowsEachSettingsStateAndReadsItAgainOnResume() {
        val vm = viewModel()
        assertEquals(2, vm.items.value.filterIsInstance<HeaderItem>().size)
        // At the start, neither notification access nor the battery exemption is granted.
        assertEquals(
            listOf(
                FaqAction.OpenNotificationAccessSetting to false to "Not allowed",
                FaqAction.IgnoreBatteryOptimization to false to "Not allowed",
            ),
            vm.states(),
        )
        val battery = vm.items.value.filterIsInstance<FaqMessageNotReceivedItem>()[1]
        // The battery row's placeholders name the app as ScreenMetrics gives it.
        assertEquals(true, battery.detailsPlaceHolders!!.resolve(app).contains(ScreenMetrics(app).appName))
        // The actions list holds only the contact row.
        assertEquals(listOf(FaqAction.ContactUs), vm.actions.value.filterIsInstance<FaqMessageNotReceivedItem>().map { it.action })

        // The user exempts the app from battery optimization in the system settings and comes back.
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        // The process lifecycle is driven by hand, and the cast gives access to
        // handleLifecycleEvent.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        try {
            // Read right after the event without waiting: the battery row now shows as activated,
            // with empty details.
            assertEquals(FaqAction.IgnoreBatteryOptimization to true to "", vm.states()[1])
        } finally {
            // ProcessLifecycleOwner is one per process, so it is stopped again even when the
            // assert fails, and later tests do not start in the resumed state.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }
}
