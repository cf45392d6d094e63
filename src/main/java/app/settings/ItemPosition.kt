/*
 * Rows sit at the top, middle or bottom of a group; defaultPosition returns Middle, which gets no
 * rounded corners.
 */
package app.settings

/**
 * Where a row sits in its group; the first and last rows get the rounded corners.
 */
enum class ItemPosition {
    Top,
    Middle,
    Bottom;

    companion object {
        fun defaultPosition(): ItemPosition = Middle
    }
}
