/*
 * Answers two questions for the statuses screen from the shared status-folder object: whether the
 * granted tree access is still held, and which document URI to offer.
 */
package app.statussaver

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * Where the chat app's statuses folder stands for the statuses screen: whether the user granted
 * access to its tree, and its document URI (the picker's starting place) when it exists on the
 * device.
 */
class StatusFolderResolver(private val context: Context) {

    fun hasPersistedPermission(): Boolean =
        WhatsAppStatusFolder.INSTANCE.hasPersistedStatusAccess(context.contentResolver)

    fun resolveStatusUri(): Uri? {
        val folder = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
        // The folder check only gates the result. The URI itself comes from the shared folder
        // object, cast to Uri, and a missing folder gives null.
        return if (folder.isDirectory) WhatsAppStatusFolder.documentUriLazy.value as Uri else null
    }
}
