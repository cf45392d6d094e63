/*
 * Builds the sort picker from every MediaSort value. The selection arrives as a lambda and changes
 * leave through onSelect, so no state is held here. The screen's width and height from the
 * configuration decide how wide each row is.
 */
@file:JvmName("RadioFilterKt")

package app.ui.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import media.filter.MediaSort

/**
 * One row per sort order in a flow, 24 dp apart; a click on a row selects its sort. In portrait
 * each row takes the full width, in landscape the rows sit side by side.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RadioFilter(modifier: Modifier = Modifier, selected: () -> MediaSort, onSelect: (MediaSort) -> Unit) {
    // MediaSort.entries is in enum declaration order, which is the order the rows appear.
    val entries = remember { MediaSort.entries }
    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp
    val height = configuration.screenHeightDp
    // Landscape means strictly wider than tall, so a square screen counts as portrait.
    val isLandscape by remember { derivedStateOf { width > height } }
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        // Modifier order per row: width rule, then the 8 dp rounded clip so the click ripple is
        // clipped, then clickable, then padding, which lies inside the touch area.
        entries.forEach { sort ->
            RadioFilterRow(
                Modifier.screenWidth(isLandscape).clip(RoundedCornerShape(8.dp)).clickable { onSelect(sort) }.padding(vertical = 8.dp),
                sort == selected(),
                stringResource(sort.labelRes),
            )
        }
    }
}

/**
 * In portrait, fillMaxWidth forces each row onto its own line of the flow. In landscape the rows
 * keep their natural width and wrap as space runs out.
 */
private fun Modifier.screenWidth(isLandscape: Boolean): Modifier = if (isLandscape) this else fillMaxWidth()
