/*
 * Shows a media date label as a small rounded surface in two variants. The first slides the label
 * in each time its text changes to a non-empty value and hides it after a set duration. The second
 * fades the label in once the text has stayed non-empty for one second, and keeps it until the
 * text becomes empty. Both restart their timing effect whenever the label's value differs between
 * compositions.
 */
package app.media.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun CurrentMediaDateIndicator(
    label: () -> String,
    modifier: Modifier = Modifier,
    duration: Long = 1500L,
    color: Color = MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    shape: Shape = RoundedCornerShape(8.dp),
    shadowElevation: Dp = 2.dp,
) {
    debugLog { "label: ${label()}" }

    val shown = remember { mutableStateOf(false) }

    // Keying on the text cancels the running delay for each new label, so the hide countdown
    // restarts from the latest one. With 1500 ms, labels at 0 and 1000 ms keep it shown until 2500
    // ms.
    LaunchedEffect(label()) {
        if (label().isNotEmpty()) {
            shown.value = true
            delay(duration)
            shown.value = false
        } else {
            // An empty label hides the indicator at once instead of waiting out the duration.
            shown.value = false
        }
    }

    // Enters from half its width to the right, and exits the same way while fading.
    AnimatedVisibility(
        visible = shown.value,
        modifier = modifier,
        enter = slideInHorizontally { +it / 2 },
        exit = slideOutHorizontally { it / 2 } + fadeOut(),
    ) {
        Surface(
            shape = shape,
            color = color,
            contentColor = contentColor,
            shadowElevation = shadowElevation,
        ) {
            Text(
                text = label(),
                modifier = Modifier.padding(8.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun PersistentMediaDateIndicator(
    label: () -> String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    shape: Shape = RoundedCornerShape(8.dp),
    shadowElevation: Dp = 2.dp,
) {
    val shown = remember { mutableStateOf(false) }

    LaunchedEffect(label()) {
        shown.value = if (label().isNotEmpty()) {
            // A change within this second cancels the effect, so the label appears only after
            // holding steady for 1000 ms. Once shown, later changes leave it visible.
            delay(1000L)
            true
        } else {
            false
        }
    }

    Crossfade(
        targetState = shown.value,
        modifier = modifier,
        label = "",
    ) { visible ->
        if (visible && label().isNotEmpty()) {
            // Until the effect resets the flag for an empty label, this check keeps an empty
            // surface from being drawn.
            Surface(
                shape = shape,
                color = color,
                contentColor = contentColor,
                shadowElevation = shadowElevation,
            ) {
                Text(
                    label(),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

// Intentionally does nothing; the message is never evaluated.
private fun debugLog(message: () -> String) {}
