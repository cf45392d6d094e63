/*
 * Draws the statuses tab row from the list of tabs. The selection comes from a lambda the caller
 * supplies, and clicks go back as tab indexes, so the caller owns the selected page. Each tab
 * shows an icon and a label in a padded row, and the row draws no divider.
 */
@file:JvmName("StatusesTabsRowKt")

package statuses.tabspager

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import status.model.StatusesTab

/**
 * The statuses tab row: one tab per entry of [tabs] with its icon and label, the selected one in
 * full colour and the others at 0.4 alpha; a click reports the tab's index.
 */
@Composable
fun renderTabsRow(
    modifier: Modifier = Modifier,
    tabs: List<StatusesTab>,
    selectedPage: () -> Int,
    onTabSelected: (Int) -> Unit,
) {
    // selectedPage is read here for the indicator and again for each tab, so both come from the
    // same value; the empty divider lambda removes the default line under the row.
    TabRow(selectedTabIndex = selectedPage(), modifier = modifier, divider = {}) {
        tabs.forEachIndexed { index, tab ->
            val color = MaterialTheme.colorScheme.onSurface
            Tab(
                selected = selectedPage() == index,
                onClick = { onTabSelected(index) },
                selectedContentColor = color,
                unselectedContentColor = color.copy(alpha = 0.4f),
            ) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The label beside the icon names the tab, so the icon has no content
                    // description.
                    Icon(painterResource(tab.iconRes), null)
                    Spacer(Modifier.width(16.dp))
                    Text(stringResource(tab.textRes), style = MaterialTheme.typography.titleSmall)
                }
            }
        }
    }
}
