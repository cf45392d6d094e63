package app.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The system screen where the user lets the app draw over other apps (chat heads), or null where there is none. */
object OverlayPermissionIntentProvider {
    fun create(context: Context): Intent? =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            .takeIf { it.resolveActivity(context.packageManager) != null }
}
