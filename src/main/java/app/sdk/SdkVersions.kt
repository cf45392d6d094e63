package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/**
 * Helper object for checking SDK versions and extension versions at runtime.
 */
object SdkVersions {
    /**
     * Extension versions are read once when the object loads; below API 30 SdkExtensions does not
     * exist, so each falls back to 0.
     */
    @JvmField
    val extension30Version: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersions.extensionVersion(Build.VERSION_CODES.R) else 0
    /**
     * The guard checks R, not S, because only the SdkExtensions call itself needs API 30.
     */
    @JvmField
    val extension31Version: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersions.extensionVersion(Build.VERSION_CODES.S) else 0
    @JvmField
    val extension33Version: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersions.extensionVersion(Build.VERSION_CODES.TIRAMISU) else 0
    /**
     * AD_SERVICES is an extension id, not an API level; it goes through the same API 30 guard.
     */
    @JvmField
    val extensionAdServicesVersion: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersions.extensionVersion(SdkExtensions.AD_SERVICES) else 0

    /**
     * Returns true on API 34 or newer, or on an API 33 preview build whose codename is UpsideDownCake or later.
     */
    @JvmStatic
    fun isAtLeastSdk34(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            true
        } else {
            // SDK < 34: an API 33 device may still be a pre-release UpsideDownCake build.
            when {
                // Only API 33 builds are checked by codename, so older preview builds always
                // return false.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    isCodenameAtLeast("UpsideDownCake", Build.VERSION.CODENAME)
                }

                else -> false
            }
        }
    }

    // Return whether the current version is at least the provided codename.
    @JvmStatic
    fun isCodenameAtLeast(codename: String, version: String): Boolean {
        // Release builds report the codename "REL" and never count as a preview.
        if ("REL" == version) {
            return false
        }
        val thisPreview = previewVersionOf(version)
        val thatPreview = previewVersionOf(codename)
        // When both codenames are known, they are compared by preview number; "Baklava" maps to 0.
        if (thisPreview != null && thatPreview != null) {
            return thisPreview >= thatPreview
        }
        // When only one codename is known, the result is true only if that one is the device's own
        // codename.
        return if (thisPreview == null && thatPreview == null) {
            // neither codename is known, just compare lexicographically
            version.uppercase().compareTo(codename.uppercase()) >= 0
        } else {
            thisPreview != null
        }
    }

    @JvmStatic
    fun previewVersionOf(codename: String): Int? {
        // Case-insensitive, so "baklava" and "BAKLAVA" both return 0. An unknown codename returns
        // null.
        return when (codename.uppercase()) {
            "BAKLAVA" -> 0
            else -> null
        }
    }

    // Only called on API 30+, where SdkExtensions is available.
    @RequiresApi(Build.VERSION_CODES.R)
    object ExtensionVersions {

        fun extensionVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }
}
