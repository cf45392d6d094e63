package app.ui.dialogs2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.intents.ImageIntentProvider
import app.resources.StringRes

/**
 * Asks for the permission that chat heads need (bubbles, or drawing over other apps where bubbles
 * are not used): the confirm button asks for it, the dismiss button and a tap outside cancel.
 * Kotlin source of ChatHeadRequestPermissionDialog.java and ChatHeadPermissionComposables.java
 * (their compiled copies).
 */
@Composable
fun ChatHeadRequestPermissionDialog(permissionClick: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = permissionClick) { Text(stringResource(StringRes.chatHeadPermissionTitle)) }
        },
        dismissButton = {
            TextButton(onClick = onCancel) { Text(stringResource(StringRes.dismiss)) }
        },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The text names the setting that the request opens.
                if (ImageIntentProvider.isDefaultStrategy()) {
                    Text(stringResource(StringRes.chatHeadPermissionText))
                } else {
                    Text(stringResource(StringRes.chatHeadPermissionAltText))
                }
            }
        },
    )
}
