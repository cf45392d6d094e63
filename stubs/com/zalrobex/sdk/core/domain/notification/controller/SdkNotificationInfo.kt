// Stand-ins for the measurement SDK core's notification text holder and notification builder
// factory (no registry serves the SDK core): the members that SdkNotificationKind and
// SdkNotificationSerializer use.
package com.zalrobex.sdk.core.domain.notification.controller

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.zalrobex.sdk.core.R

interface SdkNotificationInfo {
    val iconResourceId: Int
    val title: String
    val body: String

    object Default : SdkNotificationInfo {
        override val iconResourceId: Int get() = R.drawable.sdk_notification_white_logo
        override val title = ""
        override val body = ""
    }

    companion object {
        val defaultInfo: SdkNotificationInfo get() = Default
    }
}

internal object NotificationBuilders {
    /** A builder on the given channel, which is created (low importance) when missing. */
    fun create(context: Context, id: String): Notification.Builder {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        if (manager.getNotificationChannel(id) == null) {
            manager.createNotificationChannel(NotificationChannel(id, id, NotificationManager.IMPORTANCE_LOW))
        }
        return Notification.Builder(context, id)
    }
}
