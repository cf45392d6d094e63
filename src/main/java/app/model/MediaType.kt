/*
 * Lists media kinds with icon and title resources; serializable so navigation routes can carry it.
 */
package app.model

import com.taldelia.nobluetick.R
import kotlinx.serialization.Serializable

/**
 * The chat app's media kinds shown as tabs of the media screen, in tab order.
 */
@Serializable
enum class MediaType(val iconRes: Int, val titleRes: Int) {
    IMAGE(R.drawable.ic_media_image, R.string.images),
    VIDEO(R.drawable.ic_media_video, R.string.videos),
    VOICE_NOTE(R.drawable.ic_media_voice_note, R.string.voice_notes),
}
