/*
 * Holds one user's theme request, exposing its user name as a PermissionTarget.
 */
package app.theme4

data class UserRequestedTheme(
    override val userName: String,
    val receivedEmailDate: String,
    val fourColorsList: List<String>,
    val isPro: Boolean
) : PermissionTarget
