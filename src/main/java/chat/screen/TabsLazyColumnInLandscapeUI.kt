/*
 * Renders the tabs as a vertical list of 48 dp cells inside a surface, for landscape layouts. It
 * keeps no selection state: the caller passes selectedIndex, receives the tapped tab's index
 * through onTabClick, and recomposes with the new index.
 */
package chat.screen

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sender.MyChatAppTabUI
import io.ChatAppTabItem

/**
 * Landscape tab list: a lazy column of tabs in a surface, marking the tab at selectedIndex as
 * selected.
 */
@Composable
fun TabsLazyColumnInLandscapeUI(
    modifier: Modifier = Modifier,
    tabs: List<ChatAppTabItem>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
) {
    Surface(modifier) {
        // Only the tabs scrolled into view are composed.
        LazyColumn {
            // No keys are supplied, so items are identified by position.
            items(tabs) { tab ->
                // Selection is found by list lookup, so with duplicate tabs only the first equal one
                // can show as selected; a tab no longer in the list passes -1 to the handler.
                MyChatAppTabUI(
                    Modifier.size(48.dp),
                    selectedIndex == tabs.indexOf(tab),
                    tab,
                    { onTabClick(tabs.indexOf(tab)) },
                    true,
                )
            }
        }
    }
}
