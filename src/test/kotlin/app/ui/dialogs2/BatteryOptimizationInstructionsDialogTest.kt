/*
 * Shows the battery-optimisation dialog twice through a listener that records each callback by
 * name, once as the start prompt and once as the permissions page, and compares the recorded
 * calls.
 */
package app.ui.dialogs2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.rating.RatingDialogListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationInstructionsDialogTest {

    /**
     * Builds a fresh activity, sets the dialog as its content and idles the main looper so it is
     * composed; the returned list fills later as buttons are tapped.
     */
    private fun show(requestDirectly: Boolean): MutableList<String> {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BatteryOptimizationInstructionsDialog(object : RatingDialogListener {
                override fun onRateClick() { calls += "request" }
                override fun onNeverClick() { calls += "never" }
                override fun onDismiss() { calls += "dismiss" }
            }, requestDirectly)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return calls
    }

    @Test
    fun theStartPromptAsksTheSystemWhileThePermissionsPageOpensTheSettings() {
        val start = show(requestDirectly = true)
        assertEquals(true, latestDialogNodes().any { nodeText(it) == "Not now" })
        clickDialogButton("Open settings")
        clickDialogButton("Not now")
        clickDialogButton("Dismiss")
        // On the start prompt Open settings reaches onRateClick, Not now onNeverClick and Dismiss
        // onDismiss.
        assertEquals(listOf("request", "never", "dismiss"), start)

        val page = show(requestDirectly = false)
        assertEquals(false, latestDialogNodes().any { nodeText(it) == "Not now" })
        clickDialogButton("Open settings")
        // Without the direct request the same button reports onNeverClick instead.
        assertEquals(listOf("never"), page)
    }
}
