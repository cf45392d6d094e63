/*
 * Shows a dialog asking the user to allow the app to start on its own, with the device brand in
 * the title and the app's label in the message. Both buttons only call the listener, and the
 * dialog keeps no visibility state of its own, so the caller closes it by no longer composing it.
 */
package autostart.ui

import about.BuildInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media5.FileShareHelper
import app.rating.RatingDialogListener
import app.resources.StringRes
import app.ui.commons.FirebaseTrackScreen

/**
 * Asks the user to let the app start by itself on a device whose maker stops it. The positive
 * button calls the listener's positive action (`onRateClick`, which the compiled copy calls
 * `onConfirm`), the dimmed one `onDismiss`; a tap outside does nothing. Kotlin source of
 * AutoStartDialogUi.java and ComposableSingletons.java (their compiled copies).
 */
@Composable
fun AutoStartAlertDialogUi(brand: BuildInfo.Brand, listener: RatingDialogListener) {
    // Read from the current context on each composition and put into the message's placeholder.
    val displayName = FileShareHelper.getAppName(LocalContext.current)
    FirebaseTrackScreen(screenName = "Auto start dialog")
    // The empty handler also ignores the back key, so only the two buttons react.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { listener.onRateClick() }) { Text(stringResource(StringRes.autoStartConfirm)) }
        },
        dismissButton = {
            TextButton(onClick = { listener.onDismiss() }, modifier = Modifier.alpha(0.6f)) {
                // The button around this text is drawn at 60% opacity, so the confirm action
                // stands out.
                Text(stringResource(StringRes.autoStartDismiss))
            }
        },
        title = {
            Text(stringResource(StringRes.autoStartTitle, brand.name), style = MaterialTheme.typography.titleLarge)
        },
        text = {
            Column {
                // The explicit 20 sp size overrides the font size that bodyLarge would give.
                Text(
                    stringResource(StringRes.autoStartMessage, displayName),
                    fontSize = 20.sp,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        },
        shape = RoundedCornerShape(8.dp),
    )
}
