/*
 * Configures the Crashlytics singleton once at start-up. Custom keys stay set for the process, so
 * every later report carries them, including those from CrashReporter.recordError.
 */
package app.support

import android.content.Context
import app.media5.FileShareHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sets up crash reporting at start: collection on, and the app and device named on every report. */
class CrashReporterInit(private val context: Context) {

    fun initialize() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
        crashlytics.setCustomKey("app", FileShareHelper.getAppInfo(context))
        crashlytics.setCustomKey("device", FileShareHelper.getDeviceInfo(context))
    }
}
