@file:JvmName("VideoPlayIconWithScale")

package app.ui.commons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

/** The play mark on a video: a round, half-transparent badge with a play icon, scaled by [scale]. */
@Composable
fun PlayIcon(modifier: Modifier = Modifier, scale: Float = 1f) {
    Surface(
        modifier.scale(scale),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.background.copy(alpha = 0.5f),
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        Icon(Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.padding(8.dp))
    }
}
