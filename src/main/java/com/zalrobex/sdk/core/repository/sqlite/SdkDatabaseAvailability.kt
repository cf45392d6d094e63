/*
 * Allows data generation only when the SDK config read through SdkRepositoryProvider is not in
 * debug mode.
 */
package com.zalrobex.sdk.core.repository.sqlite

import android.content.Context
import androidx.annotation.Keep
import com.zalrobex.weplansdk.SdkRepositoryProvider

@Keep
object SdkDatabaseAvailability {

    private fun isAppHostInRelease(context: Context): Boolean {
        return !SdkRepositoryProvider.get(context).sdkConfig.isDebug
    }

    fun canGenerateData(context: Context): Boolean {
        return isAppHostInRelease(context)
    }
}
