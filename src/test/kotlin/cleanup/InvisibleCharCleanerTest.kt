/*
 * Seeds two messages, one whose sender and group names are wrapped in Unicode direction-mark and
 * isolate characters and one plain. It then runs InvisibleCharCleaner over them through
 * RecordSource. It checks that the marks are gone from message "1" and that message "2" is
 * unchanged, including its null group name.
 */
package cleanup

import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.notify.CaptureParts
import app.notify.onIo
import chat.MessengerApp
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvisibleCharCleanerTest {

    @Test
    fun directionMarksLeaveTheStoredNamesAndOtherMessagesStayAsTheyAre() {
        val parts = CaptureParts(ApplicationProvider.getApplicationContext())
        val wa = MessengerApp.WhatsApp.packageName
        onIo {
            parts.dao.insertAll(listOf(
                ChatMessage("1", wa, "\u200EAnn\u200F", "hi", 1L, null, "\u2068Team\u2069", true),
                ChatMessage("2", wa, "Bob", "yo", 2L, null, null, true),
            ))
        }

        val cleaned = onIo { InvisibleCharCleaner(parts.packs, RecordSource(parts.dao)).cleanInvisibleChars() }

        // Only message "1" holds marks, so the count that cleanInvisibleChars returns must be
        // exactly 1.
        assertEquals(1, cleaned)
        val stored = onIo { parts.dao.observeAll().first() }.associate { it.id to (it.senderName to it.groupName) }
        assertEquals(mapOf("1" to ("Ann" to "Team"), "2" to ("Bob" to null)), stored)
    }
}
