/*
 * Wraps Compose's HorizontalPager for the statuses tabs, aligning pages to the top and letting the
 * caller turn swiping off; during a swipe, pages other than the current one show no content.
 */
@file:JvmName("StatusesTabsHorizontalPagerKt")

package statuses.tabspager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media5.isCurrentItemAt

/** The statuses pager: only the page the pager state points at composes its content. */
@Composable
fun renderHorizontalPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    userScrollEnabled: Boolean,
    pageContent: @Composable (page: Int) -> Unit,
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = userScrollEnabled,
    ) { page ->
        if (pagerState.isCurrentItemAt(page)) {
            // Only the page for which isCurrentItemAt holds gets its content; a neighbouring page
            // scrolled into view stays empty until it becomes current.
            pageContent(page)
        }
    }
}
