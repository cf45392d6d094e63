package app.mime

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Paths of media files as MediaStore's RELATIVE_PATH gives them (from the storage root), for
 * versions before Q where only the absolute path is known.
 */
object FileHelper {
    fun getRelativePath(file: File, context: Context): String {
        val root = Environment.getExternalStorageDirectory().absolutePath
        return file.absolutePath.removePrefix(root).removePrefix(File.separator)
    }
}
