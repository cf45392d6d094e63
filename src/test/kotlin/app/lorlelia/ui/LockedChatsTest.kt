/*
 * Builds MainViewModel over the CaptureParts database and checks lockedChats. Only chats marked
 * locked appear, with one row per chat carrying its newest message, and the list updates as
 * messages arrive and chats are locked. Writes run through onIo, and reads poll the view model's
 * flows with waitUntil.
 */
package app.lorlelia.ui

import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.messaging.TripleMapper
import app.model2.ColorPicker
import app.notify.CaptureParts
import app.notify.onIo
import app.notify.waitUntil
import app.pages.ListFilter
import chat.MessengerApp
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockedChatsTest {

    @Test
    fun lockedChatsListShowsOnlyLockedChatsOfTheSelectedApp() {
        val parts = CaptureParts(ApplicationProvider.getApplicationContext())
        val wa = MessengerApp.WhatsApp.packageName
        onIo {
            // Ann has two messages, at 10 and 30; only the one at 30 is expected, since a chat
            // shows its newest.
            parts.dao.insertAll(listOf(
                ChatMessage("1", wa, "Ann", "secret", 10L, null, null, null),
                ChatMessage("2", wa, "Bob", "open", 20L, null, null, null),
                ChatMessage("3", wa, "Ann", "newer secret", 30L, null, null, null),
            ))
            // Locks Ann's chat for this app only; Bob's stays open and so must not appear at
            // first.
            parts.chats.edit("Ann", wa, null) { it.copy(isMessagesLocked = true) }
        }
        val filter = ListFilter(parts.context, parts.helper, TripleMapper(), parts.context.resources, ColorPicker())
        val vm = MainViewModel(parts.chats, parts.packs, GeneralDataStore(parts.context), filter, parts.bitmaps)

        waitUntil { vm.lockedChats.value.isNotEmpty() }
        // The selected app is the one whose package the messages were stored under.
        assertEquals(MessengerApp.WhatsApp, vm.selected.value)
        assertEquals(listOf("Ann" to "newer secret"), vm.lockedChats.value.map { it.displayGroupOrSenderName to it.displayMessageBody })
        assertEquals(false, vm.empty.value)

        // A new message in Ann's chat, then Bob's chat locked: Ann's chat shows once, with it.
        onIo {
            parts.dao.insertAll(listOf(ChatMessage("4", wa, "Ann", "newest secret", 40L, null, null, null)))
            parts.chats.edit("Bob", wa, null) { it.copy(isMessagesLocked = true) }
        }
        // Waits for two rows; the equality then shows Ann once, with message 4, followed by Bob.
        waitUntil { vm.lockedChats.value.size >= 2 }
        assertEquals(listOf("Ann" to "newest secret", "Bob" to "open"), vm.lockedChats.value.map { it.displayGroupOrSenderName to it.displayMessageBody })
    }
}
