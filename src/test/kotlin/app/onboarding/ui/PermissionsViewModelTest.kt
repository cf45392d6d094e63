/*
 * Robolectric test of the onboarding permissions page. The view model's three rows follow
 * notification access, the battery exemption and the notification-posting permission. anySelected
 * stays false while any grant is missing. The test grants two of them through Robolectric's
 * shadows and marks the posting permission as selected. It then calls refreshPermissionStatus,
 * which re-reads the grants and clears the selection.
 */
package app.onboarding.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import app.batteryopt.BatteryOptimizationHelper
import app.notify.waitUntil
import app.onboarding2.PermissionItemsBuilder
import app.onboarding2.PermissionType
import app.permission.NotificationAccessChecker
import app.permission.PermissionPreferences
import app.permission.PostNotificationPermission
import app.support.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun rowsFollowTheGrantsAndTheCheckMarkShowsOnlyWhenAllAreGranted() {
        val viewModel = PermissionsViewModel(
            NotificationAccessChecker(app),
            PostNotificationPermission(app, ActivityTracker(app), PermissionPreferences(app)),
            BatteryOptimizationHelper(app),
            PermissionItemsBuilder(),
        )
        // Each row as its type, paired with whether it is checked.
        fun granted() = viewModel.items.value.map { it.type to it.isChecked }
        waitUntil { viewModel.items.value.size == 3 }
        // None is granted at the start, in the order access, battery, posting.
        assertEquals(listOf(PermissionType.NLS to false, PermissionType.BatteryOptimization to false, PermissionType.PostNotification to false), granted())
        assertEquals(false, viewModel.anySelected.value)

        // The user grants two of them and comes back to the page.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        // Selected before the refresh; afterwards, selected is null again.
        viewModel.setSelectedPermission(PermissionType.PostNotification)
        viewModel.refreshPermissionStatus()
        // The refresh is asynchronous, so the test waits until two rows are checked.
        waitUntil { granted().count { it.second } == 2 }
        assertEquals(listOf(PermissionType.NLS to false, PermissionType.BatteryOptimization to true, PermissionType.PostNotification to true), granted())
        assertEquals(null, viewModel.selected.value)
        // With two of three granted, anySelected is still false, since notification access is
        // missing.
        assertEquals(false, viewModel.anySelected.value)
    }
}
