/*
 * Shows an indeterminate spinner inside a Compose Dialog, which keeps touches off the screen
 * beneath for as long as the caller keeps it composed.
 */
package app.ui.dialogs2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * A modal dialog with only a 48 dp spinner; onDismissRequest is handed straight to the dialog.
 * Kotlin source of FullScreenLoadingScreenKt.java and FullScreenLoadingComposables.java (their
 * compiled copies).
 */
@Composable
fun FullLoadingScreen(onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        // With no progress value the indicator spins without end. 48 dp fixes its size inside the
        // dialog window.
        CircularProgressIndicator(modifier = Modifier.size(48.dp))
    }
}
