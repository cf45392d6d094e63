/*
 * Renders the chat app tabs at full width in portrait and nothing in landscape. It also turns the
 * enabled state on whenever at least one tab exists.
 */
package app.sender

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config.rememberIsPortrait
import app.messaging.EnabledStateHolder
import chat.SwitchState
import io.ChatAppTabItem

@Composable
fun ChatsTabsRow(
    tabs: List<ChatAppTabItem>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    val isPortrait by rememberIsPortrait()

    // Switch the feature on as soon as there is at least one tab to show
    LaunchedEffect(tabs.size) {
        if (tabs.isNotEmpty()) {
            EnabledStateHolder.INSTANCE.setEnabledFromMode(SwitchState.ON)
        }
    }

    if (isPortrait) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Combined with fillMaxWidth, weight(1f) gives the tabs the whole width of the row.
            ChatAppTabs(Modifier.fillMaxWidth().weight(1f), selectedIndex, tabs, onTabSelected)
        }
    }
}
