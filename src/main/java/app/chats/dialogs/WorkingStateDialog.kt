/*
 * Shows a blocking progress dialog for a long job. It reads state.percent on each composition and
 * draws either a determinate bar with a percentage label or, when the percent is null, a spinning
 * indicator. The caller's text appears underneath. The dialog has no dismiss path of its own, so
 * the caller must stop composing it once the work ends.
 */
package app.chats.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.resources.StringRes
import app.ui.commons.HorizontalSpace
import app.ui.commons.VerticalSpace
import io.WorkingState

/**
 * Dialog that shows the progress of a WorkingState together with a message, and cannot be
 * dismissed by the user.
 */
@Composable
fun WorkingStateDialog(state: WorkingState, text: String) {
    // Dismiss requests are ignored while the dialog is shown.
    Dialog({}, DialogProperties(false, false, false)) {
        // Fills the dialog width less 32 dp on each side; the 6 dp tonal elevation tints the
        // Material 3 surface colour and adds no shadow.
        Surface(
            Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            shape = RoundedCornerShape(24.dp),
            tonalElevation = 6.dp,
        ) {
            // One spacing of 16 serves the column padding, the gap beside the bar and above the text.
            val spacing = 16.dp
            // The two padding modifiers add up: 16 dp on every side plus another 8 dp at top and
            // bottom, so the content sits 24 dp from the top and bottom edges and 16 dp from the
            // sides.
            Column(
                Modifier.fillMaxWidth().padding(spacing).padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Read once into a local so that the null check below can smart-cast it and the
                // bar and the label show the same reading.
                val percent = state.percent
                // A progress bar with the percentage when it is known, otherwise a fixed-size indicator.
                if (percent != null) {
                    // The bar row sits between 24 dp side insets; a percent of 40 gives progress
                    // 40 / 100 = 0.4, so the bar fills two fifths of its track.
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Read once so that the bar and its track both derive from the same theme
                        // primary colour.
                        val color = MaterialTheme.colorScheme.primary
                        // The track uses the bar's colour at 25% alpha; nothing clamps values outside 0-100.
                        LinearProgressIndicator(
                            progress = { percent / 100f },
                            modifier = Modifier.weight(1f),
                            color = color,
                            trackColor = color.copy(alpha = 0.25f),
                            strokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
                        )
                        // The bar's weight gives it whatever width remains after this spacer and
                        // the label are measured.
                        HorizontalSpace(width = spacing)
                        // The percent is formatted through a string resource, so the label's
                        // wording follows the app's translations.
                        Text(stringResource(StringRes.percentProgress, percent), style = MaterialTheme.typography.labelLarge)
                    }
                } else {
                    // Used when no percent is known; it spins without a progress value, so it does
                    // not show how far the work has gone.
                    CircularProgressIndicator(Modifier.size(48.dp))
                }
                // The same 16 dp gap separates whichever indicator was drawn from the message.
                VerticalSpace(height = spacing)
                Text(text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
