/*
 * Shows ChangeLangDialogUi in a bare activity, taps one language in the newest dialog window, and
 * checks the stored language code and the intent that starts the main screen again. The controller
 * is kept, so the same activity can be paused, stopped and destroyed at the end.
 */
package app.langdialog

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.language.LanguageManager
import app.ui.dialogs2.click
import app.ui.dialogs2.clickablesWith
import app.ui.dialogs2.latestDialogNodes
import app.ui.resumeComposeDispatcher
import com.taldelia.nobluetick.activities.ComposeMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The language dialog: a tapped language is stored where the dialog reads its mark and the main
 * screen is started again to apply it. The activity is destroyed at the end, so no Compose frame
 * stays pending for the next test.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageDialogTest {

    @Test
    fun aChosenLanguageIsStoredAndTheMainScreenRelaunched() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Runs after the activity is set up and before any content is set.
        resumeComposeDispatcher()
        activity.setContent { ChangeLangDialogUi {} }
        // Idling the main looper lets the dialog compose before its nodes are read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the label matches no clickable or several.
        latestDialogNodes().clickablesWith("albanian").single().click()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap stores sq as the current language.
        assertEquals("sq", LanguageManager.getCurrent(activity))
        // Robolectric records the start rather than performing it, so the intent can be inspected.
        val relaunch = shadowOf(activity).nextStartedActivity
        assertEquals(ComposeMainActivity::class.java.name, relaunch.component?.className)
        // The running task is cleared, so the main screen is created again in the new language.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        controller.pause().stop().destroy()
        // Idles again so the work posted while destroying runs inside this test.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
