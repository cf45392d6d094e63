/*
 * Draws the chat wallpaper over the given bounds from a bitmap held in an injected
 * StateFlowSource.
 */
package app.messages2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.data2.StateFlowSource
import org.koin.compose.koinInject

/** The chat's wallpaper behind the messages, when one is loaded. */
@Composable
fun MessagesListBackground(modifier: Modifier = Modifier) {
    val source = koinInject<StateFlowSource>()
    // Each new value of the flow recomposes; a value that is not a Bitmap, null included, draws
    // nothing.
    val bitmap by source.stateFlow.collectAsState()
    (bitmap as? Bitmap)?.let {
        // Crop scales the bitmap to cover the whole area, cutting off what overflows instead of
        // leaving bars.
        Image(it.asImageBitmap(), contentDescription = null, modifier = modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
