/*
 * Draws one wallpaper tile whose content depends on the kind of WallpaperSource it is given. The
 * default entry is an empty clickable Surface sized with its own fillMaxSize modifier rather than
 * the caller's. A resource wallpaper is loaded with painterResource, and a gallery wallpaper is
 * loaded through Coil's AsyncImage from its URI string; both use the caller's modifier, crop to
 * fill it and forward clicks to onClick. After the tile, a half-transparent 48 dp tick mark is
 * emitted whenever isSelected returns true.
 */
package wallpaper.selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.commons.TickMarkSelectionContent
import coil.compose.AsyncImage
import wallpaper.WallpaperSource
import wallpaper.WallpaperSource.WallpaperFromGallery
import wallpaper.WallpaperSource.WallpaperFromRes

@Composable
fun ImageItem(modifier: Modifier, item: WallpaperSource, isSelected: () -> Boolean, onClick: () -> Unit) {
    when (item) {
        WallpaperSource.WallpaperDefault -> {
            Surface(onClick = onClick, modifier = Modifier.fillMaxSize(), content = {})
        }
        is WallpaperFromRes -> {
            // painterResource loads a drawable resource by id, so resId has to name an image
            // resource.
            val painter: Painter = painterResource(id = item.resId)
            Image(painter = painter, contentDescription = null, modifier = modifier.clickable(onClick = {
                invokeClickCallback(onClick)
            }), contentScale = ContentScale.Crop)
        }
        is WallpaperFromGallery -> {
            AsyncImage(model = item.uriString, contentDescription = null, modifier = modifier.clickable(onClick = {
                invokeItemCallback(onClick)
            }), contentScale = ContentScale.Crop)
        }
    }
    // isSelected is a lambda and is called here, so the selection state is read in this item's
    // composition.
    if (isSelected()) {
        TickMarkSelectionContent(modifier = Modifier.size(48.dp).alpha(0.5f))
    }
}

/**
 * Only calls onClick, the same as invokeItemCallback below.
 */
fun invokeClickCallback(onClick: () -> Unit) {
    onClick()
}

fun invokeItemCallback(onClick: () -> Unit) {
    onClick()
}
