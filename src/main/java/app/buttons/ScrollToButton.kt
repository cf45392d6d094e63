/*
 * Draws a small floating button that fades in and out as its visibility lambda turns true or
 * false, and runs the caller's action on a tap. One downward icon serves both directions and is
 * turned upside down for Top.
 */
package app.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

/** Which end of a list the scroll button takes the user to. */
enum class ScrollDirection { Top, Bottom }

/** A small round button that fades in while [onVisible] is true and scrolls the list on a tap. */
@Composable
fun scrollButtonDefaults(
    modifier: Modifier = Modifier,
    direction: ScrollDirection,
    onVisible: () -> Boolean,
    onClick: () -> Unit,
) {
    // The lambda is called during composition, so visibility follows whatever state it reads
    // there.
    AnimatedVisibility(onVisible(), modifier, enter = fadeIn(), exit = fadeOut()) {
        SmallFloatingActionButton(onClick = onClick) {
            // The enum name also serves as the accessibility description. A 180 degree turn makes
            // the icon point up for Top; Bottom leaves it as drawn.
            Icon(
                painterResource(DrawableRes.scrollToBottomIcon),
                contentDescription = direction.name,
                modifier = Modifier.size(24.dp).rotate(if (direction == ScrollDirection.Top) 180f else 0f),
            )
        }
    }
}
