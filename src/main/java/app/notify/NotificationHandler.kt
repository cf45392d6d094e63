/*
 * Processes each posted notification off the main thread. The synchronous part extracts sender,
 * text and group and rejects blanks. A coroutine then builds the keyed message and inserts it.
 * Only for a new record does it store the encoded picture, bump the message counter and call back
 * on the main thread. The caller receives the launched Job, or null when nothing was started.
 */
package app.notify

import android.content.Context
import android.service.notification.StatusBarNotification
import app.chat2.ChatMessage
import app.datastore.PreferencesRepository
import app.messaging.MessengerAppHelper
import app.notifications.NotificationInfo
import chat.KeyBuilder
import cleanup.BitmapDao
import cleanup.RecordSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Turns a chat app's notification into a stored [ChatMessage]: reads sender, text and group,
 * skips empty and repeated notifications, keeps the sender's picture, and hands the stored
 * message on (on the main thread).
 */
class NotificationHandler(
    private val context: Context,
    private val records: RecordSource,
    private val preferences: PreferencesRepository,
    private val helper: MessengerAppHelper,
    private val bitmaps: BitmapDao
) {
    /**
     * SupervisorJob keeps one failing launch from cancelling the scope and the launches after it;
     * all work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun onNotificationPosted(sbn: StatusBarNotification, onMessage: (ChatMessage) -> Unit): Job? {
        val info = NotificationInfo(sbn)
        val sender = info.sender
        val text = info.messageText
        // A null or blank sender or text returns here, before any coroutine or database work
        // starts.
        if (sender.isNullOrBlank() || text.isNullOrBlank()) return null
        val packageName = sbn.packageName
        val group = info.conversationTitle
        return scope.launch {
            val message = ChatMessage(
                id = KeyBuilder.buildKey(group, sender, packageName, info.postTime),
                appPackageName = packageName,
                senderName = sender,
                messageBody = text,
                timeStamp = info.postTime,
                bitmapString = null,
                groupName = group,
                isIdHashed = true
            )
            // The id hashes sender, app, group and the notification's time, so a notification
            // posted again is not stored twice.
            if (!records.insert(message)) return@launch
            // The inserted record keeps bitmapString null. The picture goes to the bitmap table
            // only when encoding gives a non-null string, and the callback receives a copy that
            // carries it.
            val picture = helper.encodeBitmap(info.loadLargeIcon(context, packageName))
            picture?.let { bitmaps.save(sender, packageName, group, it) }
            preferences.incrementMessageCount()
            withContext(Dispatchers.Main) { onMessage(message.copy(bitmapString = picture)) }
        }
    }
}
