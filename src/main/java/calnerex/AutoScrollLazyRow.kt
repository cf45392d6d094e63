package calnerex

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.autoscroll.AutoScrollItem
import kotlinx.coroutines.launch

@Composable
fun AutoScrollLazyRow(
    list: List<AutoScrollItem>,
    modifier: Modifier = Modifier,
    content: @Composable (item: AutoScrollItem) -> Unit,
    onLastItem: () -> Unit
) {
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the loop starts once and keeps running while the row stays composed. It is
    // not restarted when list changes. Each pass scrolls 48 px in 800 ms, so the row drifts at
    // about 60 px per second.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            while (true) {
                scrollState.autoScroll()
            }
        }
    }


    LazyRow(
        modifier = modifier,
        state = scrollState,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        addItems(list, content, onLastItem, this)

    }
}


private fun addItems(
    list: List<AutoScrollItem>,
    content: @Composable (item: AutoScrollItem) -> Unit,
    onLastItem: () -> Unit,
    lazyListScope: LazyListScope
) {
    // Only item.key is used and the index is ignored. Keys must be unique within list, because
    // LazyRow rejects duplicate keys.
    fun getKey(index: Int, item: AutoScrollItem): Any = item.key

    lazyListScope.itemsIndexed(
        items = list,
        key = { index, item -> getKey(index, item) },
        itemContent = { index, item ->
            content(item)
            if (index == list.lastIndex) onLastItem()
        })
}


/**
 * A suspending function that performs auto-scrolling on a [ScrollableState].
 *
 * This function animates the scroll position of the receiver using the specified
 * [animationSpec]. It scrolls from 0 to 48 pixels while user input is blocked.
 *
 * @receiver The [ScrollableState] to be scrolled. This is typically a [androidx.compose.foundation.lazy.LazyListState].
 * @param animationSpec The animation specification for the scroll. Default is an 800 ms linear tween.
 */
private suspend fun ScrollableState.autoScroll(
    animationSpec: AnimationSpec<Float> = tween(
        durationMillis = 800,
        easing = LinearEasing
    )
) {
    // This tracks the pixels actually consumed, not the animated value. The next delta then
    // includes any shortfall from earlier frames.
    var previousValue: Float = 0f

    scroll(
        scrollPriority = MutatePriority.PreventUserInput
    ) {
        animate(
            initialValue = 0f,
            targetValue = 48f,
            animationSpec = animationSpec,
        ) { currentValue, _ ->
            // Calculate the delta
            val delta = currentValue - previousValue

            // At the end of the list scrollBy consumes 0. previousValue then stays behind and the
            // pass finishes without moving the row.
            val pixelsScrolled = scrollBy(delta)

            // Update the previous value based on the actual pixels scrolled
            previousValue += pixelsScrolled
        }
    }
}
