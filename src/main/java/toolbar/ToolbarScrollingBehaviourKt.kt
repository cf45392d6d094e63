/*
 * Hides a header element with an animation when a lazy list scrolls away from its top, and brings
 * it back when the list returns to the top. The element's measured height is recorded once. A
 * derived expanded or collapsed state, taken from the list's total scroll offset, drives one
 * transition. That transition animates height, alpha and vertical offset together, all with the
 * same duration and easing.
 */
package toolbar

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.media5.pxToDp
import app.media5.rememberTotalScrollOffset

/**
 * animationDuration is in milliseconds. tag is not read by this code.
 */
fun Modifier.enableToolbarScrollingEffect(
    lazyListState: LazyListState,
    animationDuration: Int = 500,
    shrinkWithScroll: Boolean = false,
    tag: String? = null
): Modifier = composed {

    // Toolbar height in px, captured on the first layout only
    var toolbarHeight by rememberSaveable { mutableIntStateOf(0) }
    // Only totalOffset is read; zero means the list sits at its very top.
    val totalScrollOffset by lazyListState.rememberTotalScrollOffset()

    val heightOfCollapsingModule by remember(lazyListState) {
        derivedStateOf {
            if (shrinkWithScroll)
                // Subtracts the scroll offset from the stored height, floored at zero. For
                // example, 200 px minus 50 px gives pxToDp(150), while an offset of 300 px gives
                // 0.
                pxToDp((toolbarHeight - totalScrollOffset.totalOffset).coerceAtLeast(0)).dp
            else
                pxToDp(toolbarHeight).dp
        }
    }

    val headerState by remember(lazyListState) {
        derivedStateOf {
            // Any nonzero offset collapses the header, so even a one-pixel scroll starts the hide
            // animation.
            if (totalScrollOffset.totalOffset == 0) HeaderState.Expanded else HeaderState.Collapsed
        }
    }

    val transition = updateTransition(targetState = headerState, label = "Header transition")

    val dpAnimation by transition.animateDp(transitionSpec = {
        tween(durationMillis = animationDuration, easing = FastOutLinearInEasing)
    }, label = "DpAnimation") {
        when (it) {
            HeaderState.Expanded -> heightOfCollapsingModule
            HeaderState.Collapsed -> 0.dp
        }
    }

    val alphaAnimation by transition.animateFloat(transitionSpec = {
        tween(durationMillis = animationDuration, easing = FastOutLinearInEasing)
    }, label = "AlphaAnimation") {
        when (it) {
            HeaderState.Expanded -> 1f
            HeaderState.Collapsed -> 0f
        }
    }

    val offsetAnimation by transition.animateInt(transitionSpec = {
        tween(durationMillis = animationDuration, easing = FastOutLinearInEasing)
    }, label = "offset animation") {
        when (it) {
            HeaderState.Expanded -> 0
            // Moves the element up by its full measured height in pixels, so it slides out while
            // it shrinks and fades.
            HeaderState.Collapsed -> 0 - toolbarHeight
        }
    }

    this
        .onSizeChanged {
            // Only the first nonzero measurement is kept. Later sizes come from the animated
            // height modifier and would overwrite the natural height.
            if (toolbarHeight == 0) {
                toolbarHeight = it.height
            }
        }
        .offset { IntOffset(0, offsetAnimation) }
        .then(if (toolbarHeight == 0) Modifier else Modifier.height(dpAnimation))
        .alpha(alphaAnimation)
}
