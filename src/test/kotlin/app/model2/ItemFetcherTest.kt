/*
 * Stores five messages across a group chat, one sender's chat and a third sender, then checks
 * which messages ItemFetcher loads for three selected ids.
 */
package app.model2

import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.notify.CaptureParts
import app.notify.onIo
import chat.MessengerApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chats list, sharing the selected chats: each selected id brings every message of its chat. */
@RunWith(RobolectricTestRunner::class)
class ItemFetcherTest {
    private val parts = CaptureParts(ApplicationProvider.getApplicationContext())
    private val pkg = MessengerApp.WhatsApp.packageName

    private fun store(id: String, sender: String, group: String?, time: Long) {
        // A null group makes a one-to-one chat with the sender; all rows share the package and
        // differ only in id, names and time.
        onIo { parts.dao.insert(ChatMessage(id, pkg, sender, "text $id", time, null, group, true)) }
    }

    @Test
    fun selectedChatsLoadAllTheirMessages() {
        store("t1", "Ann", "Team", 1_000L)
        store("t2", "Bob", "Team", 2_000L)
        store("c1", "Carl", null, 3_000L)
        store("c2", "Carl", null, 4_000L)
        store("d1", "Dan", null, 5_000L)

        // A group chat picked by one of its messages, a sender's chat, and an id that no longer exists.
        val loaded = onIo { ItemFetcher(parts.packs).loadAllItems(listOf("t1", "c2", "gone")) }

        // t1 brings the whole Team chat (t2, t1) and c2 brings Carl's chat (c2, c1), each newest
        // first; "gone" adds nothing, and Dan's d1 was never selected.
        assertEquals(listOf("t2", "t1", "c2", "c1"), loaded.map { it.id })
    }
}
