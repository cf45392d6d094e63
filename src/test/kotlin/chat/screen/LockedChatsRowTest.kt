/*
 * Drives the chats list's locked-chats row end to end under Robolectric. It seeds one locked chat
 * into the databases that the app's Koin reads, lets the shadow biometric manager report that it
 * can authenticate, and swaps in a StatusActions with no ads. It then composes the app's
 * navigation graph at Home inside a FragmentActivity. The test taps the row, fails the prompt once
 * and waits for the message that RequestQueue receives. It checks that navigation stayed at Home,
 * then passes the prompt and waits for the chat's sender and text on the LorleLia destination. The
 * data and the Koin override must be in place before setContent composes the graph.
 */
package chat.screen

import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.nav.LocalNavController
import app.navigation.AppDestination
import app.navigation2.buildNavGraph
import app.notify.CaptureParts
import app.notify.onIo
import app.settings3.noAds
import app.data.StatusActions
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import app.ui.dialogs2.clickablesWith
import app.ui.dialogs2.click
import app.ui.dialogs2.semanticsNodes
import app.ui.dialogs2.texts
import app.ui.resumeComposeDispatcher
import chat.MessengerApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The chats list's locked-chats row, in the app's navigation graph with the app's own Koin: the prompt, then the locked chats. */
@RunWith(RobolectricTestRunner::class)
class LockedChatsRowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theLockedChatsRowOpensTheLockedChatsAfterTheUserIsChecked() {
        val parts = CaptureParts(app) // empties the databases that the app's Koin reads
        val wa = MessengerApp.WhatsApp.packageName
        onIo {
            // Both writes run through onIo and are finished before the activity is built, so the
            // first composition already sees Ann's chat with isMessagesLocked set.
            parts.dao.insertAll(listOf(ChatMessage("1", wa, "Ann", "secret", 10L, null, null, true)))
            parts.chats.edit("Ann", wa, null) { it.copy(isMessagesLocked = true) }
        }
        // The shadow manager is told that a biometric check is possible, so the prompt that
        // ShadowBiometricPrompt drives below can come up.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // No ads: their launch count is kept for the whole process, and other tests count it.
        GlobalContext.get().loadModules(listOf(module { single<StatusActions> { noAds } }))
        // Frames come as the clock moves, so a running animation (this screen's, or an earlier test's) can't hold idle() forever.
        ShadowChoreographer.setPaused(true)
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // lateinit because nav is assigned only inside the composition; it is first read after the
        // clicks, when setContent has composed at least once.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            CompositionLocalProvider(LocalNavController provides nav) { buildNavGraph(startDestination = AppDestination.Home) }
        }
        // A lambda rather than a value: each call reads the window's semantics tree afresh, so a
        // later read sees the screen as it is at that moment.
        val nodes = { semanticsNodes(activity.window.decorView) }
        // Advances the paused main looper in 50 ms steps and sleeps 20 ms of real time between
        // steps so that background work can post its results. It stops once the text shows or 20
        // seconds of wall time have passed, and it returns the texts either way, leaving the
        // assertion to the caller.
        fun awaitShown(text: String): List<String> {
            val end = System.currentTimeMillis() + 20_000
            while (text !in texts(nodes()) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            return texts(nodes())
        }

        val label = app.getString(com.taldelia.nobluetick.R.string.locked_chats)
        assertTrue(awaitShown(label).toString(), label in texts(nodes()))
        // last() takes the final clickable in tree order that carries the label, the innermost
        // one.
        nodes().clickablesWith(label).last().click()
        shadowOf(Looper.getMainLooper()).idle()
        // A try that fails keeps the prompt up and tells the user; the next one succeeds.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to five seconds on RequestQueue's requests flow for the message of the failed
        // try, matched by its string resource id; withTimeout turns a missing message into a
        // failure instead of a hang.
        runBlocking { withTimeout(5_000) { RequestQueue.requests.first { (it.message as? ResolvableText.ConstantPayload)?.id == StringRes.defaultMessage } } }
        // After the failed try the navigation must still be at Home, because the locked chats open
        // only after a successful check.
        assertTrue(nav.currentDestination!!.hasRoute<AppDestination.Home>())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // "secret" is the seeded message text, so its appearance shows that the locked chats
        // screen has composed with the data.
        val shown = awaitShown("secret")
        assertTrue(nav.currentDestination!!.hasRoute<AppDestination.LorleLia>())
        assertTrue(shown.toString(), shown.containsAll(listOf("Ann", "secret")))
    }
}
