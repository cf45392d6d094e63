/*
 * Feeds the app's notification listener hand-built StatusBarNotifications, then checks what the
 * app stores or posts in response. Each test first sets a persisted choice through the app's own
 * stores, which outlives the test, and undoes it in finally even when an assertion fails. The
 * listener does its work off the test thread, so results are polled with waitUntil, reading
 * through onIo, rather than read right after posting.
 */
package com.taldelia.nobluetick.services

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Person
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.datastore.ChatAppSelectionRepository
import app.notification.ChatHeadStore
import app.notify.CaptureParts
import app.notify.onIo
import app.notify.waitUntil
import app.notify2.ModeSource
import chat.MessengerApp
import com.taldelia.nobluetick.activities.BubbleActivity
import com.taldelia.nobluetick.activities.UserSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Chat-app notifications as Android hands them to the app's listener, and what the app makes of them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyNLSTest {
    /**
     * JUnit builds a new instance for each test, so these three are made again for every test,
     * after the Application's onCreate has run.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val parts = CaptureParts(app) // empties the databases that the app's Koin reads
    /**
     * Building through Robolectric runs the service's onCreate. The tests then call
     * onNotificationPosted on it directly, as the system would.
     */
    private val listener = Robolectric.buildService(MyNLS::class.java).create().get()

    /**
     * Builds a message-category notification and delivers it to the listener. A null self still
     * puts the messaging-person key into the extras, with a null value.
     */
    private fun post(pkg: String, title: String, text: String, time: Long, self: String? = null, tag: String? = null) {
        val notification = Notification.Builder(app, "chat").setContentTitle(title).setContentText(text).setWhen(time)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .addExtras(bundleOf(Notification.EXTRA_MESSAGING_PERSON to self?.let { Person.Builder().setName(it).build() }))
            .build()
        // The post time serves as the StatusBarNotification's post time and, cut to Int, as its
        // id; 2_000L gives id 2000. The package is passed as both the package and the op package,
        // and uid and pid are 0.
        listener.onNotificationPosted(StatusBarNotification(pkg, pkg, time.toInt(), tag, 0, 0, notification, Process.myUserHandle(), null, time))
    }

    @Test
    fun aTelegraphMessageIsTakenOnlyWithTheUsersOwnName() {
        val pkg = MessengerApp.Telegraph.packageName
        // The user picks Telegraph among the chat apps (the choice outlives the test: taken back after it).
        val selection = GlobalContext.get().get<ChatAppSelectionRepository>()
        runBlocking { selection.toggleSelection(pkg) }
        try {
            // Ann's notification has no messaging person, while Bob's names the user as Me. Only
            // Bob's is expected to be stored.
            post(pkg, "Ann", "no self name", 1_000L)
            post(pkg, "Bob", "with a self name", 2_000L, self = "Me")
            // Blocks until exactly one row for Telegraph is stored.
            waitUntil { onIo { parts.dao.countByPackage(pkg) } == 1 }
            // The first one, posted before, has had its time too.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            assertEquals(listOf("with a self name"), onIo { parts.dao.observeAll().first() }.map { it.messageBody })
        } finally {
            // Toggling the same package a second time takes the selection back for the following
            // tests.
            runBlocking { selection.toggleSelection(pkg) }
        }
    }

    @Test
    fun theBubbleOfAMessagesOwnNotificationOpensItsChat() {
        val store = ChatHeadStore(app)
        // AlwaysShow makes the app post a bubble for the chat notification. NeverShow is written
        // back in finally.
        runBlocking { store.saveState(ModeSource.AlwaysShow) }
        try {
            // Without this grant, the app's own notification could not be posted on newer API
            // levels, and waitUntil below would never be met.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            // WhatsApp's chat notifications are the tagged ones.
            post(MessengerApp.WhatsApp.packageName, "Ann", "see you at 8", 3_000L, tag = "chat")
            waitUntil { manager.allNotifications.isNotEmpty() }
            // single() fails if the app posted more than one notification. The bubble's
            // PendingIntent is required to be present.
            val bubble = manager.allNotifications.single().bubbleMetadata!!.intent!!

            val session = UserSession()
            // The shadow's savedIntent is the Intent that the PendingIntent wraps. It is opened in
            // BubbleActivity as the bubble would open it.
            session.open(BubbleActivity::class.java, shadowOf(bubble).savedIntent)
            val shown = session.awaitText("see you at 8")
            // The shown texts are the failure message, so a failure reports what the chat
            // displayed.
            assertTrue(shown.toString(), shown.any { "Ann" in it })
        } finally {
            runBlocking { store.saveState(ModeSource.NeverShow) }
        }
    }
}
