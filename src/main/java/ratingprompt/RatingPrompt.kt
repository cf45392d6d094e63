/*
 * Composes a Material3 AlertDialog whose buttons and dismissal do nothing but call listener
 * methods. The dialog never hides itself, so the caller must stop composing it once an answer
 * comes in.
 */
package ratingprompt

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.rating.RatingDialogListener
import com.taldelia.nobluetick.R

/**
 * The rating dialog of the main screen: "Rate" is the positive answer, "Later" the neutral one,
 * and a tap outside or back dismisses it. Each ends through [listener].
 */
@Composable
fun RatingPrompt(listener: RatingDialogListener) {
    // The dismissButton slot holds Later, which calls onLaterClick; only a back press or a tap
    // outside reaches onDismiss.
    AlertDialog(
        onDismissRequest = { listener.onDismiss() },
        title = { Text(stringResource(R.string.rating_prompt_title)) },
        text = { Text(stringResource(R.string.thank_you)) },
        confirmButton = {
            TextButton(onClick = { listener.onRateClick() }) { Text(stringResource(R.string.ask_rating_button)) }
        },
        dismissButton = {
            TextButton(onClick = { listener.onLaterClick() }) { Text(stringResource(R.string.rating_prompt_later)) }
        }
    )
}
