/*
 * Posts the app's notifications through NotificationManagerCompat; each method first checks the
 * post permission and makes sure its channel exists. Message notifications take their id and
 * request code from the hash of the message id, so a later notification for the same id replaces
 * the earlier one. Both reminders share one fixed id, so only one reminder is ever visible and
 * dismiss removes whichever it is.
 */
package app.bubble

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.chat2.ChatMessage
import app.permission.PostNotificationPermission
import com.taldelia.nobluetick.R
import com.taldelia.nobluetick.activities.BubbleActivity
import com.taldelia.nobluetick.activities.ComposeMainActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The app's own notifications: one per received message (opening the chat, in a bubble where the
 * system allows it, through [BubbleNotifier]), and the reminders to grant notification access or to leave battery
 * optimization.
 */
class NotificationHelper(
    private val context: Context,
    private val permission: PostNotificationPermission
) : KoinComponent {
    /**
     * As a getter, this looks up a manager on each use; nothing is cached.
     */
    private val manager get() = NotificationManagerCompat.from(context)

    fun showNotification(message: ChatMessage) {
        // Without the permission the message is dropped silently rather than queued.
        if (!permission.hasPostNotificationPermission()) return
        // Creating a channel whose id already exists keeps the importance that the user or system
        // has set for it.
        channel(MESSAGES_CHANNEL, R.string.messages_channel_name, NotificationManager.IMPORTANCE_HIGH)
        // CLEAR_TASK together with NEW_TASK means a tap replaces any existing task of that
        // activity; the message id travels as the extra.
        val open = Intent(context, BubbleActivity::class.java)
            .putExtra("INTENT_EXTRA_CHAT_MESSAGE_KEY", message.id)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val builder = NotificationCompat.Builder(context, MESSAGES_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(message.getDisplayName(context))
            .setContentText(message.getNotificationText())
            .setWhen(message.timeStamp)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, message.id.hashCode(), open, PendingIntent.FLAG_IMMUTABLE))
        // Bubble settings are added to the builder before build, so they are part of the posted
        // notification.
        BubbleNotifier(context, get(), message).modifyBuilder(builder)
        manager.notify(message.id.hashCode(), builder.build())
    }

    fun showNotificationAccessPrompt() =
        reminder("launch_notification_access_settings", R.string.notification_access_reminder)

    fun showBatteryOptimizationNotification() =
        reminder("launch_battery_optimization_action", R.string.battery_optimization_reminder)

    /** Shows the notification-access reminder again. */
    fun show() = showNotificationAccessPrompt()

    /** Removes the reminder. */
    fun dismiss() = manager.cancel(REMINDER_ID)

    private fun reminder(action: String, text: Int) {
        if (!permission.hasPostNotificationPermission()) return
        channel(REMINDERS_CHANNEL, R.string.reminders_channel_name, NotificationManager.IMPORTANCE_DEFAULT)
        // The action string is the only difference between the two reminder intents. Its hash also
        // gives each reminder its own request code, so their PendingIntents stay distinct.
        val intent = Intent(context, ComposeMainActivity::class.java).setAction(action)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = NotificationCompat.Builder(context, REMINDERS_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(text))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Posting under REMINDER_ID replaces any reminder already shown.
        manager.notify(REMINDER_ID, notification)
    }

    private fun channel(id: String, name: Int, importance: Int) =
        manager.createNotificationChannel(NotificationChannel(id, context.getString(name), importance))

    private companion object {
        const val MESSAGES_CHANNEL = "Messages"
        const val REMINDERS_CHANNEL = "Reminders"
        const val REMINDER_ID = 1001
    }
}
