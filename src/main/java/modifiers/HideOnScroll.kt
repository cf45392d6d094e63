/*
 * Returns a Modifier that animates a header's height to zero or back, based on the scroll state's
 * position and its last direction, and clips whatever slides out.
 */
package modifiers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt

/**
 * Slides the content (a screen's header) up out of sight while [state] scrolls forward, and back
 * when it scrolls back or reaches its start. With [reverse] the directions swap. [tag] only labels
 * the animation.
 */
fun Modifier.hideOnScroll(state: ScrollableState, reverse: Boolean = false, tag: String = ""): Modifier = composed {
    val hidden by remember(state, reverse) {
        // Hidden only away from the start and after a forward scroll, or a backward one when
        // reverse is true; at the start canScrollBackward is false, so the content always shows.
        derivedStateOf { state.canScrollBackward && state.lastScrolledForward != reverse }
    }
    val shown by animateFloatAsState(if (hidden) 0f else 1f, label = tag)
    clipToBounds().layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val height = (placeable.height * shown).roundToInt()
        // With a 56 px header and shown at 0.5, the height is 28 and y is −28, so only the lower
        // half stays visible and clipToBounds cuts off the rest.
        layout(placeable.width, height) { placeable.place(0, height - placeable.height) }
    }
}
