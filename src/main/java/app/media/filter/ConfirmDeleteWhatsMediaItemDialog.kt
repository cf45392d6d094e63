/*
 * Asks for confirmation before a media item is deleted. The dialog has a "don't ask again"
 * checkbox. The title depends on whether the item is a video. The box's state is local to the
 * dialog and reaches the caller only through onDeleteConfirm. The dialog is built on
 * TwoTonesDialogUI through a RatingDialogListener adapter.
 */
package app.media.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.MediaType
import app.rating.RatingDialogListener
import app.resources.StringRes
import app.ui.dialogs.TwoTonesDialogUI

/**
 * Asks before a picture or video is deleted, with a "don't ask again" box whose state goes to
 * [onDeleteConfirm] when the delete is confirmed.
 */
@Composable
fun ConfirmDeleteWhatsMediaItemDialog(type: MediaType, onDeleteConfirm: (Boolean) -> Unit, onDismiss: () -> Unit) {
    // Kept only while this dialog is in composition, so every new showing starts unchecked.
    var dontAskAgain by remember { mutableStateOf(false) }
    val title = stringResource(if (type == MediaType.VIDEO) StringRes.deleteVideoTitle else StringRes.deleteMediaTitle)
    // Maps the shared dialog listener onto this dialog. Whatever TwoTonesDialogUI reports as
    // onNeverClick is treated as the confirm. The checkbox state is read at that moment, not when
    // the listener is built.
    val listener = object : RatingDialogListener {
        override fun onDismiss() = onDismiss()
        override fun onNeverClick() = onDeleteConfirm(dontAskAgain)
    }
    TwoTonesDialogUI(
        listener,
        title,
        stringResource(StringRes.dialogPrimaryButtonText),
        stringResource(StringRes.dialogSecondaryButtonText),
        {
            Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                Text(stringResource(StringRes.confirmDeleteMessage))
                // The whole row toggles the flag. The checkbox itself has no change handler, so
                // taps on it are handled by the row's clickable.
                Row(
                    Modifier.fillMaxWidth().clickable { dontAskAgain = !dontAskAgain },
                    Arrangement.spacedBy(8.dp),
                    Alignment.CenterVertically,
                ) {
                    // The 0.75 alpha dims the checkbox in both states.
                    Checkbox(dontAskAgain, null, Modifier.alpha(0.75f))
                    Text(stringResource(StringRes.confirmDeleteCheckboxLabel), style = MaterialTheme.typography.bodyLarge)
                }
            }
        },
        confirmColor = MaterialTheme.colorScheme.surface,
    )
}
