/*
 * Holds an optional notice text, where null and blank both count as no notice.
 */
package media

/**
 * The notice that the main screen shows over its content (NoticeViewModel.noticeState): none, or
 * one message that the user confirms or dismisses. MainEntrance asks hasMedia, then shows getMedia
 * in MediaSection.
 */
class MediaRepository(private val media: String? = null) {
    /**
     * A text of only spaces gives false, the same as null.
     */
    fun hasMedia(): Boolean = !media.isNullOrBlank()

    fun getMedia(): String = media.orEmpty()
}
