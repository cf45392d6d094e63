/*
 * Reports a screen view to CrashReporter from a composable, tagged with a fixed activity name.
 */
package app.ui.commons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.media5.CrashReporter

@Composable
fun FirebaseTrackScreen(action: Any? = null, screenName: String) {
    val context = LocalContext.current
    // Re-runs the report when screenName or action changes.
    LaunchedEffect(Unit, screenName, action) {
        CrashReporter.trackScreen(context, screenName, "ComposeMainActivity")
    }
}
