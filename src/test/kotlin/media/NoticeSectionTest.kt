/*
 * Checks that a MediaRepository holds media only when built with a message, then renders
 * MediaSection for that message in a Compose activity. It reads the dialog's texts from its
 * semantics nodes and clicks OK and then Dismiss, checking that the listener hears confirm and
 * dismiss in that order.
 */
package media

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.rating.RatingDialogListener
import app.ui.dialogs2.click
import app.ui.dialogs2.clickablesWith
import app.ui.dialogs2.latestDialogNodes
import app.ui.dialogs2.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeSectionTest {

    @Test
    fun noticeShowsItsMessageAndReportsConfirmAndDismiss() {
        // Built with no argument, the repository holds no media.
        assertFalse(MediaRepository().hasMedia())
        val notice = MediaRepository("New: voice notes are listed by day")
        assertTrue(notice.hasMedia())

        val calls = mutableListOf<String>()
        val listener = object : RatingDialogListener {
            override fun onRateClick() {
                calls += "confirm"
            }

            override fun onDismiss() {
                calls += "dismiss"
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MediaSection(notice.getMedia(), listener) }
        // Running the main looper's queue lets the composition finish before the dialog nodes are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = latestDialogNodes()
        val texts = texts(nodes)
        // The message passes as a failure text so that a miss shows what the dialog did hold.
        assertTrue(texts.toString(), texts.containsAll(listOf("New: voice notes are listed by day", "OK", "Dismiss")))

        nodes.clickablesWith("OK").first().click()
        nodes.clickablesWith("Dismiss").first().click()
        // Each click maps to one listener call, in the order the buttons were pressed.
        assertEquals(listOf("confirm", "dismiss"), calls)
    }
}
