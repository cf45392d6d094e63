/*
 * Lays out a dialog's two text buttons side by side at the end of a full-width row. Each button
 * runs its own callback and can be disabled separately, and both are enabled by default.
 */
package app.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The two buttons at the foot of a custom dialog: the first (dismiss) and the second (confirm)
 * (Kotlin source of CustomAlertDialogButtonsRow.java).
 */
@Composable
fun ButtonsRow(
    primaryText: String,
    onPrimaryClick: () -> Unit,
    secondaryText: String,
    onSecondaryClick: () -> Unit,
    primaryEnabled: Boolean = true,
    secondaryEnabled: Boolean = true,
) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End) {
        // Sits to the left of the second button because the row packs its children from the end.
        // The 16 dp padding wraps both buttons, not each one.
        TextButton(onClick = onPrimaryClick, enabled = primaryEnabled) { Text(primaryText) }
        TextButton(onClick = onSecondaryClick, enabled = secondaryEnabled) { Text(secondaryText) }
    }
}
