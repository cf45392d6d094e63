/*
 * Combines three injected checkers into one readiness flag, and all three must pass.
 */
package app.support

import app.batteryopt.BatteryOptimizationHelper
import app.permission.NotificationAccessChecker
import app.permission.PostNotificationPermission

/**
 * Whether the app's notification service can do its work: notification access granted, battery
 * optimisation off for the app, and the app's own notifications allowed.
 */
class NotificationService(
    private val batteryOptimizationHelper: BatteryOptimizationHelper,
    private val notificationAccessChecker: NotificationAccessChecker,
    private val postNotificationPermission: PostNotificationPermission
) {
    /**
     * && short-circuits, so the checks run in this order and stop at the first false. For example,
     * with notification access off, the battery and permission checkers are never asked.
     */
    fun isEnabled(): Boolean =
        notificationAccessChecker.isAppListenerEnabled() &&
            batteryOptimizationHelper.isIgnoringBatteryOptimizations() &&
            postNotificationPermission.hasPostNotificationPermission()
}
