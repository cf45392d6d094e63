/*
 * Builds a two-button alert dialog whose body is one annotated string: the localized prompt, then
 * a fixed bold folder name in its own paragraph. Both buttons only forward to the caller.
 */
@file:JvmName("AskSearchForVoiceNotesDialogKt")

package app.voicenote.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.resources.StringRes

/**
 * Asks the user to pick the chat app's voice-notes folder: the message names the folder in bold;
 * confirm opens the folder picker, dismiss closes the dialog.
 */
@Composable
fun AskSearchForVoiceNotesDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // onDismiss serves the dismiss button as well as an outside tap or back press, so all three
    // close the dialog the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(StringRes.askSearchConfirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(StringRes.askSearchDismiss)) } },
        text = {
            val message = buildAnnotatedString {
                append(stringResource(StringRes.askSearchMessage))
                // A blank line sets the folder name apart from the prompt.
                append("\n\n")
                // The name is a literal rather than a resource, so it is not translated. withStyle
                // ends the bold span when its block does.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("WhatsApp Voice Notes") }
            }
            Text(message)
        },
    )
}
