/*
 * Draws a generic drop-down picker that keeps its own open or closed state. Tapping the header
 * opens the menu and dismissing the menu closes it. Each item click reports the item, then closes
 * the menu unless closeOnSelect is false, which lets the menu stay open for several picks.
 */
package ui.spinner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A header that opens a drop-down menu of [items]; picking one calls [onSelect] and, with
 * [closeOnSelect], closes the menu (Kotlin source of CustomSpinner.java's drawSpinnerWithMenu).
 */
@Composable
fun <T> CustomSpinner(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    items: List<T>,
    selectedItemContent: @Composable (Modifier) -> Unit,
    itemContent: @Composable (T) -> Unit,
    onSelect: (T) -> Unit,
    closeOnSelect: Boolean = true,
) {
    // This is plain remember, not saveable, so an open menu comes back closed after a
    // configuration change.
    var expanded by remember { mutableStateOf(false) }
    // With enabled false, taps are ignored and the menu cannot be opened; a menu that is already
    // open stays open until it is dismissed.
    Box(modifier.clickable(enabled = enabled) { expanded = true }) {
        // The header gets a bare Modifier, so the caller's modifier and the click handler stay on
        // the outer Box.
        selectedItemContent(Modifier)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(
                    text = { itemContent(item) },
                    onClick = {
                        onSelect(item)
                        if (closeOnSelect) expanded = false
                    },
                )
            }
        }
    }
}
