/*
 * Copies content into the app cache, reads media duration through MediaMetadataRetriever, and
 * shares a DocumentFile. The duration readers return 0 instead of throwing.
 */
package app.media5

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import app.media5.FileShareHelper.shareFile
import app.mime.toFile
import java.io.File
import java.io.FileOutputStream

fun copyUriToCache(uri: Uri, context: Context, name: String): File {
    // The extension is looked up only for content URIs. Any other scheme gives a name ending in a
    // dot, such as "clip.".
    val extension = if (uri.scheme == "content") {
        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
    } else ""
    val file = File(context.cacheDir, "$name.$extension")

    // An existing cache file with the same name is overwritten. If no stream opens, the File is
    // returned without being written.
    context.contentResolver.openInputStream(uri)?.use { input ->
        FileOutputStream(file).use { output ->
            input.copyTo(output)
        }
    }

    return file
}

fun getUriDuration(uri: Uri, context: Context): Long {
    val retriever = MediaMetadataRetriever()
    val duration = try {
        retriever.setDataSource(context, uri)
        // A missing or non-numeric duration gives 0. The retriever is released after both success
        // and a caught exception.
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            ?: 0L
    } catch (e: Exception) {
        0L
    }
    retriever.release()
    return duration
}

fun getFileDuration(file: File, context: Context): Long {
    return if (!file.exists()) {
        0L
    } else {
        val retriever = MediaMetadataRetriever()
        val duration = try {
            // The absolute path is parsed as a Uri. A file that does not exist returns 0 before
            // any retriever is created.
            retriever.setDataSource(context, Uri.parse(file.absolutePath))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: Exception) {
            0L
        }
        retriever.release()
        duration ?: 0L
    }
}

fun shareDocument(document: DocumentFile?, context: Context) {
    // Nothing is shared when the document is null or converts to no file.
    val file = document?.toFile(context)
    if (file != null) shareFile(context, file)
}
