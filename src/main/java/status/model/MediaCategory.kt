/*
 * Actions offered on a status in the viewer, each carrying the drawable resource of its button
 * icon.
 */
package status.model

import com.taldelia.nobluetick.R

/**
 * Actions on a status in the status viewer.
 */
enum class MediaCategory(val icon: Int) {
    Save(R.drawable.ic_status_save),
    Share(R.drawable.ic_status_share),
    Delete(R.drawable.ic_delete_media),
}
