/*
 * Adds a background whose linear gradient drifts without end, driven by an infinite transition
 * that lives as long as the modifier stays composed.
 */
package app.ui.gradient

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Draws [colors] as a linear gradient behind the content, sliding back and forth once every
 * [durationMillis], clipped to [shape].
 */
@Composable
fun Modifier.gradientBackground(
    colors: List<Color>,
    shape: Shape = RectangleShape,
    durationMillis: Int = 10000,
): Modifier {
    val transition = rememberInfiniteTransition(label = "gradientBackground")
    // shift runs linearly from 0 to 1000 and back. Each leg takes durationMillis, so a full cycle
    // takes twice that.
    val shift by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing), RepeatMode.Reverse),
        label = "gradientShift",
    )
    // The gradient line always spans 1000 px right and 1000 px down from (shift, 0). At shift 500
    // it runs from (500, 0) to (1500, 1000). Beyond its ends the default clamp mode repeats the
    // end colours.
    val brush = Brush.linearGradient(colors, start = Offset(shift, 0f), end = Offset(shift + 1000f, 1000f))
    // shift is read during composition, so the caller recomposes on every animation frame.
    return this.background(brush, shape)
}
