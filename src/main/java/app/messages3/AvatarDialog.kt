/*
 * Shows a contact image as a square inside a dialog.
 */
package app.messages3

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage

/** The contact's picture enlarged to half the screen width; a tap outside closes it. */
@Composable
fun AvatarDialog(onDismiss: () -> Unit, contactImage: Drawable) {
    // Integer division of the screen width in dp: a 411 dp wide screen gives 205 dp, used as both
    // width and height.
    val screenWidth = (LocalConfiguration.current.screenWidthDp / 2).dp
    Dialog(onDismissRequest = onDismiss) {
        // Coil loads the Drawable; Crop fills the square, trimming pictures that are not square.
        AsyncImage(
            model = contactImage,
            contentDescription = null,
            modifier = Modifier.size(screenWidth),
            contentScale = ContentScale.Crop,
        )
    }
}
