package app.ui.dialogs2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatHeadRequestPermissionDialogTest {

    private fun nodes(): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found += node
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)
        return found
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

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
