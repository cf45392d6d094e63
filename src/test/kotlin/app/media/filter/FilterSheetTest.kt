/*
 * Shows the media filter bottom sheet in a bare activity with a date range and the default sort,
 * and records every sort and filter pair it hands to its callback. nodes() steps the looper for a
 * bounded 500 ms before each read, so each click and assertion sees the recomposed sheet. Firebase
 * is started inside the test and deleted after it.
 */
package app.media.filter

import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.media.MediaDatesRange
import app.notify.startFirebase
import app.ui.dialogs2.click
import app.ui.dialogs2.clickablesWith
import app.ui.dialogs2.semanticsNodes
import app.ui.dialogs2.texts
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
    /**
     * Built when the test instance is constructed, once per test method.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun nodes(): List<SemanticsNode> {
        // Bounded: the sheet keeps asking for frames, so an unbounded idle would never return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return semanticsNodes(activity.window.decorView)
    }

    /**
     * The last match in tree order; last() throws when there is none.
     */
    private fun clickable(label: String) = nodes().clickablesWith(label).last()

    private fun click(label: String) = clickable(label).click()

    // The sheet reports its screen and each apply or reset to Firebase, as the app does.
    @After
    fun stopFirebase() = com.google.firebase.FirebaseApp.getApps(activity).forEach { it.delete() }

    @Test
    fun theSheetAppliesTheChosenSortAndResetsToTheDefaults() {
        // Started before the content is set.
        startFirebase(activity.applicationContext)
        val applied = mutableListOf<Pair<MediaSort, MediaTimeRangeFilter>>()
        activity.setContent {
            WhatsMediaFilterBottomSheetUI(MediaDatesRange(1_000_000L, 5_000_000L), MediaSort.DateDescending, MediaTimeRangeFilter.default()) { sort, filter ->
                applied += sort to filter
            }
        }
        val texts = texts(nodes())
        assertTrue(texts.toString(), texts.containsAll(listOf("Sort by", "Newest first", "Largest first", "Dates", "Reset", "Apply")))
        // Nothing chosen yet, so Apply is off.
        assertTrue(clickable("Apply").config.contains(SemanticsProperties.Disabled))

        click("Largest first")
        click("Apply")
        // Only the sort was changed, so the pair holds largest first and the all-time filter.
        assertEquals(listOf(MediaSort.SizeDescending to MediaTimeRangeFilter.AllTimeRangeFilter), applied)

        click("Reset")
        // Reset also calls back, with both defaults, and its pair is appended as the last entry.
        assertEquals(MediaSort.default() to MediaTimeRangeFilter.default(), applied.last())
    }
}
