/*
 * Draws three round dots in a row whose opacity pulses between minAlpha and full, staggered so the
 * pulse moves from left to right. Each dot owns a remembered Animatable, and a LaunchedEffect per
 * dot waits out its offset, then runs an endless reversing tween. The Row reads each animatable's
 * value during composition, so every change redraws that dot's background colour.
 */
package ui.indicators

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun LoadingDots(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurface,
    dotSize: DotSize,
    durationMillis: Int = 400,
    minAlpha: Float = 0.3f
) {
    val dots = listOf(
        remember { Animatable(minAlpha) },
        remember { Animatable(minAlpha) },
        remember { Animatable(minAlpha) }
    )
    // Each dot starts pulsing after a delay that grows with its position
    dots.forEachIndexed { index, anim ->
        LaunchedEffect(Unit) {
            // Start times are a third of the duration apart: with the default 400 ms, integer
            // division gives 133, so the dots start at 0, 133 and 266 ms.
            val delayTime = (durationMillis / dots.size) * index.toLong()
            delay(delayTime)
            anim.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis),
                    repeatMode = RepeatMode.Reverse
                )
            )
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        dots.forEachIndexed { index, anim ->
            if (index != 0) {
                // Gaps go only between dots, so three dots get two 6 dp spacers.
                Spacer(Modifier.width(6.dp))
            }
            Box(
                modifier = Modifier
                    .size(dotSize.size)
                    .clip(CircleShape)
                    .background(color.copy(alpha = anim.value)),
                contentAlignment = Alignment.Center
            ) {}
        }
    }
}
