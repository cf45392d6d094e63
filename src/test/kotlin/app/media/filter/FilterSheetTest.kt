package app.media.filter

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.media.MediaDatesRange
import app.notify.startFirebase
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterSheetTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun nodes(): List<SemanticsNode> {
        // Bounded: the sheet keeps asking for frames, so an unbounded idle would never return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return nodes
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun clickable(label: String) = nodes().last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && label in textsUnder(node)
    }

    private fun click(label: String) {
        clickable(label).config[SemanticsActions.OnClick].action!!.invoke()
    }

    // The sheet reports its screen and each apply or reset to Firebase, as the app does.
    @After
    fun stopFirebase() = com.google.firebase.FirebaseApp.getApps(activity).forEach { it.delete() }

    @Test
    fun theSheetAppliesTheChosenSortAndResetsToTheDefaults() {
        startFirebase(activity.applicationContext)
        val applied = mutableListOf<Pair<MediaSort, MediaTimeRangeFilter>>()
        activity.setContent {
            WhatsMediaFilterBottomSheetUI(MediaDatesRange(1_000_000L, 5_000_000L), MediaSort.DateDescending, MediaTimeRangeFilter.default()) { sort, filter ->
                applied += sort to filter
            }
        }
        val texts = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Sort by", "Newest first", "Largest first", "Dates", "Reset", "Apply")))
        // Nothing chosen yet, so Apply is off.
        assertTrue(clickable("Apply").config.contains(SemanticsProperties.Disabled))

        click("Largest first")
        click("Apply")
        assertEquals(listOf(MediaSort.SizeDescending to MediaTimeRangeFilter.AllTimeRangeFilter), applied)

        click("Reset")
        assertEquals(MediaSort.default() to MediaTimeRangeFilter.default(), applied.last())
    }
}
