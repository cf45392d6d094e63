/*
 * Wraps a Uri to find a display name. File-scheme URIs take the name of the File built from their
 * path, and other URIs query the content resolver for DISPLAY_NAME. Equality and hashing depend
 * only on the uri.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File

import pathutil.UriChecks

class UriFile(context: Context, val uri: Uri) {

    /**
     * Only the application context is kept, so holding a UriFile does not keep an Activity alive.
     */
    val context: Context = context.applicationContext

    fun queryColumn(columnName: String): String? {
        val projection = arrayOf(columnName)
        // use closes the cursor even on the early return, and a null cursor or empty result gives
        // null.
        context.contentResolver.query(uri, projection, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(columnName)
                // getColumnIndex returns -1 when the provider does not supply the column.
                if (index != -1) return cursor.getString(index)
            }
        }
        return null
    }

    val displayName: String?
        get() {
            var name: String? = file?.name
            if (name != null) return name
            name = queryColumn(OpenableColumns.DISPLAY_NAME)
            return name
        }

    val isFileUri: Boolean
        get() = UriChecks.isFile(uri)

    val file: File?
        get() = if (isFileUri) {
            // A file URI with a null path gives a null file.
            uri.path?.let { File(it) }
        } else null

    override fun equals(other: Any?) = other === this || (other is UriFile && other.uri == uri)

    override fun hashCode() = uri.hashCode()

    override fun toString() = uri.toString()

}
