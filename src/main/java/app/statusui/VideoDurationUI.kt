/*
 * Renders a video's duration pill from a millisecond count, formatted by formatTimeMillis. The
 * pill sizes itself to its content, which lets a caller measure and hide it.
 */
@file:JvmName("VideoDurationUIKt")

package app.statusui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.media5.formatTimeMillis
import app.resources.DrawableRes

/**
 * A video's duration as a pill (white on half-transparent black) with a small video icon; nothing
 * shows for a zero or negative duration. [alpha] fades the whole pill.
 */
@Composable
fun VideoDurationUI(modifier: Modifier = Modifier, duration: Long, alpha: Float = 1f) {
    // Returning early lays out nothing, so a caller measuring the pill gets no size. A duration of
    // 0, as given to unreadable videos when listing, ends here.
    if (duration <= 0L) return
    // A 24dp radius is at least half the pill's height (16dp icon plus 4dp padding on each side),
    // so the ends come out fully round.
    Surface(
        modifier.alpha(alpha),
        shape = RoundedCornerShape(24.dp),
        color = Color.Black.copy(alpha = 0.5f),
        contentColor = Color.White,
    ) {
        Row(Modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // No content description on the icon; the text beside it carries the meaning.
            Icon(painterResource(DrawableRes.videoDurationIcon), null, Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            Text(formatTimeMillis(duration), style = MaterialTheme.typography.labelSmall)
        }
    }
}
