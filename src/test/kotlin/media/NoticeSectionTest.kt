package media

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
import app.rating.RatingDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NoticeSectionTest {

    private fun nodesOf(view: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        find(view)
        return nodes
    }

    @Test
    fun noticeShowsItsMessageAndReportsConfirmAndDismiss() {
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
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = nodesOf(ShadowDialog.getLatestDialog().window!!.decorView)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("New: voice notes are listed by day", "OK", "Dismiss")))

        fun textsUnder(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)
        fun click(label: String) = nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && label in textsUnder(node)
        }.config[SemanticsActions.OnClick].action!!.invoke()
        click("OK")
        click("Dismiss")
        assertEquals(listOf("confirm", "dismiss"), calls)
    }
}
