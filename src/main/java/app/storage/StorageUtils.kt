package app.storage

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Environment
import androidx.core.content.ContextCompat

abstract class StorageUtils {
    companion object {
        /**
         * The external storage path
         */
        fun getExternalStoragePath(): String {
            // Returns the shared storage root path; access to it may still require the permissions
            // checked below.
            return Environment.getExternalStorageDirectory().absolutePath
        }

        /**
         * Returns true if both the write and the read storage permissions are granted
         */
        fun hasStoragePermissions(context: Context): Boolean {
            // Writing is granted only together with reading here; either missing makes the result
            // false.
            val permWrite = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PERMISSION_GRANTED
            return permWrite && hasReadPermission(context)
        }

        /**
         * Returns true if the read permission is granted
         */
        fun hasReadPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PERMISSION_GRANTED
        }
    }
}
