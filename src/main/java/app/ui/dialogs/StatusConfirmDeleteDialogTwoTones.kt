@file:JvmName("StatusConfirmDeleteDialogTwoTones")

package app.ui.dialogs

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
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rating.RatingDialogListener
import app.resources.StringRes

/**
 * Delete-status dialog with a "don't ask again" box; the box's state goes to [onConfirm] when the
 * user confirms. The whole row toggles the box.
 */
@Composable
fun StatusConfirmDeleteDialogTwoTones(onDismiss: () -> Unit, onConfirm: (Boolean) -> Unit) {
    var checked by remember { mutableStateOf(false) }
    val listener = object : RatingDialogListener {
        override fun onDismiss() = onDismiss()
        override fun onNeverClick() = onConfirm(checked)
    }
    TwoTonesDialogUI(
        listener,
        stringResource(StringRes.deleteStatusTitle),
        stringResource(StringRes.dialogPrimaryButtonText),
        stringResource(StringRes.dialogSecondaryButtonText),
        {
            Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
                Text(stringResource(StringRes.confirmDeleteMessage))
                Row(
                    Modifier.fillMaxWidth().clickable { checked = !checked },
                    Arrangement.spacedBy(8.dp),
                    Alignment.CenterVertically,
                ) {
                    Checkbox(checked, null, Modifier.scale(0.75f))
                    Text(stringResource(StringRes.confirmDeleteCheckboxLabel), style = MaterialTheme.typography.bodyLarge)
                }
            }
        },
    )
}
