/*
 * Draws an image's grid cell: the picture loaded through the given loader and cropped to fill a
 * surface.
 */
@file:JvmName("WhatsAppImageInListUiKt")

package app.media.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.model.FentaLorModel
import coil.ImageLoader
import coil.compose.AsyncImage

/** An image's cell: the picture cropped to fill the cell. */
@Composable
fun WhatsAppImageInListUI(modifier: Modifier = Modifier, media: FentaLorModel, imageLoader: ImageLoader) {
    Surface(modifier) {
        // Crop scaling fills the cell and cuts off the overflow instead of leaving empty bands.
        AsyncImage(media.contentUri, null, imageLoader, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
