/*
 * Robolectric test of the notification-access help page: PermissionViewModel fills its rows
 * asynchronously, and handleAction starts the matching system settings screen, which Robolectric
 * records instead of opening.
 */
package app.notificationaccess

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import about.BuildInfo
import app.batteryopt.BatteryOptimizationHelper
import app.messaging.StoreLinks
import app.notify.waitUntil
import app.permission.NotificationAccessDebug
import app.resources.StringRes
import app.settings.FaqAction
import app.settings.SummaryTextType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationAccessPageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pageListsAccessStateAndItsRowsOpenTheSystemSettings() {
        val vm = PermissionViewModel(BatteryOptimizationHelper(app), NotificationAccessDebug(app), BuildInfo(app), StoreLinks(app))
        // The rows arrive asynchronously, so the test runs the main looper until they are there.
        waitUntil { vm.items.value.isNotEmpty() }
        val rows = vm.items.value
        // No maker auto-start screen on this device: access, battery, app settings.
        assertEquals(
            listOf(FaqAction.OpenNotificationAccessSetting, FaqAction.IgnoreBatteryOptimization, FaqAction.OpenAppInSettings),
            rows.map { it.action },
        )
        // Notification access is not granted in the test app, so the first row reads as denied and
        // is styled as negative.
        assertEquals(StringRes.permissionDenied, rows[0].summaryTextRes)
        assertEquals(SummaryTextType.Negative, rows[0].summaryTextType)

        vm.handleAction(FaqAction.OpenNotificationAccessSetting)
        // nextStartedActivity takes the oldest recorded intent off the queue, so each check sees
        // the screen started by the action just before it.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
        vm.handleAction(FaqAction.OpenAppInSettings)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
