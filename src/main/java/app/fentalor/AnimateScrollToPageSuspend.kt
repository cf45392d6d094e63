/*
 * Suspend block for launch that animates the pager to a fixed page; the scope argument is ignored.
 */
package app.fentalor

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

public class AnimateScrollToPageSuspend(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
