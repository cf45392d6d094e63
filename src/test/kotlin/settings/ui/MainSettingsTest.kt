/*
 * Builds the settings view model from real parts (data store, mailer, permission, battery and
 * notification-access helpers, report builder, store links) plus a consent handler that always
 * reports the privacy form as required. The data-policy switch is stored as ON before the view
 * model is built, and the test waits until the rows reflect both that switch and the consent flow.
 * It then checks the section titles, the data-policy and revoke rows, and follows the data-policy
 * row's click action through handleAction to the dialog flag messageLiveData and back through
 * dismissDialog.
 */
package settings.ui

import android.app.Activity
import android.app.Application
import app.apps.SettingsViewModel
import app.notify.waitUntil
import androidx.test.core.app.ApplicationProvider
import app.batteryopt.BatteryOptimizationHelper
import app.data.StatusShareHandler
import app.datastore.ChatAppSelectionRepository
import app.feedback.FeedbackMailer
import app.feedback.ReportBuilder
import app.messaging.StoreLinks
import app.notify.CaptureParts
import app.notify2.SettingsItems
import app.permission.NotificationAccessChecker
import app.permission.PermissionPreferences
import app.permission.PostNotificationPermission
import app.settings.SettingAction
import app.settings.SettingItem
import app.settings.SettingsAction
import app.support.ActivityTracker
import chat.SwitchState
import com.taldelia.nobluetick.activities.ComposeMainActivity
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainSettingsTest {

    // The consent side: the privacy options form is required, so the revoke row shows.
    private val consentRequired = object : StatusShareHandler {
        // Emits a single true and completes; the other members do nothing, so only the consent
        // flag reaches the view model.
        override fun getEvents(): Flow<Boolean> = flowOf(true)
        override suspend fun openShare(activity: Activity) = Unit
        override suspend fun downloadStatus(statusId: String) = Unit
        override suspend fun launchMain(activity: ComposeMainActivity) = Unit
    }

    @Test
    fun rowsFollowTheStoredDataPolicySwitchAndTheDataPolicyRowOpensItsDialog() {
        val parts = CaptureParts(ApplicationProvider.getApplicationContext<Application>())
        val app = parts.context as Application
        val store = GeneralDataStore(app)
        // saveSwitchState suspends, so it runs blocking here, before the view model exists and
        // starts reading the store.
        runBlocking { store.saveSwitchState(SwitchState.ON) }
        val tracker = ActivityTracker(app)
        val permission = PostNotificationPermission(app, tracker, PermissionPreferences(app))
        val battery = BatteryOptimizationHelper(app)
        val access = NotificationAccessChecker(app)
        val viewModel = SettingsViewModel(
            store, FeedbackMailer(app), SettingsItems(), permission, battery, access,
            ReportBuilder(access, battery, parts.helper, ChatAppSelectionRepository(app, parts.helper, store), app, permission),
            StoreLinks(app), consentRequired, tracker
        )

        // Only actionable rows carry a checked state and an action; section headers are read
        // separately as TitleItem.
        fun rows() = viewModel.contacts.value.filterIsInstance<SettingItem.ActionableItem>()
        // Titles are resolvable texts, so they are resolved against the app's resources and
        // compared as shown strings.
        fun titled(title: String) = rows().filter { it.title.resolve(app) == title }
        // Both conditions come from different sources (the stored switch and the consent flow), so
        // the test waits for both before asserting anything.
        waitUntil { titled("Data policy").singleOrNull()?.isChecked == true && titled("Revoke consent").isNotEmpty() }

        val titles = viewModel.contacts.value.filterIsInstance<SettingItem.TitleItem>().map { it.title.resolve(app) }
        // The section headers must appear in this order.
        assertEquals(listOf("General", "Privacy", "Support"), titles)
        val dataPolicy = titled("Data policy").single()
        assertEquals(true, dataPolicy.isChecked)
        // The revoke row shows exactly once, because the consent handler reports the form as
        // required.
        assertEquals(1, titled("Revoke consent").size)

        // Casting to ClickAction fails the test with ClassCastException if the row carries another
        // kind of action.
        viewModel.handleAction((dataPolicy.action as SettingAction.ClickAction).clickAction)
        assertEquals(SettingsAction.ToggleDataPolicy, (dataPolicy.action as SettingAction.ClickAction).clickAction)
        // Read right after handleAction with no wait, so the dialog flag is expected to be set
        // synchronously.
        assertEquals(true, viewModel.messageLiveData.value)
        viewModel.dismissDialog()
        // dismissDialog must clear the same flag.
        assertEquals(false, viewModel.messageLiveData.value)
    }
}
