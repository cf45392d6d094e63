/*
 * A plain two-value enum carrying no data or behavior of its own.
 */
package chat

/**
 * Screen orientation, as the theme grid lays out its columns.
 */
enum class Orientation {
    Portrait,
    Landscape,
}
