/*
 * Shows the selection toolbar: a localized count of chosen messages, then delete, copy and share
 * controls, each handing its tap straight to the caller's lambda.
 */
package app.messages.toolbars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.media5.formatLocalizedNumber
import app.resources.DrawableRes
import share.ShareTarget

/** The toolbar while messages are chosen: their count, delete, copy and the share menu. */
@Composable
fun MessagesListSelectionToolbar(
    selectedCount: () -> Int,
    onCopyClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onShareSelected: (ShareTarget) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.width(16.dp))
        // Weight 1f lets the count fill the row so the icons sit at the end; selectedCount is read
        // during composition, so a new count redraws the text.
        Text(formatLocalizedNumber(selectedCount()), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
        ActionButton(painterResource(DrawableRes.deleteMessagesIcon), onDeleteClick)
        ActionButton(painterResource(DrawableRes.copyMessagesIcon), onCopyClick)
        // Passing false leaves out the plain share entry, so the menu lists only the file formats.
        MessagesToolbarShareSpinner(false, onShareSelected)
    }
}
