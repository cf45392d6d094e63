/*
 * Chooses how one media grid cell is drawn from the item's type. Images use the image loader,
 * videos use the video loader with the thumbnail size, and voice notes draw nothing.
 */
@file:JvmName("FentaLorInListUiKt")

package app.media.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.FentaLorModel
import app.model.MediaType
import coil.ImageLoader
import thumbnail.ThumbnailSize

/** One cell of the media grid: an image's picture, or a video's thumbnail with its marks. */
@Composable
fun MediaGridItem(
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader,
    videoLoader: ImageLoader,
    media: FentaLorModel,
    size: ThumbnailSize,
) {
    when (media.type) {
        MediaType.IMAGE -> WhatsAppImageInListUI(modifier, media, imageLoader)
        MediaType.VIDEO -> VideoInList(modifier, videoLoader, media, size)
        // Voice notes give an empty cell, since they have no picture.
        MediaType.VOICE_NOTE -> Unit
    }
}
