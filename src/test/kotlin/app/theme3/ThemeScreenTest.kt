/*
 * Drives a freshly cleared session along the user's own path to the themes screen, one tap per
 * screen: the drawer's first button, Settings, the display settings, then the themes screen by its
 * resource title. The last step touches the row labelled with the ask-for-more-themes text and
 * passes once the colour picker's Confirm text appears.
 */
package app.theme3

import androidx.datastore.preferences.core.edit
import app.resources.StringRes
import com.taldelia.nobluetick.activities.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The themes screen, reached as the user reaches it: drawer, settings, display. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeScreenTest {
    @Test
    fun theRowUnderTheThemesTakesAFingersTapAndOpensTheColourPicker() {
        val session = UserSession()
        // Dynamic colours off, as a new user has them: with them on, the display screen keeps the themes closed.
        runBlocking { session.app.themeSelectionDataStore.edit { it.clear() } }
        session.startToHome().tapFirstButton()
        session.tap("Settings")
        session.tap(session.app.getString(StringRes.displaySettingsTitle))
        session.tap(session.app.getString(StringRes.theme_screen_title))
        session.touch(session.app.getString(StringRes.askForMoreThemesText))
        session.awaitText("Confirm")
    }
}
