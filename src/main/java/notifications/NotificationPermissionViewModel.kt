package notifications

import androidx.lifecycle.ViewModel
import app.permission.PostNotificationPermission
import permissionstate.PermissionLogger
import permissionstate.PermissionRequester
import permissionstate.PermissionStateStore

/** Named only by its Koin factory (DeviceListVmFactory); no screen asks for it. */
class NotificationPermissionViewModel(
    private val permission: PostNotificationPermission,
    private val store: PermissionStateStore,
    private val requester: PermissionRequester,
    private val logger: PermissionLogger,
) : ViewModel()
