/*
 * Shows the chat tabs as swipeable pages and reports the page on screen through afterRender, which
 * is called only from inside the page that isCurrentPage matches.
 */
package app.sender

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media5.isCurrentPage

/**
 * Horizontal pager over the chat tabs; screenContent draws a page and afterRender is told which
 * page is showing.
 */
@Composable
fun ChatsTabsHorizontalPager(
    modifier: Modifier,
    pagerState: PagerState,
    screenContent: @Composable (Int) -> Unit,
    afterRender: (Int) -> Unit,
) {
    // One page on each side stays composed, so screenContent also runs for neighbours that
    // afterRender never hears about.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        verticalAlignment = Alignment.Top,
    ) { page ->
        screenContent(page)
        // Runs on every composition of the current page, so afterRender can fire many times for
        // the same page and must tolerate repeats.
        if (isCurrentPage(pagerState, page)) {
            afterRender(page)
        }
    }
}
