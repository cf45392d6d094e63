/*
 * Sets the device maker so the app shows its auto-start prompt, then launches four times: the
 * second launch must not show the prompt, on the third its confirm button starts an activity in
 * the maker's security package, and once the answer is stored the fourth launch shows nothing.
 */
package autostart.ui

import app.datastore.PreferencesRepository
import app.notify.waitUntil
import app.resources.StringRes
import app.ui.dialogs2.texts
import com.taldelia.nobluetick.activities.UserSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild

/** The main screen's auto-start prompt on a phone whose maker stops apps that start by themselves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoStartDialogTest {
    @Test
    fun fromTheThirdLaunchThePromptOpensTheMakersScreenAndOnceAnsweredStaysAway() {
        ShadowBuild.setManufacturer("Xiaomi")
        val session = UserSession().startToHome()
        val confirm = session.app.getString(StringRes.autoStartConfirm)
        // Second launch: the prompt must not show yet.
        session.launch().settle(120)
        assertFalse(texts(session.nodes()).toString(), confirm in texts(session.nodes()))

        session.launch().tap(confirm)
        // Drains every activity that the shadow application recorded as started, so the check sees
        // all of them whatever their order.
        val started = generateSequence { shadowOf(session.app).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.packageName == "com.miui.securitycenter" })
        // The answer is stored, so the next start asks no more.
        waitUntil { !runBlocking { PreferencesRepository(session.app).autoStartFlow.first() } }
        session.launch().settle(120)
        assertFalse(texts(session.nodes()).toString(), confirm in texts(session.nodes()))
    }
}
