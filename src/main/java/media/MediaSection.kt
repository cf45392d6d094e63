/*
 * Renders the notice text in a Material 3 alert dialog whose two buttons and outside tap call back
 * into a RatingDialogListener.
 */
package media

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.rating.RatingDialogListener
import com.taldelia.nobluetick.R

/**
 * The main screen's notice as a dialog: its message, a confirm button (onRateClick) and a dismiss
 * button; a tap outside dismisses it too.
 */
@Composable
fun MediaSection(media: String, listener: RatingDialogListener) {
    // The dismiss button and onDismissRequest both call onDismiss, so the listener cannot tell
    // them apart; the dialog keeps no open state and stays as long as the caller composes it.
    AlertDialog(
        onDismissRequest = { listener.onDismiss() },
        text = { Text(media) },
        confirmButton = {
            TextButton(onClick = { listener.onRateClick() }) { Text(stringResource(R.string.notice_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { listener.onDismiss() }) { Text(stringResource(R.string.dismiss)) }
        },
    )
}
