/*
 * Emits the selection-mode actions as siblings into the caller's row: a navigation button, the
 * share spinner, and an overflow button anchoring a dropdown. The only local state is the menu's
 * open flag. It is kept with remember, so it is lost on recreation and when the composable leaves
 * composition. Every entry closes the menu before calling the same onActionClick. Entry text comes
 * from each item's format().
 */
package app.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.messages.toolbars.MessagesToolbarShareSpinner
import app.resources.DrawableRes
import app.resources.ResolvableText
import share.ShareTarget

/**
 * Actions of the chats list while chats are selected: the navigation action, the share menu, and a
 * menu whose every entry runs onActionClick.
 */
@Composable
fun SelectionsActionsUI(
    items: List<ResolvableText.ConstantPayload>,
    onNavigationClick: () -> Unit,
    onShareSelected: (ShareTarget) -> Unit,
    onActionClick: () -> Unit,
    isEnabled: () -> Boolean,
) {
    IconButton(onNavigationClick) {
        Icon(painterResource(DrawableRes.selectionsNavigationIcon), null, Modifier.size(24.dp))
    }
    // onShareSelected is handed straight to MessagesToolbarShareSpinner with false; this
    // composable does nothing else with share targets.
    MessagesToolbarShareSpinner(false, onShareSelected)
    var expanded by remember { mutableStateOf(false) }
    // The Box gives the DropdownMenu the overflow button's position as its anchor.
    Box {
        // isEnabled is read on every composition, so the menu follows its current value.
        IconButton({ expanded = true }, enabled = isEnabled()) {
            Icon(painterResource(DrawableRes.selectionsMenuIcon), null, Modifier.size(24.dp))
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
        ) {
            // An empty items list opens an empty menu; MainTopBarRow's one-item list gives a
            // single select or unselect entry.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.format(), style = MaterialTheme.typography.bodyMedium) },
                    onClick = {
                        expanded = false
                        onActionClick()
                    },
                )
            }
        }
    }
}
