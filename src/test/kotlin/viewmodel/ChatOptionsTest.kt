/*
 * Gets ChatOptionsViewModel from the app's running Koin for one message id, over three seeded
 * WhatsApp messages (two from Ann, one from Bob). Each menu action is driven in turn, and the test
 * polls, idling the main looper, until the chat settings read through parts.chats show the change.
 * The lock switch is then tried through Robolectric's biometric shadow and an activity taken to
 * the background and back, and finally the chat is deleted. Messages to the user are read from the
 * global RequestQueue. Koin is stopped after each test because the next test's Application starts
 * it again.
 */
package viewmodel

import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.notify.CaptureParts
import app.notify.onIo
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import chat.MessengerApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import tormemex.TormeMexAction
import java.time.Duration

/** The chat options sheet's view model as the app's Koin builds it: the chat's card, its switches, and deleting the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatOptionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * WhatsApp's package, the package of every seeded message and of every settings lookup.
     */
    private val wa = MessengerApp.WhatsApp.packageName

    @After
    fun stop() = stopKoin()

    /**
     * Loops for up to 10 s, running the main looper's posted work and sleeping 10 ms so background
     * work can move on; the final assertTrue fails the test with the last state if time ran out.
     */
    private fun awaitMain(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    /** The next message the view model gave the user. */
    private fun told() = runBlocking { withTimeout(5_000) { RequestQueue.requests.first() } }.message as ResolvableText.ConstantPayload

    @Test
    fun switchesChangeTheChatsSettingsAndDeleteRemovesTheChat() {
        val parts = CaptureParts(app) // empties the databases that the app's Koin reads
        val koin = GlobalContext.get() // the app's own Koin, started by the manifest's Application
        // Database writes run off the main thread through onIo.
        onIo {
            parts.dao.insertAll(listOf(
                ChatMessage("a1", wa, "Ann", "old", 1_000L, null, null, true),
                ChatMessage("a2", wa, "Ann", "new", 2_000L, null, null, true),
                ChatMessage("b1", wa, "Bob", "other", 3_000L, null, null, true),
            ))
        }
        // The id of one of Ann's messages picks her WhatsApp chat as the one the sheet is about.
        val vm = koin.get<ChatOptionsViewModel> { parametersOf("a2") }
        // The sheet is ready once its contact has loaded and all five menu items are there.
        awaitMain { vm.contact.value != null && vm.menuItems.value.size == 5 }
        // The count is 2 because a1 and a2 share sender and package; Bob's message is not counted.
        assertEquals("Ann" to 2, vm.contact.value!!.senderDisplayName to vm.contact.value!!.messagesCount)

        vm.onMenuAction(TormeMexAction.FlipMuteNotification)
        awaitMain { onIo { parts.chats.find("Ann", wa, null) }?.isNotificationMuted == true }
        vm.onMenuAction(TormeMexAction.FlipPinnedContact)
        // Pinning must leave mute on: each action flips only its own field.
        awaitMain { onIo { parts.chats.find("Ann", wa, null) }?.let { it.isNotificationMuted && it.isPinned } == true }
        // Waits until the menu shows mute on, so the second mute flip is taken from a view model
        // that already sees the first.
        awaitMain { vm.menuItems.value.first { it.action == TormeMexAction.FlipMuteNotification }.isChecked == true }
        vm.onMenuAction(TormeMexAction.FlipMuteNotification)
        awaitMain { onIo { parts.chats.find("Ann", wa, null) }?.isNotificationMuted == false }

        vm.onMenuAction(TormeMexAction.FlipIsCancelOriginalNotification)
        awaitMain { onIo { parts.chats.find("Ann", wa, null) }?.isRemoveOriginalChatAppNotification == true }

        // Lock: with no screen lock or biometrics the switch sends the user to the security settings; once the
        // device can authenticate (checked when the app comes back to the foreground), it locks the chat.
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        // Without screen lock or biometrics the lock switch cannot lock the chat yet.
        biometrics.setCanAuthenticate(false)
        // The security settings intent is read from this activity's shadow, so a resumed activity
        // must exist before the switch is flipped.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        vm.onMenuAction(TormeMexAction.FlipLockMessagesStatus)
        // The value of Settings.ACTION_SECURITY_SETTINGS.
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(activity.get()).nextStartedActivity.action)
        // The settings screen covers the app (the process goes to the background), the user sets a lock and comes back.
        activity.pause().stop()
        // Advances the main looper's clock by one second, running work that was delayed after the
        // stop before the app comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        biometrics.setCanAuthenticate(true)
        activity.start().resume()
        // The first menu item is expected to be the lock switch, activated once authentication is
        // possible.
        awaitMain { vm.menuItems.value.first().isActivated }
        vm.onMenuAction(TormeMexAction.FlipLockMessagesStatus)
        awaitMain { onIo { parts.chats.find("Ann", wa, null) }?.isMessagesLocked == true }
        // Locking must also tell the user, through the lockEnabled text.
        assertEquals(StringRes.lockEnabled, told().id)

        // Delete asks first; confirming deletes the chat's messages and settings, and says how many went.
        vm.onMenuAction(TormeMexAction.Delete)
        // Delete only raises the request for the confirmation; nothing is removed yet.
        assertTrue(vm.deleteRequestedFlow.value)
        vm.clearDeleteRequest()
        // Clearing the request and then calling deleteChat is the confirmed path.
        vm.deleteChat()
        // Only Bob's message may remain: both of Ann's are gone.
        awaitMain { onIo { parts.dao.observeAll().first() }.map { it.id } == listOf("b1") }
        // Ann's chat settings must be removed along with her messages.
        awaitMain { onIo { parts.chats.find("Ann", wa, null) } == null }
        val told = told()
        // The many-results text with the count 2, the number of messages that were removed.
        assertEquals(StringRes.refreshResultMany to listOf(2), told.id to told.args.toList())
    }
}
