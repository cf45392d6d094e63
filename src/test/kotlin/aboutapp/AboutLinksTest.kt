/*
 * Checks the about screen under Robolectric. It renders the screen in a bare activity with a
 * recording UriHandler and a real NavHostController, then reads the shown texts from the semantics
 * tree. It then clicks every clickable node and checks which URIs the screen asked to open. Links
 * go through LocalUriHandler, so no browser or mail activity is started.
 */
package aboutapp

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import app.nav.LocalNavController
import app.ui.dialogs2.semanticsNodes
import app.ui.dialogs2.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutLinksTest {

    @Test
    fun aboutScreenShowsCreditsAndItsLinksOpenThroughTheUriHandler() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val opened = mutableListOf<String>()
        // Records each URI instead of opening it, so the test sees the exact URIs in click order.
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) {
                opened += uri
            }
        }
        activity.setContent {
            CompositionLocalProvider(
                LocalUriHandler provides uriHandler,
                LocalNavController provides NavHostController(activity)
            ) {
                AboutAppScreenUI()
            }
        }
        // Runs the pending main-looper work, so composition and layout finish before the semantics
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = semanticsNodes(activity.window.decorView)
        val texts = texts(nodes)

        assertTrue(texts.toString(), texts.contains("Developed by Sam Rivers"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Credits", "App icons by Icons8", "Thanks to Robin", "robin@mail.example")))

        // Clicks every node with an OnClick action, in tree order; texts is the list read before
        // these clicks.
        nodes.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action?.invoke() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Icons by Icons8", "Privacy policy")))
        // The filter keeps only the profile, mail and repository links, so their order is checked;
        // the other two links are checked only for presence.
        assertEquals(
            listOf("https://www.profile.example/developer", "mailto:robin@mail.example", "https://github.com/godaddy/compose-color-picker"),
            opened.filter { it.startsWith("https://www.profile") || it.startsWith("mailto:") || it.contains("github") }
        )
        assertTrue(opened.toString(), opened.contains("https://icons8.com/icons"))
        assertTrue(opened.toString(), opened.contains("https://policy.example/standard/home"))
    }
}
