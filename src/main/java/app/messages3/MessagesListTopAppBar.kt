/*
 * Switches the messages screen's top bar between the normal and the selection toolbar by the
 * selected count, forwarding each callback to the toolbar that owns the button.
 */
package app.messages3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.messages.toolbars.MessagesListNormalToolbar
import app.messages.toolbars.MessagesListSelectionToolbar
import app.resources.DrawableRes
import app.toolbar.getContainerColor
import app.toolbar.getContentColor
import message.ToolbarData
import share.ShareTarget

/**
 * The messages screen's top bar. While messages are chosen it shows their count and the actions on
 * them, otherwise the chat's toolbar; its colours follow the same switch. The navigation icon
 * clears the choice while there is one, else goes back.
 */
@Composable
fun MessagesListTopAppBar(
    toolbarData: () -> ToolbarData?,
    onAvatarClick: () -> Unit,
    onMediaClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    onCopyClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onShareSelected: (ShareTarget) -> Unit,
    onBackClick: () -> Unit,
    onClearSelectionClick: () -> Unit,
    selectedCount: () -> Int,
    onSelectionModeClick: () -> Unit,
) {
    // derivedStateOf turns the count into a flag, so a count going from 3 to 4 recomposes nothing
    // here; only crossing zero flips the bar.
    val hasSelection by remember { derivedStateOf { selectedCount() > 0 } }
    // Both colours are State values from getContentColor and getContainerColor, keyed by the same
    // flag.
    val contentColor by getContentColor(hasSelection)
    val containerColor by getContainerColor(hasSelection)
    Surface(
        modifier = Modifier.fillMaxWidth().height(64.dp),
        color = containerColor,
        contentColor = contentColor,
        shadowElevation = 4.dp,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The flag is read at tap time: with 2 messages selected the tap clears them, with
            // none it goes back.
            IconButton(onClick = { if (hasSelection) onClearSelectionClick() else onBackClick() }) {
                Icon(painterResource(DrawableRes.topAppBarIcon), contentDescription = null)
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (hasSelection) {
                    MessagesListSelectionToolbar(selectedCount, onCopyClick, onDeleteClick, onShareSelected)
                } else {
                    // Arguments go by position: onMediaClick reaches the WhatsApp button,
                    // onSecondActionClick the call button and onSelectionModeClick the more
                    // button.
                    MessagesListNormalToolbar(toolbarData, onAvatarClick, onMediaClick, onSecondActionClick, onSelectionModeClick)
                }
            }
        }
    }
}
