/*
 * Turns files and documents into relative paths and shareable files.
 */
package app.mime

import android.content.ContentResolver
import android.content.Context
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import app.media5.copyUriToCache
import java.io.File

/**
 * Paths of media files as MediaStore's RELATIVE_PATH gives them (from the storage root), for
 * versions before Q where only the absolute path is known.
 */
object FileHelper {
    fun getRelativePath(file: File, context: Context): String {
        val root = Environment.getExternalStorageDirectory().absolutePath
        // With root /storage/emulated/0, /storage/emulated/0/DCIM/a.jpg gives DCIM/a.jpg; a path
        // outside the root only loses its leading separator.
        return file.absolutePath.removePrefix(root).removePrefix(File.separator)
    }
}

/**
 * The document as a file that can be shared: its own file for a file uri, else a copy in the cache;
 * null for a folder or a document without a name.
 */
fun DocumentFile.toFile(context: Context): File? = when {
    !isFile -> null
    // A file uri already names a real path and is used directly; any other scheme is copied into
    // the cache under the name without its last extension, "photo.jpg" becoming "photo".
    uri.scheme == ContentResolver.SCHEME_FILE -> uri.path?.let(::File)
    else -> name?.let { copyUriToCache(uri, context, it.substringBeforeLast('.')) }
}
