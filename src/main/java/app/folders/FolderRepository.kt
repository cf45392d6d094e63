/*
 * Keeps two records for each folder: a persisted URI grant held by the system, and the URI string
 * in private SharedPreferences. A folder counts only while both exist, so a grant released
 * elsewhere hides the folder even though its string stays stored.
 */
package app.folders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import app.documents.DocumentLoader
import app.media5.CrashReporter
import app.model.VoiceNoteFolder
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The voice-note folders picked through the system folder picker: the grant is kept across restarts
 * and the folder remembered, so the list can read it again.
 */
class FolderRepository(private val context: Context) : DocumentLoader {
    private val prefs = context.getSharedPreferences("voice_note_folders", Context.MODE_PRIVATE)

    fun load(uri: Uri, onDone: () -> Unit) {
        try {
            // Requests read and write persistence. If this throws SecurityException, the folder is
            // not remembered, and onDone still runs.
            context.contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            // Writes a new set built with plus instead of changing the set read back, so a folder
            // picked twice is stored once; apply saves in the background.
            prefs.edit().putStringSet(KEY, folderUris() + uri.toString()).apply()
        } catch (e: SecurityException) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "While keeping the voice notes folder")
        }
        onDone()
    }

    fun isEnabled(): Boolean = listDocuments().isNotEmpty()

    /** The remembered folders whose grant is still held. */
    override fun listDocuments(): List<VoiceNoteFolder> {
        val remembered = folderUris()
        return context.contentResolver.persistedUriPermissions
            .filter { it.isReadPermission && it.uri.toString() in remembered }
            .map { VoiceNoteFolder(DocumentsContract.getTreeDocumentId(it.uri), it.uri, it.persistedTime) }
    }

    private fun folderUris(): Set<String> = prefs.getStringSet(KEY, emptySet()).orEmpty()

    private companion object {
        const val KEY = "folders"
    }
}
