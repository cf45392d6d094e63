/*
 * Thumbnail sizes; icon scales the video play mark to 0.5, 0.75 or 1.
 */
package thumbnail

/** How large a media cell draws its thumbnail marks; [icon] scales the video's play mark. */
enum class ThumbnailSize(val icon: Float) {
    Small(0.5f),
    Medium(0.75f),
    Large(1f),
}
