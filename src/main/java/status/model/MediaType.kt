/*
 * Lists the media kinds the statuses grid can filter by and converts a filter selection to and
 * from a set of enum names, the form it is stored in; by default every kind is selected.
 */
package status.model

import com.taldelia.nobluetick.R

/**
 * Kinds of statuses that the statuses grid can show; the filter keeps a set of their names.
 */
enum class MediaType(val labelId: Int, val iconRes: Int) {
    Images(R.string.images, R.drawable.ic_media_image),
    Videos(R.string.videos, R.drawable.ic_media_video);

    companion object {
        fun defaultFilters(): List<MediaType> = entries

        fun defaultSet(): Set<String> = encode(defaultFilters())

        /**
         * Duplicates collapse in the set and order is lost; decode rebuilds the list in entry
         * order, so [Videos, Images] comes back as [Images, Videos].
         */
        fun encode(types: List<MediaType>): Set<String> = types.map { it.name }.toSet()

        /**
         * Names that match no type are skipped.
         */
        fun decode(names: Set<String>): List<MediaType> = entries.filter { it.name in names }
    }
}
