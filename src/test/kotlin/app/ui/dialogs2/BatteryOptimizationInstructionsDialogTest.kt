package app.ui.dialogs2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.rating.RatingDialogListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationInstructionsDialogTest {

    private fun nodes() = latestDialogNodes()

    private fun text(node: SemanticsNode) = nodeText(node)

    private fun click(label: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> text(c) == label } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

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
        assertEquals(true, nodes().any { text(it) == "Not now" })
        click("Open settings")
        click("Not now")
        click("Dismiss")
        assertEquals(listOf("request", "never", "dismiss"), start)

        val page = show(requestDirectly = false)
        assertEquals(false, nodes().any { text(it) == "Not now" })
        click("Open settings")
        assertEquals(listOf("never"), page)
    }
}
