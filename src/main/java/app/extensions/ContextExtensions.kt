/*
 * The string is resolved through this Context, so its resources decide the language; an unknown id
 * throws Resources.NotFoundException.
 */
package app.extensions

import android.content.Context
import androidx.annotation.StringRes
import app.media5.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Adds the given text to the crash log, which goes with the next crash report. */
fun Context.mailCrashLog(@StringRes id: Int) {
    CrashReporter.logMessage(FirebaseCrashlytics.getInstance(), getString(id))
}
