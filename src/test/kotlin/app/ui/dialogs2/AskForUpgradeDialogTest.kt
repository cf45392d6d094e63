/*
 * Shows the upgrade dialog over a small nav host with a Themes start screen and a subscription
 * screen, checks its texts, taps Upgrade and expects both the dialog's close callback and a move
 * to the subscription route. Frames stay paused for the whole test and are stepped by hand; the
 * @After hook unpauses them whatever the outcome.
 */
package app.ui.dialogs2

import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.nav.LocalNavController
import app.navigation.AppDestination
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The upgrade prompt that the gated places show a free user. Its background slides without end, so the
 * main thread never goes idle while it shows (Robolectric runs frames back to back while any is asked
 * for): the test holds frames to the clock, moves it by fixed steps, and closes the dialog before it
 * ends so that no frame is left pending for later tests.
 */
@RunWith(RobolectricTestRunner::class)
class AskForUpgradeDialogTest {
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun framesRunFreelyAgain() = ShadowChoreographer.setPaused(false)

    /**
     * True while the choreographer's next vsync is still later than the current clock.
     */
    private fun frameDue() = ShadowChoreographer.getNextVsyncTime() > SystemClock.uptimeMillis()

    /** Ten frames' time, one frame at a time. */
    private fun step() = repeat(10) { looper.idleFor(Duration.ofMillis(16)) }

    /**
     * Taps the latest dialog's button, then steps, so what the tap set off (state change,
     * navigation) has run before the caller asserts.
     */
    private fun click(label: String) {
        latestDialogNodes().button(label).click()
        step()
    }

    @Test
    fun upgradeOpensTheSubscriptionScreenAndClosesThePrompt() {
        // Paused before the activity is built, so frames follow the looper's clock from the first
        // one on.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var showing by mutableStateOf(true)
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController) {
                NavHost(navController, startDestination = AppDestination.Themes) {
                    composable<AppDestination.Themes> { Text("Themes") }
                    composable<AppDestination.SubscriptionScreen> { Text("Plans") }
                }
                // The close callback clears showing, which is what takes the dialog out of
                // composition after Upgrade.
                if (showing) AskForUpgradeDialog { showing = false }
            }
        }
        // One step composes the screen and the dialog before their nodes are read.
        step()
        val texts = latestDialogNodes().map(::nodeText)
        assertTrue(texts.toString(), texts.containsAll(listOf("This feature needs the pro version", "Upgrade", "Dismiss")))

        click("Upgrade")
        assertEquals(false, showing)
        assertTrue(navController.currentDestination!!.hasRoute(AppDestination.SubscriptionScreen::class))

        // With the dialog gone nothing animates on: the screen change runs out and no frame stays due.
        var left = 100
        // At most 100 steps are run, each 10 frames of 16 ms, so 16 s of clock in all; the
        // countdown stops a never-ending animation from looping forever, and the assert below then
        // fails.
        while (frameDue() && left-- > 0) step()
        assertEquals(false, frameDue())
    }
}
