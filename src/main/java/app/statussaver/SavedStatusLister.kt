/*
 * Lists the files in the app's Statuses folder as saved-status models, reading name, size,
 * modification time and media type from each file, and the duration for videos.
 */
package app.statussaver

import android.content.Context
import android.net.Uri
import app.mime.MimeUtils
import java.io.File
import status.model.MediaType
import status.model.SavedStatusModel

/**
 * The statuses the user saved (the Downloaded tab): files in the app's own statuses folder.
 */
class SavedStatusLister(private val context: Context) {

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and then this does too.
     */
    fun savedDirectory(): File? = context.getExternalFilesDir(null)?.let { File(it, "Statuses") }

    fun listSavedStatuses(): List<SavedStatusModel> {
        // A missing directory or a failed listing yields an empty list, and subfolders are
        // skipped.
        val files = savedDirectory()?.listFiles()?.filter { it.isFile } ?: return emptyList()
        return files.mapNotNull { file ->
            val type = mediaTypeOf(MimeUtils.getMimeTypeForExtension(MimeUtils.getExtension(file.name)))
                ?: return@mapNotNull null
            val uri = Uri.fromFile(file)
            // Uri.encode escapes the whole URI string, slashes and colon included; only videos get
            // a duration, and every other type gets 0.
            SavedStatusModel(
                _name = file.name,
                _lastModified = file.lastModified(),
                _size = file.length(),
                _mediaType = type,
                decodedContentUri = uri.toString(),
                encodedContentUri = Uri.encode(uri.toString()),
                _videoDuration = if (type == MediaType.Videos) readVideoDuration(context, uri) else 0L,
            )
        }
    }
}
