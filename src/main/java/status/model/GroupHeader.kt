package status.model

/**
 * A date heading between statuses; the key is the date label.
 */
data class GroupHeader(val key: String) : StatusData
