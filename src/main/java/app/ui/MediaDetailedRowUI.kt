/*
 * Shows up to three pieces of file information in one row over a half-transparent surface. Each
 * piece is drawn only when its input is non-null. The date string is formatted once per change of
 * lastModified or show and held by remember. The size and the progress line are formatted again on
 * every recomposition.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media5.TimeUtilsKt
import app.media5.formatFileSize
import app.resources.StringRes

// Kotlin source of MediaDetailedRowKt.java (MediaDetailedRowUI, under the name the status viewer calls).

/**
 * The viewer's info bar on a half-transparent surface: the file's [size], its [lastModified] date
 * in the 24-hour clock when [show] is set (else the 12-hour one) and the line [progress] gives. Each
 * null input leaves its text out.
 */
@Composable
fun StatusInfoBar(
    modifier: Modifier = Modifier,
    lastModified: Long?,
    size: Long?,
    progress: (() -> Any)? = null,
    show: Boolean,
) {
    // Keyed on both inputs, so toggling show reformats the same timestamp in the other clock
    // without a new lastModified.
    val date = remember(lastModified, show) {
        lastModified?.let { if (show) TimeUtilsKt.formatShortDateTime(it) else TimeUtilsKt.formatShortDateTime12Hour(it) }
    }
    Surface(
        modifier,
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
        tonalElevation = 6.dp,
    ) {
        // The texts sit side by side in input order with no space between them.
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // formatFileSize needs a Context, so the current one is taken from LocalContext.
            size?.let { Text(formatFileSize(it, LocalContext.current), style = MaterialTheme.typography.bodyLarge) }
            date?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
            // progress is invoked on each recomposition, and its result becomes the format
            // argument of mediaDetailFormat.
            progress?.let { Text(stringResource(StringRes.mediaDetailFormat, it()), style = MaterialTheme.typography.bodyLarge) }
        }
    }
}
