/*
 * Checks, under Robolectric, that the battery-optimization helper first reports no exemption, then
 * opens the per-app battery-optimization settings screen, and finally reads the exemption back
 * from the power manager. The settings intent is captured before the shadow power manager is
 * changed, so the last assertion shows that the same helper instance picks up the new answer.
 */
package app.batteryopt

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationHelperTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun openingSettingsTargetsThisAppUntilTheExemptionIsGranted() {
        val helper = BatteryOptimizationHelper(app)
        assertFalse(helper.isIgnoringBatteryOptimizations())

        helper.openBatterySettings()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, started.action)
        // The data URI is "package:" followed by this app's package name, so the screen is aimed
        // at this app.
        assertEquals("package:" + app.packageName, started.dataString)
        // The helper starts the activity from the application context, which has no task of its
        // own, so NEW_TASK must be set.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        shadowOf(app.getSystemService(android.os.PowerManager::class.java))
            .setIgnoringBatteryOptimizations(app.packageName, true)
        assertTrue(helper.isIgnoringBatteryOptimizations())
    }
}
