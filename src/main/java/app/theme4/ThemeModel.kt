/*
 * Eight built-in themes implementing PermissionTarget; all() returns entries, so declaration
 * order.
 */
package app.theme4

/**
 * The built-in themes, in the order the theme screen shows them. Stored by name.
 */
enum class ThemeModel : PermissionTarget {
    Default,
    DefaultLight,
    DefaultDark,
    AppRed,
    AppTeal,
    AppRose,
    AppGreen,
    AppViolet;

    companion object {
        fun all(): List<ThemeModel> = entries
    }
}
