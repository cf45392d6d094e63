/*
 * Identifies a voice note folder by id, tree URI and last-modified time.
 */
package app.model

import android.net.Uri

data class VoiceNoteFolder(
    val id: String,
    val treeUri: Uri,
    val lastModified: Long
)
