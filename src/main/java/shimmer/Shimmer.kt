/*
 * The JvmName fixes the name of the Java facade class. The four public modifiers differ only in
 * name or axis, and all of them delegate to edgeFade.
 */
@file:JvmName("ShimmerKt")

package shimmer

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

// Edge fades over a scrollable list: the end fades while more lies ahead, the start fades while
// more lies behind (Kotlin source of ShimmerEffects, ShimmerModifiers and ShimmerBrush).

/** Horizontal edge fades driven by a list or grid state. */
fun Modifier.shimmerForState(state: ScrollableState, color: Color): Modifier =
    edgeFade(state, color, horizontal = true)

/** The same horizontal fades, under the name the settings list uses. */
fun Modifier.shimmerForStatus(state: ScrollableState, containerColor: Color): Modifier =
    edgeFade(state, containerColor, horizontal = true)

/** The same horizontal fades, under the name the theme rows use. */
fun Modifier.shimmer(state: ScrollableState, color: Color): Modifier =
    edgeFade(state, color, horizontal = true)

/** Vertical edge fades driven by a scroll state. */
fun Modifier.shimmerForLoadState(state: ScrollableState, color: Color): Modifier =
    edgeFade(state, color, horizontal = false)

/**
 * The canScroll values are read when the modifier is built, so the fades change only when the
 * caller recomposes.
 */
private fun Modifier.edgeFade(state: ScrollableState, color: Color, horizontal: Boolean): Modifier {
    val ahead = state.canScrollForward
    val behind = state.canScrollBackward
    // When nothing can scroll either way, the modifier comes back unchanged and no layer is added.
    val stops = when {
        // With both directions open, the content fades over the first and the last 5 percent of
        // the axis; with only one open, just that end fades.
        ahead && behind -> arrayOf(0f to Color.Unspecified, 0.05f to color, 0.95f to color, 1f to Color.Unspecified)
        ahead -> arrayOf(0.95f to color, 1f to Color.Unspecified)
        behind -> arrayOf(0f to Color.Unspecified, 0.05f to color)
        else -> return this
    }
    val brush = if (horizontal) Brush.horizontalGradient(*stops) else Brush.verticalGradient(*stops)
    // An offscreen layer, so DstIn masks only this content and not what lies behind it.
    return graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
        drawContent()
        // DstIn keeps the content only where the brush is drawn, scaled by the brush's alpha, so
        // the gradient works as a mask.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
}
