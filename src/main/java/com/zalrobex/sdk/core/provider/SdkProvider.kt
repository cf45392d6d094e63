/*
 * A content provider that sets up the SDK at process start. onCreate configures Firebase and
 * records SDK info synchronously, runs SdkStartup, and on Pie and later gives WebView its own data
 * directory suffix. It then initializes the remaining dependencies in a fixed order on a
 * background thread. The performance-collection flag depends on which Firebase project type is
 * current, and the data methods return fixed values.
 */
package com.zalrobex.sdk.core.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.webkit.WebView
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.date.GarmedexDateUtils
import com.zalrobex.utils.location.GarmedexLocationManager
import com.zalrobex.weplansdk.FirebaseProjectType
import com.zalrobex.weplansdk.NougatFeatures
import com.zalrobex.weplansdk.RepositoryInjector
import com.zalrobex.weplansdk.SdkInitializer
import com.zalrobex.weplansdk.SdkModuleLoader
import com.zalrobex.weplansdk.SdkServiceLoader
import com.zalrobex.weplansdk.SdkStartup
import com.zalrobex.weplansdk.SettingsInjector
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance

class SdkProvider: ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { _context ->

            initFirebase(_context)

            SdkStartup.init(_context)

            if (OSVersionUtils.isGreaterOrEqualThanPie()) {
                // The suffix must be set before any WebView is created in the process, so it is
                // set here on the main thread before the background work starts.
                WebView.setDataDirectorySuffix("garmedex_sdk")
            }

            doAsync {
                // No try surrounds this block, so an exception stops the steps that follow it.
                initDependencies(_context)
            }
        }
        return true
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = -1

    override fun getType(uri: Uri): String? {
        return "sdk"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return Uri.parse("")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = -1

    private fun initDependencies(context: Context) {
        GarmedexDateUtils.init(context)

        SdkInitializer.init(context)

        RepositoryInjector.get(context)
            .getCoverageRepository().also { coverageRepository ->
                coverageRepository.init()
            }

        SdkModuleLoader.load(context)

        GarmedexLocationManager.initDependencies(context)

        SdkServiceLoader.load(context)

        // Nougat-only features are enabled only on API 24 and above.
        if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
            NougatFeatures.get(context).enable()
        }
    }

    @Suppress("DEPRECATION")
    private fun initFirebase(context: Context) {
        val fbApp = FirebaseProjectType

        FirebaseApp.initializeApp(context, fbApp.getCurrent().getOptions(context))

        context.resources.getIdentifier("com.crashlytics.android.build_id", "string", context.packageName)

        // SDK info is recorded after Firebase is initialized and before the performance flag is
        // set.
        registerSdkConfig(context)

        // For Core, collection is on unless settings report it disabled, and a null setting counts
        // as enabled: true gives false, null gives true. Extended is always on.
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = when(fbApp.getCurrent()) {
            FirebaseProjectType.Core -> SettingsInjector.get(context).isFirebasePerformanceDisabled()?.not() ?: true
            FirebaseProjectType.Extended -> true
        }
    }

    private fun registerSdkConfig(context: Context) {
        // The current config is read once and stored in the SDK info together with the SDK
        // version, the app label and the package name taken from applicationInfo.
        val sdkConfig = RepositoryInjector.get(context).getSdkConfigRepository().getCurrentConfig()
        RepositoryInjector.get(context).getSdkInfoRepository().update { info ->
            info.setConfig(sdkConfig)
            info.setVersionName("4.13.6")
            info.setVersionCode(403)
            info.setAppName(context.applicationInfo.loadLabel(context.packageManager).toString())
            info.setPackageName(context.applicationInfo.packageName)
        }
    }

    private companion object
}
