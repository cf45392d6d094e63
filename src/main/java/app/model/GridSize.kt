/*
 * Lists the grid sizes and parses a stored name back into one.
 */
package app.model

/**
 * Column size of the media grid, stored by name.
 */
enum class GridSize {
    Small,
    Medium,
    Large;

    /**
     * Names match exactly, so "small" gives Medium.
     */
    companion object {
        // An unknown or missing stored name gives the middle size.
        fun fromValue(value: String?): GridSize = entries.firstOrNull { it.name == value } ?: Medium
    }
}
