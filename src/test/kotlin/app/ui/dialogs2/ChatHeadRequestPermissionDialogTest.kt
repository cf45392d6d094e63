package app.ui.dialogs2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatHeadRequestPermissionDialogTest {

    private fun nodes() = latestDialogNodes()

    private fun text(node: SemanticsNode) = nodeText(node)

    private fun click(label: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> text(c) == label } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun allowAsksForTheBubblePermissionAndDismissCancels() {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChatHeadRequestPermissionDialog(onCancel = { calls += "cancel" }, permissionClick = { calls += "permission" })
        }
        shadowOf(Looper.getMainLooper()).idle()

        // From Android 10 on chat heads are bubbles, so the text names the bubble setting.
        assertTrue(nodes().any { text(it).startsWith("Chat heads show as bubbles") })
        click("Allow")
        click("Dismiss")
        assertEquals(listOf("permission", "cancel"), calls)
    }
}
