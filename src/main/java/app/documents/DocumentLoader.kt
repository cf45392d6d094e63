/*
 * FolderRepository implements this by returning its remembered folders that are still granted.
 */
package app.documents

import app.model.VoiceNoteFolder

/** Lists the voice-note folders that the user has granted. */
interface DocumentLoader {
    fun listDocuments(): List<VoiceNoteFolder>
}
