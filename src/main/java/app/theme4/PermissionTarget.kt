/*
 * Sealed theme choice; userName stays null unless an implementation overrides it.
 */
package app.theme4

/**
 * The current theme choice: a built-in [ThemeModel] or a [UserRequestedTheme].
 */
sealed interface PermissionTarget {
    val userName: String?
        get() = null
}
