/*
 * Places one elevated, rounded button in the middle of a box sized by the caller. The button shows
 * title and only calls onClick, so requesting the permission is up to the caller.
 */
@file:JvmName("RequestPermissionButtonKt")

package app.statuses.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A rounded button centred in the box, labelled [title] (the statuses folder's "grant access"). */
@Composable
fun RequestPermissionButton(modifier: Modifier = Modifier, title: String, onClick: () -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The 48 dp side padding keeps the button narrower than the box, and centred text lets
        // long titles wrap evenly.
        Button(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 48.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        ) {
            Text(title, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
