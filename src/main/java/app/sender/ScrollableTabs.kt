/*
 * Renders the selectable chat-app tabs in a horizontally scrolling row and clamps a stale
 * selection, so the row never receives an index past its tabs.
 */
package app.sender

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.media5.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ChatAppTabItem
import shimmer.shimmerForLoadState

/** The portrait row of chat-app tabs; the tab at selectedIndex shows as selected. */
@Composable
fun ChatAppTabs(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    tabs: List<ChatAppTabItem>,
    onTabSelected: (Int) -> Unit,
) {
    // An index at or past the end is logged once per change and replaced by 0; a negative one is
    // not caught here.
    val position = remember(tabs.size, selectedIndex) {
        // Example: three tabs and selectedIndex 3 log the sizes and select tab 0; selectedIndex 2
        // passes through unchanged.
        if (selectedIndex >= tabs.size) {
            CrashReporter.logMessage(
                FirebaseCrashlytics.getInstance(),
                "selected tab is out of bounds => size: ${tabs.size}, received: $selectedIndex",
            )
            0
        } else {
            selectedIndex
        }
    }
    // One scroll state is handed to both the row and shimmerForLoadState, so both see the same
    // scroll position.
    val scrollState = rememberScrollState()
    PrimaryScrollableTabRow(
        selectedTabIndex = position,
        modifier = modifier.shimmerForLoadState(scrollState, MaterialTheme.colorScheme.surface),
        scrollState = scrollState,
        divider = {},
    ) {
        // Selection is compared with the clamped position, while a click reports the tab's own
        // index.
        tabs.forEachIndexed { index, tab ->
            MyChatAppTabUI(selected = index == position, item = tab, onClick = { onTabSelected(index) })
        }
    }
}
