/*
 * Lists four sort orders, by date or size in either direction, each with a label resource;
 * @Serializable lets the choice be stored and restored by its name.
 */
package media.filter

import com.taldelia.nobluetick.R
import kotlinx.serialization.Serializable

/**
 * Sort order of the media grid; the label is shown in the filter sheet.
 */
@Serializable
enum class MediaSort(val labelRes: Int) {
    DateDescending(R.string.media_sort_date_descending),
    DateAscending(R.string.media_sort_date_ascending),
    SizeDescending(R.string.media_sort_size_descending),
    SizeAscending(R.string.media_sort_size_ascending);

    companion object {
        fun defaultSort(): MediaSort = DateDescending

        /**
         * Same as defaultSort: DateDescending.
         */
        fun default(): MediaSort = defaultSort()

        fun allSorts(): List<MediaSort> = entries
    }
}
