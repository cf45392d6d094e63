/*
 * Drives the app-open ad manager and its show callback under Robolectric, where work posted to the
 * main looper runs only when the test idles it. Each assertion therefore falls on a known side of
 * that queued work.
 */
package ads

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @Test
    fun showWithNoAdLoadsOneAndItsFailureCallsRetryAndShowsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var retries = 0
        var completed = 0

        AppOpenAdManager.instance.showAd(activity, "Main", { completed++ }) { retries++ }
        assertEquals(true, AppOpenAdManager.isLoading)
        // Runs the queued load failure. Before this point the manager still reports loading.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, retries)
        assertEquals(0, completed)
        assertFalse(AppOpenAdManager.isLoading)
        assertFalse(AppOpenAdManager.instance.isAvailable())
        assertFalse(AppOpenAdManager.isShowing)
    }

    @Test
    fun aClickedAdCompletesOnceWhenItIsDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var completed = 0
        val callback = AppOpenShowCallback({ completed++ }, activity, {}, "Main")

        callback.onAdShowedFullScreenContent()
        callback.onAdClicked()
        assertEquals(0, completed)
        // The click alone completes nothing. The dismissal's completion is checked only after
        // idling the main looper, which runs anything the dismissal posted.
        callback.onAdDismissedFullScreenContent()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, completed)
    }
}
