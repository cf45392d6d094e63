/*
 * Robolectric tests that post chat notifications to NotificationHandler. A notification posted
 * twice is stored once and handed on once. A notification without text is skipped before any job
 * starts.
 */
package app.notify

import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import chat.KeyBuilder
import chat.MessengerApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationCaptureTest {

    @Test
    fun chatNotificationIsStoredOnceAndHandedOn() {
        val parts = CaptureParts(ApplicationProvider.getApplicationContext())
        val pkg = MessengerApp.WhatsApp.packageName
        val handed = mutableListOf<ChatMessage>()

        // The title "Family: Ann" is split into the group Family and the sender Ann.
        val sbn = chatNotification(parts.context, pkg, "Family: Ann", "see you at 8", 1_000L)
        // awaitOnMain waits for the returned job, since the handing on happens on the main thread.
        parts.handler.onNotificationPosted(sbn) { handed += it }.awaitOnMain()
        // The same notification again is a repeat and is not stored or handed on twice.
        parts.handler.onNotificationPosted(sbn) { handed += it }.awaitOnMain()

        // The stored id is built from group, sender, package and post time.
        val id = KeyBuilder.buildKey("Family", "Ann", pkg, 1_000L)
        val stored = onIo { parts.dao.findById(id) }!!
        assertEquals("Ann", stored.senderName)
        assertEquals("Family", stored.groupName)
        assertEquals("see you at 8", stored.messageBody)
        // Only one row for the package, although the notification was posted twice.
        assertEquals(1, onIo { parts.dao.countByPackage(pkg) })
        assertEquals(listOf(id), handed.map { it.id })
    }

    @Test
    fun notificationWithoutTextIsSkipped() {
        val parts = CaptureParts(ApplicationProvider.getApplicationContext())
        val pkg = MessengerApp.Telegram.packageName
        val job = parts.handler.onNotificationPosted(chatNotification(parts.context, pkg, "Bob", null, 2_000L)) {}
        // No job is returned when the text is null, and nothing is stored.
        assertNull(job)
        assertEquals(0, onIo { parts.dao.countByPackage(pkg) })
    }
}
