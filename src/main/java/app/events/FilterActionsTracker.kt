/*
 * Every call sends the same fixed text, so the entries do not tell apply from reset.
 */
package app.events

import app.media5.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Notes each apply or reset of the media filter sheet in the crash reports' log. */
object FilterActionsTracker {
    fun onFilterAction() {
        CrashReporter.logMessage(FirebaseCrashlytics.getInstance(), "Media filter action")
    }
}
