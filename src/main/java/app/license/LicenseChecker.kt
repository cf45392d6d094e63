package app.license

import android.content.Context
import android.provider.Settings
import mi.AesObfuscator
import mi.LicenseResultCallback
import mi.PlayLicenseVerifier
import mi.ServerManagedPolicy

class LicenseChecker(
    private val context: Context,
    private val callback: LicenseResultCallback
) {

    companion object {

        private val keyBytes = byteArrayOf(
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        )

    }

    private val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
    private val verifier = PlayLicenseVerifier(
        context,
        ServerManagedPolicy(context, AesObfuscator(keyBytes, context.packageName, androidId)),
        "BASE64_PUBLIC_KEY_PLACEHOLDER"
    )

    /**
     * Call when the owner is torn down so the verifier can release its resources.
     */
    fun destroy() {
        verifier.onDestroy()
    }

    fun checkLicense() {
        verifier.checkAccess(callback)
    }

}
