/*
 * Wraps an icon in a Material IconButton for the message toolbars.
 */
package app.messages.toolbars

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** A toolbar icon that runs [onClick] on a tap. */
@Composable
fun ActionButton(icon: Painter, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // A null contentDescription gives the icon no accessibility label.
        Icon(icon, contentDescription = null)
    }
}
