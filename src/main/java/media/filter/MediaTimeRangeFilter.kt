/*
 * Models the media time-range filter as a closed set of two cases, either no time limit or a
 * custom start and end pair. Both cases are serializable by kotlinx.serialization under fixed
 * serial names and carry a string value.
 */
package media.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.taldelia.nobluetick.features.whatappMedia.data.filterModels.MediaTimeRangeFilter")
sealed class MediaTimeRangeFilter(val value: String) {

    companion object {
        val all: AllTimeRangeFilter = AllTimeRangeFilter

        /**
         * Returns the same no-limit object as all.
         */
        fun default(): MediaTimeRangeFilter = all
    }

    @Serializable
    @SerialName("com.taldelia.nobluetick.features.whatappMedia.data.filterModels.MediaTimeRangeFilter.All")
    object AllTimeRangeFilter : MediaTimeRangeFilter("") {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Since the no-limit case is a singleton object, any instance of it counts as equal.
            return other is AllTimeRangeFilter
        }

        override fun hashCode(): Int {
            // A fixed constant, so every instance gets the same hash, which fits the equals above.
            return 676232674
        }

        override fun toString(): String {
            return "All"
        }
    }

    @Serializable
    @SerialName("com.taldelia.nobluetick.features.whatappMedia.data.filterModels.MediaTimeRangeFilter.Custom")
    data class CustomTimeRangeFilter(val start: Long, val end: Long) : MediaTimeRangeFilter("${start}_${end}") {

        override fun toString(): String {
            return "Custom(start=$start, end=$end)"
        }
    }
}
