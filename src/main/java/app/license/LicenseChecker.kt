package app.license

import android.content.Context
import android.provider.Settings
import com.google.android.vending.licensing.AESObfuscator
import com.google.android.vending.licensing.LicenseCheckerCallback
import com.google.android.vending.licensing.ServerManagedPolicy

class LicenseChecker(
    private val context: Context,
    private val callback: LicenseCheckerCallback
) {

    companion object {

        private val keyBytes = byteArrayOf(
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        )

    }

    private val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
    private val verifier = com.google.android.vending.licensing.LicenseChecker(
        context,
        ServerManagedPolicy(context, AESObfuscator(keyBytes, context.packageName, androidId)),
        "BASE64_PUBLIC_KEY_PLACEHOLDER"
    )

    fun destroy() {
        verifier.onDestroy()
    }

    fun checkLicense() {
        // The outcome is delivered to callback rather than returned from this method.
        verifier.checkAccess(callback)
    }

}
