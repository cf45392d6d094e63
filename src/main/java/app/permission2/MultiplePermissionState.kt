/*
 * Summarizes a list of PermissionState values; each derived result is computed lazily on first
 * read and then cached.
 */
package app.permission2

data class MultiplePermissionState(val permissions: List<PermissionState>) {

    /**
     * Checked is every permission in [permissions] is granted.
     */
    val isAllGranted by lazy {
        permissions.all { it.isGranted }
    }

    val grantedPermissions by lazy {
        permissions.filter { it.isGranted }.map { it.permission }
    }

    val deniedPermissions by lazy {
        permissions.filter { !it.isGranted }.map { it.permission }
    }

    val rationalePermissions by lazy {
        // A null isRationaleRequired is treated like false, so those permissions are left out.
        permissions.filter{ it.isRationaleRequired == true }.map{it.permission }
    }
}
