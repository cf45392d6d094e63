package status.model

/**
 * Kinds of status media; the statuses filter stores the chosen kinds by name.
 */
enum class MediaType {
    Images,
    Videos;

    companion object {
        val defaultFilters: List<MediaType> = entries

        fun defaultSet(): Set<String> = encode(defaultFilters)

        fun encode(types: List<MediaType>): Set<String> = types.map { it.name }.toSet()

        // Names that match no kind are skipped.
        fun decode(names: Set<String>): List<MediaType> = entries.filter { it.name in names }
    }
}
