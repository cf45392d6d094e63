/*
 * Shows user-requested themes as a horizontal, scrollable strip of cards, each with a grid of
 * colour swatches, the user name, an animated border when selected and a small centred circle for
 * pro themes. UserRequestedThemesRow feeds each theme to UserRequestedThemeItem and passes clicks
 * up through onSelect. The row also watches the list's layout and scrolls toward the selected
 * theme when it is off screen or at an edge.
 */
package themes.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.PermissionTarget
import app.theme4.UserRequestedTheme
import app.ui.commons.VerticalSpace
import shimmer.shimmer

/**
 * Swatch edge length; also used as a unit for widths, so the grid is 72dp wide and the name is
 * 48dp wide.
 */
private val ItemSpacing: Dp = 24.dp

// Debug logging is disabled; messages are never evaluated.
private fun logDebug(message: () -> Any) {

}

@Composable
private fun UserRequestedThemeItem(
    modifier: Modifier,
    selected: Boolean,
    theme: UserRequestedTheme,
    onClick: () -> Unit,
) {
    // Animates between 0dp and 4dp whenever `selected` flips, so the border grows or shrinks
    // instead of jumping.
    val borderWidth by animateDpAsState(targetValue = if (selected) 4.dp else 0.dp)
    Box(modifier = modifier.clickable(onClick = { onClick() }), contentAlignment = Alignment.Center) {
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(
                width = borderWidth,
                color = MaterialTheme.colorScheme.primary
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The grid has two fixed columns in 72dp, so each cell is 36dp and holds a 24dp
                // swatch. For example, four colours lay out as 2 by 2.
                LazyVerticalGrid(
                    modifier = Modifier.width(ItemSpacing * 3),
                    columns = GridCells.Fixed(count = 2),
                ) {
                    // `parseColor` throws IllegalArgumentException for a string it cannot read, so
                    // every entry must be a valid colour string.
                    items(items = theme.fourColorsList) { stringColor: String ->
                        Box(
                            modifier = Modifier
                                .size(ItemSpacing)
                                .background(color = Color(color = android.graphics.Color.parseColor(stringColor)))
                        )
                    }
                }
                VerticalSpace(height = 16.dp)
                Text(
                    modifier = Modifier.width(ItemSpacing * 2),
                    text = theme.userName,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        // The 16dp circle is drawn after the card inside the same Box, so it sits on top of the
        // card's centre.
        if (theme.isPro) {
            Surface(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(16.dp),
                shape = CircleShape,
                shadowElevation = 4.dp,
                content = { }
            )
        }
    }
}

@Composable
fun UserRequestedThemesRow(
    selected: PermissionTarget,
    themes: List<UserRequestedTheme>,
    onSelect: (theme: UserRequestedTheme) -> Unit
) {
    // True when the selected theme is off screen or sits at the first or last visible position.
    fun isSelectedVisible(state: LazyListState): Boolean {
        // Both the result and this lookup depend on `selected` appearing in `themes`; a miss gives
        // -1, which yields false, so no scroll is requested.
        val selectedIndex = themes.indexOf(selected)
        logDebug { "selected theme index: $selectedIndex" }
        val visibles = state.layoutInfo
            .visibleItemsInfo
            .map { it.index }
        logDebug { "visibles: $visibles" }
        // For example, with visible indices [3, 4, 5, 6], index 4 gives false, index 3 or 6 gives
        // true, and index 9 gives true. An empty visible list also gives true for any found index.
        return when (selectedIndex) {
            -1 -> false
            in visibles -> {
                when (selectedIndex) {
                    visibles.firstOrNull(),
                    visibles.lastOrNull() -> true
                    else -> false
                }
            }
            else -> true
        }
    }

    val state = rememberLazyListState()
    // Keyed on themes and selected because the lambda captures both. Without the keys, a stale
    // derived state would keep comparing an old selection. derivedStateOf re-reads layoutInfo on
    // scroll but only notifies when the Boolean changes.
    val scrollRequest = remember(themes, selected) { derivedStateOf { isSelectedVisible(state) } }
    val shouldScroll by scrollRequest

    // Keyed on the Boolean, so the effect restarts only when it flips. While it stays true, no
    // further scroll is issued.
    LaunchedEffect(key1 = shouldScroll) {
        logDebug { "in effect, should scroll? $shouldScroll" }
        if (shouldScroll) {
            val selectedIndex = themes.indexOf(selected)
            // Scrolling makes the selected item the first visible one when the list allows it.
            state.animateScrollToItem(index = selectedIndex)
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(152.dp)
    ) {
        // The same state drives scrolling, the visibility check and the shimmer modifier.
        LazyRow(
            modifier = Modifier.fillMaxWidth().shimmer(state = state, color = MaterialTheme.colorScheme.surface),
            state = state,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
        ) {
            items(
                items = themes,
                key = { theme -> theme.fourColorsList.toSet() }
            ) { theme: UserRequestedTheme ->
                UserRequestedThemeItem(
                    modifier = Modifier
                        .animateItem(),
                    selected = theme == selected,
                    theme = theme,
                    onClick = { onSelect(theme) }
                )
            }
        }
    }
}
