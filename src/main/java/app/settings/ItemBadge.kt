/*
 * The two marks a main settings row can end with: a red dot or a check mark.
 */
package app.settings

/**
 * A mark shown at the end of a main settings row.
 */
enum class ItemBadge {
    RedDot,
    CheckMark,
}
