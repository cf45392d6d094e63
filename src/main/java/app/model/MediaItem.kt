/*
 * Media entries holding only a date or a size text, which becomes the base content.
 */
package app.model

import app.resources.ResolvableText

sealed class MediaItem(
    open val value: ResolvableText
) : BaseMediaItem(value) {

    data class WhatsMediaDate(
        val dateValue: ResolvableText
    ) : MediaItem(dateValue)

    data class WhatsMediaSize(
        val sizeValue: ResolvableText
    ) : MediaItem(sizeValue)
}
