package app.intents

import android.content.Context
import android.content.Intent
import android.os.Build
import app.media5.FileShareHelper

/**
 * Selects the intent strategy based on Android version and FileShareHelper availability.
 */
object ImageIntentProvider {
    /**
     * Builds an [Intent] using the strategy picked by [resolveStrategy].
     *
     * @return The built [Intent], or null if no strategy is available.
     */
    fun createIntent(context: Context): Intent? {
        val intentStrategy = resolveStrategy()
        // A null strategy short-circuits here, so buildIntent is never called and the caller
        // receives null.
        return intentStrategy?.createSettingsIntent(context)
    }

    /**
     * Resolves the intent strategy for the current device.
     *
     * - Below API 29 the legacy strategy is used.
     * - On API 29 or higher the scoped strategy is used if FileShareHelper is available.
     * - Otherwise no strategy is available.
     *
     * @return The selected [PermissionStrategy] instance or null if no strategy is available.
     */
    fun resolveStrategy(): PermissionStrategy? = when {
        // Build.VERSION_CODES.Q is API 29, so devices on API 28 or lower always get the legacy
        // strategy, whether or not FileShareHelper is available.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> OverlayPermissionStrategy.INSTANCE
        // This is reached only on API 29 or higher; if FileShareHelper is not available, null is
        // returned and createIntent yields no intent.
        FileShareHelper.isAtLeastQ() -> BubblePermissionStrategy.INSTANCE
        else -> null
    }

    /**
     * Determines whether the scoped intent strategy is applied.
     *
     * @return `true` if the scoped intent strategy is used, `false` otherwise.
     */
    fun isDefaultStrategy(): Boolean = resolveStrategy() == BubblePermissionStrategy.INSTANCE
}
