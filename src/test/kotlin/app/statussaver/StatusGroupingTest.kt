/*
 * Checks StatusGrouper.groupByContact on four statuses from two days that lie ten days apart. Rows
 * must come back newest first, with each day opened by one GroupHeader that has its own key. The
 * Robolectric clock is first moved to the real time, since the day headers are computed against
 * the framework clock.
 */
package app.statussaver

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowSystemClock
import status.model.GroupHeader
import status.model.MediaType
import status.model.WhatsAppStatusModel

@RunWith(RobolectricTestRunner::class)
class StatusGroupingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun status(name: String, date: Long) = WhatsAppStatusModel(name, date, 1L, MediaType.Images, name, name, 0L)

    @Test
    fun statusesAreSortedNewestFirstUnderOneHeaderPerDay() {
        // The framework's clock (DateUtils) is Robolectric's; bring it to the real date.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()))
        // Noon today, so entries a second apart stay on the same day.
        val now = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        // Ten days of milliseconds before noon today, so the two groups can never share a day.
        val old = now - 10 * 24 * 60 * 60 * 1000L

        // The input is out of order, with each day's entries interleaved, so the expected rows
        // show the sort at work.
        val rows = StatusGrouper(context).groupByContact(listOf(status("a", old), status("b", now), status("c", now - 1000), status("d", old - 1000)))

        assertEquals(listOf("header", "b", "c", "header", "a", "d"), rows.map { if (it is GroupHeader) "header" else (it as WhatsAppStatusModel).name })
        assertEquals(2, rows.filterIsInstance<GroupHeader>().map { it.key }.distinct().size)
    }
}
