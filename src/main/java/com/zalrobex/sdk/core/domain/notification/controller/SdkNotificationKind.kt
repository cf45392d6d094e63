/*
 * Maps an SDK notification type, given as an enum or as an int, to one kind object that carries
 * that type and, for some kinds, the data needed to show a notification. The companion's get
 * functions do the mapping: the int overload converts and delegates to the enum overload. Kinds
 * that need extra input fall back to Background when that input is absent. Custom builds its own
 * notification on the "coverage_analytics" channel, while CustomForeground just hands back a
 * notification and id supplied by the host app.
 */
package com.zalrobex.sdk.core.domain.notification.controller

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.provider.Settings
import androidx.annotation.Keep
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.weplansdk.NotificationIdProvider
import com.zalrobex.weplansdk.PendingIntentUtils
import com.zalrobex.weplansdk.SdkNotificationInfoProvider
import com.zalrobex.weplansdk.SdkNotificationType
import com.zalrobex.weplansdk.GarmedexSdkInit

/**
 * Each kind keeps its SdkNotificationType in type, so code holding a kind can recover the type it
 * was built from.
 */
@Keep
sealed class SdkNotificationKind(internal val type: SdkNotificationType) {

    companion object {

        /**
         * Most types map to a fixed singleton, and only three cases depend on the optional
         * arguments. For example, CoverageCustom with customNotificationInfo null gives
         * Background, and CustomForeground with notification null gives Background as well;
         * notificationId is read only for CustomForeground.
         */
        internal fun get(
            context: Context,
            sdkNotificationType: SdkNotificationType,
            notification: Notification? = null,
            notificationId: Int = -1,
            customNotificationInfo: SdkNotificationInfo? = null
        ): SdkNotificationKind? {

            return when(sdkNotificationType) {
                SdkNotificationType.None -> None
                SdkNotificationType.Start -> Start
                SdkNotificationType.Background -> Background
                SdkNotificationType.CoverageDefault -> CoverageDefault
                SdkNotificationType.CoverageInfo -> CoverageInfo
                SdkNotificationType.CoverageAdvanced -> AdvancedCoverage
                SdkNotificationType.CoverageCustom -> customNotificationInfo?.let {
                    CoverageCustom(it.title, it.body)
                } ?: Background
                SdkNotificationType.Custom -> customNotificationInfo?.let {
                    Custom(context, it)
                } ?: Background
                SdkNotificationType.Throughput -> Throughput
                SdkNotificationType.CustomForeground -> notification?.let {
                    // When isValidSecurityPatch returns true, the host's notification is ignored
                    // and Background is returned even though one was supplied.
                    if (GarmedexSdkInit.isValidSecurityPatch(context)) {
                        Background
                    }
                    else {
                        CustomForeground(notificationId, it)
                    }
                } ?: Background
            }
        }

        /**
         * Same defaults as the enum overload, so callers holding a raw int get identical fallback
         * behaviour.
         */
        internal fun get(
            context: Context,
            type: Int,
            notification: Notification? = null,
            notificationId: Int = -1,
            customNotificationInfo: SdkNotificationInfo? = null,
        ): SdkNotificationKind? {

            return get(
                context,
                SdkNotificationType.fromValue(type),
                notification,
                notificationId,
                customNotificationInfo
            )
        }
    }

    object None : SdkNotificationKind(SdkNotificationType.None)

    object Start : SdkNotificationKind(SdkNotificationType.Start)

    object Background : SdkNotificationKind(SdkNotificationType.Background)

    object CoverageDefault : SdkNotificationKind(SdkNotificationType.CoverageDefault)

    object CoverageInfo : SdkNotificationKind(SdkNotificationType.CoverageInfo)

    object AdvancedCoverage : SdkNotificationKind(SdkNotificationType.CoverageAdvanced)

    /**
     * Only the text comes from the caller; the icon always comes from
     * SdkNotificationInfo.defaultInfo.
     */
    class CoverageCustom(private val title: String, private val body: String) : SdkNotificationKind(SdkNotificationType.CoverageCustom), SdkNotificationInfoProvider  {
        override val sdkNotificationInfo: SdkNotificationInfo = object : SdkNotificationInfo {
            override val title: String
                get() = this@CoverageCustom.title
            override val body: String
                get() = this@CoverageCustom.body
            override val iconResourceId: Int
                get() = SdkNotificationInfo.defaultInfo.iconResourceId
        }
    }

    object Throughput : SdkNotificationKind(SdkNotificationType.Throughput)

    /**
     * Holds the Context used to build the icon, the settings intent and the notification, plus the
     * info that supplies its text and icon.
     */
    class Custom : SdkNotificationKind, SdkNotificationInfoProvider, NotificationIdProvider {

        private val info: SdkNotificationInfo
        private val context: Context

        /**
         * Wraps the three loose values in an anonymous SdkNotificationInfo and delegates to the
         * primary constructor, so both paths store the same fields.
         */
        constructor(
            context: Context,
            iconRes: Int,
            notificationTitle: String,
            notificationBody: String,
        ) : this(context, object : SdkNotificationInfo {
            override val iconResourceId: Int
                get() = iconRes
            override val title: String
                get() = notificationTitle
            override val body: String
                get() = notificationBody
        })

        constructor(
            context: Context,
            info: SdkNotificationInfo
        ) : super(SdkNotificationType.Custom) {
            this.info = info
            this.context = context
        }

        // Fixed identifier used for the custom host notification
        override val notificationId: Int
            get() = 27071987

        /**
         * Opens the system settings page for this app's "coverage_analytics" channel; the new-task
         * flag is needed because the intent is started from outside an activity.
         */
        private fun createSettingsPendingIntent() : PendingIntent? {
            val settingsIntent = Intent(
                Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, "coverage_analytics")

            return TaskStackBuilder.create(context).run {
                // Adds the settings intent together with its parent stack, so Back from the
                // settings screen follows that stack.
                addNextIntentWithParentStack(settingsIntent)
                // Request code 0, with the flags decided by PendingIntentUtils for this context.
                getPendingIntent(0, PendingIntentUtils.flags(context))
            }
        }

        /**
         * Builds a quiet service notification: minimum priority, secret visibility on the lock
         * screen and service category. In the inbox style, info.title becomes the summary text and
         * info.body the expanded title.
         */
        fun getAppHostNotification(): Notification {
            // If building the icon from info.iconResourceId throws, the default SDK icon is used
            // instead.
            val iconIcon: Icon = try {
                Icon.createWithResource(context, info.iconResourceId)
                    ?: Icon.createWithResource(
                        context, SdkNotificationInfo.defaultInfo.iconResourceId
                    )
            } catch (e: Exception) {
                Icon.createWithResource(context, SdkNotificationInfo.defaultInfo.iconResourceId)
            }

            val builder = NotificationBuilders
                .create(context, id = "coverage_analytics")
                .setStyle(
                    Notification.InboxStyle()
                        .setSummaryText(info.title)
                        .setBigContentTitle(info.body)
                )
                .setSmallIcon(iconIcon)
                .setChannelId("coverage_analytics")
                .setVisibility(Notification.VISIBILITY_SECRET)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setPriority(Notification.PRIORITY_MIN)
                .setChannelId("coverage_analytics")

            // The tap action is set only when a pending intent was produced; otherwise the
            // notification has no content intent.
            createSettingsPendingIntent()?.let(builder::setContentIntent)

            // On T and later, the system shows the foreground-service notification at once instead
            // of possibly deferring it.
            if (OSVersionUtils.isGreaterOrEqualThanT()) {
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
            }
            return builder.build()
        }

        override val sdkNotificationInfo: SdkNotificationInfo
            get() = info
    }

    /**
     * Passes a host-built notification and its id through unchanged; nothing here alters them.
     */
    class CustomForeground(
        notificationId: Int,
        private val notification: Notification,
    ) : SdkNotificationKind(SdkNotificationType.CustomForeground), NotificationIdProvider {

        override val notificationId: Int = notificationId

        fun getAppHostNotification() = notification

    }
}
