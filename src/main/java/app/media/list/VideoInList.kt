/*
 * Draws a video's grid cell: a cropped thumbnail, a centred play icon sized from the thumbnail
 * size, and the duration label at the bottom. Both the cell and the label report their pixel sizes
 * into remembered state. A derived state compares those sizes and hides the label by setting its
 * alpha to 0.
 */
@file:JvmName("VideoInListUi")

package app.media.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.model.FentaLorModel
import app.statusui.VideoDurationUI
import app.ui.commons.PlayIcon
import coil.ImageLoader
import coil.compose.AsyncImage
import thumbnail.ThumbnailSize

/**
 * A video's cell: its thumbnail, a centred play mark and the duration at the bottom; the duration
 * fades out once the cell is less than 100 px wider than the label.
 */
@Composable
fun VideoInList(modifier: Modifier = Modifier, imageLoader: ImageLoader, model: FentaLorModel, playbackState: ThumbnailSize) {
    // Both sizes stay null until the first layout. Until then the duration stays visible.
    var boxSize by remember { mutableStateOf<IntSize?>(null) }
    var durationSize by remember { mutableStateOf<IntSize?>(null) }
    val hideDuration by remember {
        derivedStateOf {
            val box = boxSize
            val label = durationSize
            // Example: a 300 px cell with a 220 px label leaves 80 px, which is 100 or less, so
            // the label is hidden. A 400 px cell leaves 180 px, so it shows.
            box != null && label != null && box.width - label.width <= 100
        }
    }
    // The cell's modifier gets the size listener, and the thumbnail fills that same box.
    Box(modifier.onSizeChanged { boxSize = it }, contentAlignment = Alignment.Center) {
        AsyncImage(model.contentUri, null, imageLoader, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        PlayIcon(scale = playbackState.icon)
        // Hiding only sets the alpha to 0, so the label is still laid out and still reports its
        // size.
        VideoDurationUI(
            Modifier.align(Alignment.BottomCenter).padding(bottom = 4.dp).onSizeChanged { durationSize = it },
            model.videoDuration,
            if (hideDuration) 0f else 1f,
        )
    }
}
