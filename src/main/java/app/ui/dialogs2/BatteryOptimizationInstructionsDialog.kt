package app.ui.dialogs2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rating.RatingDialogListener
import app.resources.StringRes

/**
 * The battery-optimisation instructions (Kotlin source beside BatteryOptimizationComposables.java,
 * whose lambdas hold its texts). The positive button asks the system directly when
 * [requestDirectly] (the start prompt) and otherwise opens the battery settings through
 * onNeverClick; at the start prompt "Not now" declines through onNeverClick.
 */
@Composable
fun BatteryOptimizationInstructionsDialog(listener: RatingDialogListener, requestDirectly: Boolean = false) {
    AlertDialog(
        onDismissRequest = { listener.onDismiss() },
        title = { Text(stringResource(StringRes.dialogTitle)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(StringRes.batteryInstructionsTitle), style = MaterialTheme.typography.bodyMedium)
                Text(stringResource(StringRes.batteryInstructionsStep), style = MaterialTheme.typography.bodyMedium)
            }
        },
        confirmButton = {
            TextButton(onClick = { if (requestDirectly) listener.onRateClick() else listener.onNeverClick() }) {
                Text(stringResource(StringRes.primaryButtonLabel))
            }
        },
        dismissButton = {
            Row {
                if (requestDirectly) {
                    TextButton(onClick = { listener.onNeverClick() }) { Text(stringResource(StringRes.secondaryButtonLabel)) }
                }
                TextButton(onClick = { listener.onDismiss() }) { Text(stringResource(StringRes.dismiss), style = MaterialTheme.typography.bodyMedium) }
            }
        },
    )
}
