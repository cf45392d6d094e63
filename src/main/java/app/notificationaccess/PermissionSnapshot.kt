package app.notificationaccess

/** The permission states that the notification-access page lists, read together. */
data class PermissionSnapshot(
    val isNotificationAccess: Boolean,
    val isAutoStart: Boolean,
    val isIgnoreBatteryOptimization: Boolean,
)
