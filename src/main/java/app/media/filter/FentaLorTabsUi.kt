/*
 * Pages through a list of media tabs with a horizontal pager and reports which page is current. It
 * also draws a tab icon whose tint fades between full and medium emphasis. The pager state belongs
 * to the caller, and the pages list is indexed by the pager's page number. The current-page check
 * uses isCurrentItemAt on that same state.
 */
@file:JvmName("FentaLorTabsUiKt")

package app.media.filter

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.media5.isCurrentItemAt

/** Medium emphasis for the tab icons that are not selected. */
private const val MEDIUM_ALPHA = 0.74f

/**
 * A pager of media tabs filling a column. Each page's content is composed first; when the page is
 * the current one, [onPageSelected] then reports its value (on every composition of that page).
 */
@Composable
fun <T> FentaLorTabsUi(
    onPageSelected: (T) -> Unit,
    pages: List<T>,
    pagerState: PagerState,
    userScrollEnabled: Boolean,
    pageContent: @Composable (T) -> Unit,
) {
    // Each pager page is laid out full size inside the column, so the pager takes all of the
    // column's height.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = userScrollEnabled,
        ) { page ->
            pageContent(pages[page])
            // Pages that the pager composes beside the current one show their content but do not
            // report.
            if (pagerState.isCurrentItemAt(page)) {
                onPageSelected(pages[page])
            }
        }
    }
}

/** A tab's icon, tinted in full when selected and at medium alpha otherwise; the tint change is animated. */
@Composable
fun TabIcon(modifier: Modifier = Modifier, iconRes: Int, selected: Boolean) {
    val color = MaterialTheme.colorScheme.onSurface
    // animateColorAsState animates from the old tint to the new one whenever selected flips.
    // Unselected icons use the same onSurface colour at alpha 0.74.
    val tint by animateColorAsState(if (selected) color else color.copy(alpha = MEDIUM_ALPHA), label = "")
    Icon(painterResource(iconRes), contentDescription = null, modifier = modifier, tint = tint)
}
