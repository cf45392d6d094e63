/*
 * Wraps the Material checkbox in primary colours for message rows.
 */
package app.messages3

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The checkbox of a message row in selection mode, under the name the row calls. It shows whether
 * the message is selected; the row's tap toggles the selection, so the box takes no clicks itself.
 */
@Composable
fun CheckBox(checked: Boolean, modifier: Modifier = Modifier) {
    // A null onCheckedChange makes the box display-only; unchecked also uses primary, so the
    // border keeps one colour whether or not it is ticked.
    Checkbox(
        checked = checked,
        onCheckedChange = null,
        modifier = modifier,
        colors = CheckboxDefaults.colors(
            checkedColor = MaterialTheme.colorScheme.primary,
            uncheckedColor = MaterialTheme.colorScheme.primary,
            checkmarkColor = MaterialTheme.colorScheme.onPrimary,
        ),
    )
}
