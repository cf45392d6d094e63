/*
 * Opens the main activity, puts BillingHelper's subscription screen into it and reads the Compose
 * semantics tree from the decor view. From that tree it checks the billing-unavailable message and
 * plan texts, then clicks the buy button and inspects the activity that starts. Frames stay paused
 * for the whole test, and afterFrame moves the looper 16 ms per poll, so each waitUntil check sees
 * only the frames that time allowed. The After hook unpauses the choreographer, so later tests are
 * not left with held frames.
 */
package app.subscription.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import app.nav.LocalNavController
import app.notify.waitUntil
import app.ui.dialogs2.clickablesWith
import app.ui.dialogs2.click
import app.ui.dialogs2.semanticsNodes
import app.ui.dialogs2.texts
import app.ui.resumeComposeDispatcher
import com.taldelia.nobluetick.activities.ComposeMainActivity
import flavors.subscription.BillingHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The subscription screen as the main activity shows it (BillingHelper from the app's Koin). Play
 * Billing has no Play service here: no plans, the screen says why, and the user stays free. Its
 * loading dots animate without end until billing answers, so frames are held to the clock.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun framesRunFreelyAgain() = ShadowChoreographer.setPaused(false)

    /**
     * True while the next vsync lies ahead of the current uptime, that is, while a frame is still
     * scheduled.
     */
    private fun frameDue() = ShadowChoreographer.getNextVsyncTime() > SystemClock.uptimeMillis()

    /** Moves the clock one frame, then checks (frames are held to the clock). */
    private fun afterFrame(check: () -> Boolean): () -> Boolean = { looper.idleFor(Duration.ofMillis(16)); check() }

    @Test
    fun withoutPlayServiceTheScreenSaysBillingIsUnavailableAndBuyOpensTheProAppsStorePage() {
        // Paused before the activity starts, so from its first frame the screen renders only when
        // the test advances the clock.
        ShadowChoreographer.setPaused(true)
        // The licence check sends the start to the licence screen; the test keeps using the activity.
        val activity = Robolectric.buildActivity(ComposeMainActivity::class.java).setup().get()
        val billing = GlobalContext.get().get<BillingHelper>()
        resumeComposeDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalNavController provides rememberNavController()) { billing.subscriptionScreenUi() }
        }
        val root = activity.window.decorView
        val unavailable = "Billing is unavailable on this device."
        // waitUntil polls afterFrame's lambda, so every poll advances one frame before reading the
        // texts.
        waitUntil(afterFrame { unavailable in texts(semanticsNodes(root)) })
        val shown = texts(semanticsNodes(root))
        // Using shown.toString() as the message lists every text on screen when one is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf(unavailable, "Upgrade to Pro", "No ads", "Chat heads", "Buy the Pro app")))

        val app = shadowOf(activity.application)
        // Drains the activities started so far, the licence screen among them, so the next one
        // read is the one the click starts.
        while (app.nextStartedActivity != null) Unit
        // last() takes the final clickable node carrying that text when more than one does.
        semanticsNodes(root).clickablesWith("Buy the Pro app").last().click()
        val store = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.taldelia.nobluetick.pro", store.dataString)

        // The error replaced the loading dots: nothing animates, and no frame is left due for later tests.
        waitUntil(afterFrame { !frameDue() })
        assertFalse(frameDue())
    }
}
