// Stand-ins for the measurement SDK core's notification kinds and helpers (com.zalrobex.weplansdk;
// no registry serves the SDK core): the members that SdkNotificationKind uses.
package com.zalrobex.weplansdk

import android.app.PendingIntent
import android.content.Context
import com.zalrobex.sdk.core.domain.notification.controller.SdkNotificationInfo

enum class SdkNotificationType(val value: Int) {
    None(0), Start(1), Background(2), CoverageDefault(3), CoverageInfo(4), CoverageAdvanced(5),
    CoverageCustom(6), Custom(7), Throughput(8), CustomForeground(9);

    companion object {
        fun fromValue(value: Int): SdkNotificationType = values().firstOrNull { it.value == value } ?: None
    }
}

interface SdkNotificationInfoProvider {
    val sdkNotificationInfo: SdkNotificationInfo
}

interface NotificationIdProvider {
    val notificationId: Int
}

object PendingIntentUtils {
    /** Pending intents are immutable and replace an earlier one. */
    fun flags(context: Context): Int = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
}
