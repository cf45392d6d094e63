/*
 * Suspend block for launch that moves the pager to a fixed page at once, without animation; the
 * scope argument is ignored.
 */
package app.fentalor

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

public class ScrollToPageSuspend(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)
    }
}
