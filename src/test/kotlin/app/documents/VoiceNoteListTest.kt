/*
 * Feeds voice notes with mixed dates, including one entry given twice, into
 * VoiceNoteRepository.prepareRecordings and checks the flat list it returns. Notes come back
 * newest first, each day is preceded by a header, and the repeated entry appears only once. Days
 * older than yesterday get a DateHeader instead of the Today or Yesterday header.
 */
package app.documents

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.media.NoteListItem
import app.media.VoiceNoteData
import app.model.FentaLorModel
import app.model.MediaType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class VoiceNoteListTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This is one day in milliseconds.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Only the name and dateModified vary. The other fields are fixed so that they cannot affect
     * grouping or order.
     */
    private fun note(name: String, date: Long) = FentaLorModel(
        type = MediaType.VOICE_NOTE, name = name, contentUri = Uri.parse("content://notes/$name"),
        dateModified = date, size = 10L, mimeType = "audio/ogg", formattedDate = "",
    )

    @Test
    fun voiceNotesAreGroupedByDayNewestFirstWithoutRepeats() {
        // The framework's clock (DateUtils.isToday) is Robolectric's; bring it to the real date.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()))
        // Noon today, so entries a second apart stay on the same day.
        val now = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        // Ten days back is neither today nor yesterday. "older" is one second earlier, so it
        // follows "old" under the same date header.
        val old = now - 10 * day
        val rows = VoiceNoteRepository(context).prepareRecordings(
            listOf(note("old", old), note("today", now), note("yesterday", now - day), note("today", now), note("older", old - 1000))
        )

        // Note rows are reduced to their names while headers stay objects, so one list can compare
        // both.
        val names = rows.map { if (it is VoiceNoteData) it.name else it }
        assertEquals(
            listOf(NoteListItem.TodayHeader, "today", NoteListItem.YesterdayHeader, "yesterday", rows[4], "old", "older"),
            names,
        )
        // The fifth element is compared with itself in the list above, so its type is checked here
        // separately.
        assertEquals(true, rows[4] is NoteListItem.DateHeader)
    }
}
