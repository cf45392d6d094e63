/*
 * Draws one 8dp dot per pager page, 8dp apart. Because currentPage and pageCount are read during
 * composition, the row redraws when the pager settles on another page. With five pages and page 2
 * current, the third dot is primary and the other four are outlineVariant. A pager with zero pages
 * draws an empty row.
 */
package app.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The onboarding pager's page dots: one a page, the current one in the primary colour. */
@Composable
fun PagerLayout(state: PagerState, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(state.pageCount) { page ->
            val color = if (page == state.currentPage) MaterialTheme.colorScheme.primary
            else MaterialTheme.colorScheme.outlineVariant
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}
