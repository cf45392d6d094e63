/*
 * Supplies generated voice notes through ItemSelector. generateFakeNotes makes random notes dated
 * up to six days back, sorts them newest first with NewestFirstComparator, then inserts a Today,
 * Yesterday or dated header before each run of same-day notes; loadNotes returns that list.
 */
package app.notes

import android.net.Uri
import app.domain.ItemSelector
import app.media.NoteListItem
import app.media.VoiceNoteData
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.collections.emptyList
import kotlin.comparisons.compareValues
import kotlin.random.Random

internal class FakeVoiceNoteSource : ItemSelector {
    override fun isAvailable(): Boolean {
        return true // Always available
    }

    /**
     * limit is not used; the list always holds the default 25 notes.
     */
    override suspend fun loadNotes(limit: Int): List<NoteListItem> {
        // Generate fake data
        return generateFakeNotes()
    }

    override suspend fun filterNotes(notes: List<VoiceNoteData>): List<VoiceNoteData> {
        return emptyList()
    }

    fun generateFakeNotes(count: Int = 25): List<NoteListItem> {
        // Seeded from the clock, so each call yields different durations and dates; fileLength
        // draws from the default Random instead.
        val random = Random(System.currentTimeMillis())
        val nowInstant = Instant.now()
        // Durations fall in [300000, 5000000) and ages run from 0 to 6 days, since the upper
        // bounds of nextLong and nextInt are exclusive.
        val items =
        (0 until count).map { idx ->
            VoiceNoteData(
                title = "Voice_Note_${idx + 1}.opus",
                duration = random.nextLong(300_000L, 5_000_000L), // random duration
                dateModified =
                    nowInstant.minus(random.nextInt(0, 7).toLong(), ChronoUnit.DAYS)
                        .toEpochMilli(),
                uri = Uri.parse("content://voice/notes/${idx + 1}"), // Placeholder URI
                fileLength = kotlin.random.Random.nextLong(
                    5000,
                    100000
                ) // Random file length
            )
        }.sortedWith(NewestFirstComparator())

        val result = mutableListOf<NoteListItem>()
        var lastHeader: NoteListItem? = null

        for (note in items) {
            // Create a date header if this is a new day
            val daysDifference =
                ChronoUnit.DAYS.between(Instant.ofEpochMilli(note.dateModified ?: 0),
                    nowInstant).toInt()
            // DAYS.between counts whole 24-hour spans, so a note made 3 days before nowInstant
            // gets 3 and a DateHeader formatted as dd MMM yyyy.
            val newHeader =
                when (daysDifference) {
                    0 -> NoteListItem.TodayHeader
                    1 -> NoteListItem.YesterdayHeader
                    else -> {
                        NoteListItem.DateHeader(SimpleDateFormat("dd MMM yyyy").format(
                            Date(note.dateModified
                                 ?: 0
                            )))
                    }
                }

            // Headers are compared by equality; because the notes are sorted, each day's notes are
            // contiguous and share one header.
            if (newHeader != lastHeader) {
                result.add(newHeader)
                lastHeader = newHeader
            }

            result.add(note)
        }
        return result
    }

    class NewestFirstComparator : Comparator<VoiceNoteData> {
        override fun compare(o1: VoiceNoteData, o2: VoiceNoteData): Int {
            // A missing date counts as 0L, so such notes sort after dated ones.
            return compareValues(o2.dateModified
                                 ?: 0L, o1.dateModified
                                        ?: 0L) // newest first
        }
    }
}
