/*
 * reload takes the notes already held and returns a whole item list; loadItemsAt fetches one page
 * by index and may return null.
 */
package app.contracts

import app.media.AdData
import app.media.VoiceNoteData

/** The pages of the voice-notes list: one page a granted folder, its notes under day headers. */
interface ItemSelector {
    fun isEnabled(): Boolean

    suspend fun reload(existing: List<VoiceNoteData>): List<AdData>

    suspend fun loadItemsAt(index: Int): List<AdData>?
}
