/*
 * Checks that ActivityTracker, once its callbacks are registered, reports the most recently
 * created activity and keeps it through that activity's pause.
 */
package app.support

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Test
    fun theTrackerHoldsTheLatestActivityUntilTheMainActivityPauses() {
        val tracker = ActivityTracker(ApplicationProvider.getApplicationContext<Application>())
        // Registered before the activity is built, so its creation is seen.
        tracker.registerCallbacks()

        // setup() runs create, start and resume, so the tracker has seen the activity's full
        // start.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(screen.get(), tracker.currentActivity)

        // Only the main activity's pause clears it; another screen's pause keeps it.
        screen.pause()
        assertSame(screen.get(), tracker.currentActivity)
    }
}
