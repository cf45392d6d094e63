/*
 * Renders a full-width banner that explains notification access and offers one button. Pressing
 * the button only calls onOpenNotificationAccess, so opening the system screen is up to the
 * caller.
 */
package app.sender

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringRes

/**
 * Row asking the user to grant notification access; the only input is the callback run when the
 * button is pressed.
 */
@Composable
fun RequestNotificationAccessRow(onOpenNotificationAccess: () -> Unit) {
    // The secondary container colours tint the whole banner, and contentColor becomes the default
    // colour of the explanatory text.
    Surface(
        color = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
    ) {
        // The same 8 dp serves as the row padding and the button corner radius.
        val spacing = 8.dp
        // spacedBy puts the same 8 dp gap between text and button as the padding around the row.
        Row(
            Modifier.fillMaxWidth().padding(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 without fill lets long messages wrap instead of pushing the button off the row.
            Text(
                stringResource(StringRes.notificationAccessRowText),
                Modifier.weight(1f, fill = false),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The button sets its own colours, onPrimary on primary, instead of taking the
            // banner's content colour.
            Button(
                onOpenNotificationAccess,
                shape = RoundedCornerShape(spacing),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                ),
            ) {
                // The label comes from a string resource, so it follows the device language.
                Text(stringResource(StringRes.notificationAccessButtonText))
            }
        }
    }
}
