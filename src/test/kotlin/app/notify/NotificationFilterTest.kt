/*
 * Robolectric tests of NotificationFilter.evaluateVisibility. It returns a pair: first, whether
 * the app shows its own notification for the message; second, whether the chat app's original is
 * removed. The mode in ChatHeadStore, the sender filters in AppSettings, the per-chat flags and
 * the per-app list all feed the result.
 */
package app.notify

import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.notification.ChatHeadStore
import app.notify2.ModeSource
import app.notifyfilter.store.AppSettings
import chat.MessengerApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationFilterTest {
    private val parts = CaptureParts(ApplicationProvider.getApplicationContext())
    private val store = ChatHeadStore(parts.context)
    private val settings = AppSettings(parts.context)
    private val pkg = MessengerApp.Viber.packageName

    private fun message(sender: String, body: String) =
        ChatMessage("id-$sender", pkg, sender, body, 5L, null, null, true)

    private fun visibility(m: ChatMessage) =
        onIo { NotificationFilter(m, store, settings, parts.chats).evaluateVisibility() }

    @Test
    fun receivedNotificationModeDecidesTheOwnNotification() = runBlocking {
        store.clearApps()
        store.saveState(ModeSource.AlwaysShow)
        assertEquals(true to false, visibility(message("Ann", "hi")))
        store.saveState(ModeSource.NeverShow)
        assertEquals(false to false, visibility(message("Ann", "hi")))

        // Custom: only messages whose sender or text matches a filter are shown.
        store.saveState(ModeSource.CustomShow)
        settings.addSenderFilter("ann")
        // The filter "ann" matches the sender "Anna K", so the match ignores case and accepts part
        // of the name.
        assertEquals(true to false, visibility(message("Anna K", "hi")))
        assertEquals(false to false, visibility(message("Bob", "hi")))
        // Removed so that the filter does not carry into the other test.
        settings.removeSenderFilter("ann")
    }

    @Test
    fun chatMuteAndRemoveOriginalFlagsApply() = runBlocking {
        store.clearApps()
        store.saveState(ModeSource.AlwaysShow)
        onIo { parts.chats.edit("Ann", pkg, null) { it.copy(isNotificationMuted = true, isRemoveOriginalChatAppNotification = true) } }
        // Muting turns off the own notification, and the remove-original flag sets the second
        // value.
        assertEquals(false to true, visibility(message("Ann", "hi")))

        // The per-app list removes the originals of every chat of that app.
        store.addApp(pkg)
        // Bob's chat has no flags, yet having the app in the list removes his original too.
        assertEquals(true to true, visibility(message("Bob", "hi")))
        store.clearApps()
    }
}
