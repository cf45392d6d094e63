package app.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.commons.VerticalSpace

/**
 * Confirm-delete dialog: a rounded, elevated surface holding the content, the button row, then the
 * footer.
 */
@Composable
fun GeneralConfirmDeleteDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit = {},
    usePlatformDefaultWidth: Boolean = false
) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)) {
        Surface(modifier = modifier, shape = RoundedCornerShape(24.dp), tonalElevation = 6.dp, shadowElevation = 6.dp) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp)) {
                content()
                VerticalSpace(height = 32.dp)
                DeleteDialogButtonsRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp), onDismiss, { onConfirm() })
                footer()
            }
        }
    }
}
