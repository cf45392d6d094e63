/*
 * Drives NotificationHelper with chat messages and inspects what Robolectric's notification and
 * shortcut managers received. Koin is restarted with the shared module plus the test's context and
 * parts.packs, and the notification permission is granted before the helper is built. One message
 * must produce a single notification whose bubble opens BubbleActivity for that chat key, linked
 * to a conversation shortcut and carrying a messaging-style entry. A message from another chat
 * must then produce a bubble that opens its own key.
 */
package app.bubble

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ShortcutManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.notify.CaptureParts
import app.permission.PermissionPreferences
import app.permission.PostNotificationPermission
import app.support.ActivityTracker
import chat.MessengerApp
import com.taldelia.nobluetick.activities.BubbleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.di.sharedModule

/** A chat's new message: the own notification carries a bubble that opens the chat in BubbleActivity. */
@RunWith(RobolectricTestRunner::class)
class BubbleNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        // Koin is global, so stopping it after the test keeps this test's modules from leaking
        // into the next one.
        stopKoin()
    }

    @Test
    fun newMessagePostsABubbleToTheChat() {
        val parts = CaptureParts(app)
        // MessengerAppHelper as the app's shared module defines it.
        stopKoin() // the app's own Koin, started by the manifest's Application
        // The test application context and parts.packs are supplied next to sharedModule, so
        // lookups made through Koin resolve to the test's objects.
        startKoin { modules(sharedModule, module { single<Context> { app }; single { parts.packs } }) }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val helper = NotificationHelper(app, PostNotificationPermission(app, ActivityTracker(app), PermissionPreferences(app)))
        // The chat key comes first. The group name "Family" is what later shows up as the
        // message's person.
        val message = ChatMessage("chat-1", MessengerApp.WhatsApp.packageName, "Ann", "see you at 8", 1_000L, null, "Family", false)

        helper.showNotification(message)

        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val bubble = notification.bubbleMetadata!!
        // The bubble's PendingIntent is unwrapped through its shadow to the Intent it was built
        // from.
        val opened = shadowOf(bubble.intent).savedIntent
        assertEquals(BubbleActivity::class.java.name, opened.component!!.className)
        assertEquals("chat-1", opened.getStringExtra("INTENT_EXTRA_CHAT_MESSAGE_KEY"))
        // The bubble belongs to the conversation shortcut that names the chat.
        assertEquals("Messages", notification.shortcutId)
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("Messages", shortcut.id)
        assertEquals("Ann", shortcut.longLabel.toString())
        // The style's single message puts the sender's name before the body, and its person
        // carries the group name rather than the sender.
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals("Ann: see you at 8", style.messages.single().text.toString())
        assertEquals("Family", style.messages.single().person!!.name.toString())

        // A later message of another chat: its bubble opens that chat, not the first one.
        helper.showNotification(ChatMessage("chat-2", MessengerApp.WhatsApp.packageName, "Bob", "on my way", 2_000L, null, null, false))
        // Only the most recent notification is checked for the second chat's key.
        val bubbles = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("chat-2", shadowOf(bubbles.last().bubbleMetadata!!.intent).savedIntent.getStringExtra("INTENT_EXTRA_CHAT_MESSAGE_KEY"))
    }
}
