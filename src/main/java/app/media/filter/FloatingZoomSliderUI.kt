/*
 * Shows a translucent slider that fades in and out and edits a Dp value lying between `height` and
 * `width`. The value is turned into a 0..1 fraction for the slider, and each drag turns the new
 * fraction back into Dp. Every drag step calls `onInteraction(true)` and then `onValueChange`. An
 * idle timer calls `onInteraction(false)`, so the caller must hold `visible` and `value` and
 * update them from both callbacks.
 */
package app.media.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media5.pxToDpInt
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FloatingZoomSliderUI(
    modifier: Modifier = Modifier,
    visible: Boolean,
    height: Dp = 64.dp,
    width: Dp = (pxToDpInt(LocalWindowInfo.current.containerSize.width) * 0.8f).dp,
    onInteraction: (Boolean) -> Unit,
    value: Dp,
    onValueChange: (Dp) -> Unit,
) {
    // Remembered without keys, so later changes to `height` or `width`, such as the window-based
    // default width after a resize, are not used while this stays composed.
    val range = remember {
        height to width
    }
    // With a range of 64..320 and a value of 192, the fraction is (192 - 64) / 256 = 0.5.
    val fraction = remember(value) {
        value.value.inverseLerp(range.first.value, range.second.value)
    }
    // Hides the slider again five seconds after it was shown or last changed
    LaunchedEffect(value, visible) {
        if (visible) {
            delay(5000)
            // This only asks to hide; the slider stays shown until the caller passes `visible =
            // false`.
            onInteraction(false)
        }
    }

    // The 3000 ms fade-out is ten times the 300 ms fade-in.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(3000))
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .dropShadow(
                        RoundedCornerShape(24.dp),
                        Shadow(
                            radius = 3.dp,
                            color = MaterialTheme.colorScheme.onSurface,
                            spread = 0.5.dp
                        )
                    ),
                shape = RoundedCornerShape(24.dp),
                color = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                tonalElevation = 1.dp
            ) {
                // The slider uses its default 0..1 range, so the fraction is passed in and out of
                // it without scaling.
                Slider(
                    value = fraction,
                    onValueChange = { newFraction ->
                        onInteraction(true)
                        onValueChange(
                            newFraction.lerp(range.first.value, range.second.value)
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    enabled = true,
                    thumb = {
                        SliderDefaults.Thumb(
                            interactionSource = remember { MutableInteractionSource() }
                        )
                    }
                )
            }
        }
    }
}

/**
 * With a range of 64..320, the fraction 0.5 gives 64 + 256 * 0.5 = 192 dp. The result is not
 * clamped, so it stays in range only because the slider's fractions lie in 0..1.
 */
private fun Float.lerp(start: Float, stop: Float): Dp = (start + (stop - start) * this).dp

/**
 * An empty span returns 0 instead of dividing by zero. Values outside the span are clamped, so 400
 * in 64..320 gives 1.
 */
private fun Float.inverseLerp(start: Float, stop: Float): Float =
    if (stop - start == 0f) 0f else ((this - start) / (stop - start)).coerceIn(0f, 1f)
