/*
 * The day-header rows of the voice-note list, mixed in with the notes through the shared row
 * interface.
 */
package app.media

/** A day header in the voice-notes list: today, yesterday, or a date. */
sealed class NoteListItem : AdData {
    data object TodayHeader : NoteListItem()
    data object YesterdayHeader : NoteListItem()
    data class DateHeader(val label: String) : NoteListItem()
}
