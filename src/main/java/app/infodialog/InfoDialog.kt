/*
 * Shows one media item's details in a modal dialog. The dialog is a rounded, raised card with the
 * details, then a divider, then a full-width dismiss button. The dialog's own dismiss request and
 * the button both call the same callback. The dialog stays on screen until the caller stops
 * composing it.
 */
package app.infodialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.media.filter.itemDetailsSpinnerDataUI
import app.model.FentaLorModel
import app.resources.StringRes
import app.ui.commons.VerticalSpace

/** The media item's details (name, path, duration, date, size) in a dialog with a dismiss button. */
@Composable
fun InfoDialog(fentaLorModel: FentaLorModel, setDismiss: () -> Unit) {
    // Tapping outside or pressing back only calls setDismiss. The caller has to drop this call
    // from composition for the dialog to close.
    Dialog(onDismissRequest = setDismiss) {
        Surface(
            Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            shape = RoundedCornerShape(24.dp),
            tonalElevation = 6.dp,
        ) {
            Column(Modifier.fillMaxWidth()) {
                // The rows, and which ones appear, come from itemDetailsSpinnerDataUI, which reads
                // the item's own fields.
                itemDetailsSpinnerDataUI(Modifier.fillMaxWidth().padding(16.dp), fentaLorModel)
                VerticalSpace(height = 16.dp)
                HorizontalDivider(Modifier.fillMaxWidth(), Dp.Hairline, MaterialTheme.colorScheme.outline)
                // The button is centred and full width, so the whole strip under the divider
                // responds to taps.
                TextButton(setDismiss, Modifier.align(Alignment.CenterHorizontally).fillMaxWidth()) {
                    Text(stringResource(StringRes.dismissButtonText), style = MaterialTheme.typography.labelLarge)
                }
            }
        }
    }
}
