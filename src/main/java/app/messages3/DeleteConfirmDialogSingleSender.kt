/*
 * Shows a confirm dialog before deleting one sender's messages; both buttons and an outside tap
 * only call back, so the caller closes the dialog and performs the deletion.
 */
package app.messages3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringRes

/** Asks before deleting the chosen messages of one chat: "delete N messages from X?". */
@Composable
fun DeleteConfirmDialogSingleSender(
    deletedCount: Int,
    senderName: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(StringRes.deleteDialogConfirm)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(StringRes.deleteDialogDismiss)) }
        },
        text = {
            val text = if (deletedCount == 1) {
                // Exactly one message uses the singular string, which takes only the sender name.
                stringResource(StringRes.deleteOneMessageFromSender, senderName)
            } else {
                // Any other count, zero included, uses the plural string with the count first and
                // the name second, e.g. 3 and senderName fill both placeholders.
                stringResource(StringRes.deleteMessagesFromSender, deletedCount, senderName)
            }
            Text(text, style = MaterialTheme.typography.bodyLarge)
        },
    )
}
