/*
 * Draws a scrollbar thumb after the scrolled content. The two entry points differ only in how they
 * measure size and position, and they share one drawing helper.
 */
package app.ui.scrollbar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws a thin thumb at the end edge of a lazy list, sized and placed by the share of items that
 * are visible, while the list can scroll.
 */
fun Modifier.verticalScrollbar(state: LazyListState, color: Color): Modifier = drawWithContent {
    // The content is drawn first so the thumb lands on top of it.
    drawContent()
    val info = state.layoutInfo
    val total = info.totalItemsCount
    val visible = info.visibleItemsInfo
    // No thumb is drawn for an empty list, or when every item is already visible.
    if (total == 0 || visible.size >= total) return@drawWithContent
    // Measured in items, not pixels. With 5 of 20 items visible in a 1000 px view the thumb is 250
    // px, and if the first visible index is 8 its top is at 400 px.
    val thumbHeight = size.height * visible.size / total
    var top = size.height * visible.first().index / total
    // A reversed list starts at the bottom.
    if (info.reverseLayout) top = size.height - top - thumbHeight
    drawThumb(color, top, thumbHeight)
}

/**
 * The same thumb for a column scrolled by [state] (the modifier sits outside the scrolling, so it
 * draws over the visible part), sized by the share of the content that shows.
 */
fun Modifier.verticalScrollbar(state: ScrollState, color: Color): Modifier = drawWithContent {
    drawContent()
    val hidden = state.maxValue
    // maxValue is Int.MAX_VALUE before the first layout measures the content, and 0 when
    // everything fits.
    if (hidden == 0 || hidden == Int.MAX_VALUE) return@drawWithContent
    // The thumb's share is view / (view + hidden). A 1000 px view with 3000 px hidden gives 250
    // px, and the top moves over the other 750 px in proportion to value / maxValue.
    val thumbHeight = size.height * size.height / (size.height + hidden)
    drawThumb(color, (size.height - thumbHeight) * state.value / hidden, thumbHeight)
}

private fun DrawScope.drawThumb(color: Color, top: Float, thumbHeight: Float) {
    // The thumb is 4 dp wide and flush with the right edge. Corners of half the width round it
    // into a pill, drawn at 60% alpha.
    val width = 4.dp.toPx()
    drawRoundRect(
        color = color,
        topLeft = Offset(size.width - width, top),
        size = Size(width, thumbHeight),
        cornerRadius = CornerRadius(width / 2),
        alpha = 0.6f,
    )
}
