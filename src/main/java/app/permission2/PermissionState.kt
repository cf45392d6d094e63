package app.permission2

/**
 * A data class representing the state of a permission.
 *
 * @property permission the requested permission.
 */
data class PermissionState(
    val permission: String,
    val isGranted: Boolean,
    val isRationaleRequired:Boolean?
)
