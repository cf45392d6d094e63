/*
 * The actions in the media viewer's top row, each tied to the drawable used for its button.
 */
package app.media

import com.taldelia.nobluetick.R

/** The actions of the media viewer's top row, each with its icon. */
enum class MediaAction(val icon: Int) {
    Share(R.drawable.ic_status_share),
    Delete(R.drawable.ic_delete_media),
    Info(R.drawable.ic_media_info),
}
