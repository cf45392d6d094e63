package permissionstate

/** Named only by the Koin factory DeviceListVmFactory, for NotificationPermissionViewModel; no screen asks for it. */
class PermissionRequester
