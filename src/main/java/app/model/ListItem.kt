/*
 * Sealed row type that is either a wrapped media item or an ad slot.
 */
package app.model

import app.resources.ResolvableText

sealed class ListItem(val content: ResolvableText) {
    data class NormalItem(
        val item: BaseMediaItem
    ) : ListItem(item.content)

    /**
     * An ad row's content is its list key wrapped as literal text.
     */
    data class AdItemEnhanced(
        val nativeAd: Any?,
        val adListKey: String
    ) : ListItem(ResolvableText.LiteralText(adListKey))
}
