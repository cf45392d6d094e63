/*
 * Draws the media viewer's bottom line over a half-transparent surface. It shows the size, the
 * date, an optional zoom percentage and a spinner while buffering. The size is formatted with the
 * context's formatFileSize. The zoom comes in as a lambda and is read when the row is composed.
 */
package app.mediainfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.loading.LoadingIndicator
import app.loading.LoadingSize
import app.media5.formatFileSize
import kotlin.math.roundToInt

/**
 * The viewer's bottom line: the item's size and date, the image's zoom (when [zoom] is given) and a
 * spinner while a page loads.
 */
@Composable
fun SliderHint(
    modifier: Modifier = Modifier,
    size: Long?,
    date: String,
    zoom: (() -> Float)?,
    isBuffering: Boolean,
) {
    val context = LocalContext.current
    Surface(modifier, color = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)) {
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null size still takes a slot, as an empty text.
            Text(size?.let { formatFileSize(it, context) }.orEmpty(), style = MaterialTheme.typography.labelMedium)
            Text(date, style = MaterialTheme.typography.labelMedium)
            // Rounded to the nearest percent, so a zoom of 1.456 shows "146%". Passing null leaves
            // the zoom out.
            zoom?.let { Text("${(it() * 100).roundToInt()}%", style = MaterialTheme.typography.labelMedium) }
            if (isBuffering) LoadingIndicator(size = LoadingSize.MediumSmall)
        }
    }
}
