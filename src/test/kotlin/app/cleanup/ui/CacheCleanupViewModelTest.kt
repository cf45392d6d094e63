/*
 * Seeds three messages with plain ids into a test database, builds CacheCleanupViewModel over
 * them, and waits up to ten seconds for its progress to reach Finished. Afterwards each row must
 * be stored under the encoded form of its old id and marked as hashed. The only stored picture
 * must have moved out of its message into the picture store, and no row may remain under a plain
 * id.
 */
package app.cleanup.ui

import androidx.test.core.app.ApplicationProvider
import app.chat.ProgressState
import app.chat2.ChatMessage
import app.notify.CaptureParts
import app.notify.onIo
import app.notify.startFirebase
import chat.KeyBuilder
import chat.MessengerApp
import cleanup.BitmapRepository
import cleanup.RecordSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheCleanupViewModelTest {

    @Test
    fun migrationHashesIdsAndMovesPictures() {
        val parts = CaptureParts(ApplicationProvider.getApplicationContext())
        // Firebase is initialised before the view model is built, and the After step deletes every
        // Firebase app again.
        startFirebase(parts.context)
        val wa = MessengerApp.WhatsApp.packageName
        onIo {
            parts.dao.insertAll(listOf(
                ChatMessage("old-1", wa, "Ann", "a", 1L, "UElD", null, null),
                ChatMessage("old-2", wa, "Bob", "b", 2L, null, "Team", null),
                ChatMessage("old-3", wa, "Cy", "c", 3L, null, null, null)
            ))
        }
        // No start call follows, because building the view model is enough to begin the work. The
        // test only polls its state.
        val vm = CacheCleanupViewModel(wa, parts.packs, parts.bitmaps, RecordSource(parts.dao),
            BitmapRepository(parts.dao, parts.messages.getMessageQueryDao()))
        val end = System.currentTimeMillis() + 10_000
        // Polls in real time, bounded to ten seconds, because the work runs off the test thread.
        while (vm.progress.value != ProgressState.Finished.instance && System.currentTimeMillis() < end) Thread.sleep(10)

        assertEquals(3, vm.totalCount.value)
        assertEquals(3, vm.processedCount.value)
        val moved = onIo { parts.dao.findById(KeyBuilder.encodeString("old-1")) }!!
        assertEquals(true, moved.isIdHashed)
        assertNull(moved.bitmapString)
        // The picture is looked up by sender, app and group. The first message had no group, so
        // the group is null.
        assertEquals("UElD", onIo { parts.bitmaps.fetchEncoded("Ann", wa, null) })
        // The plain ids no longer resolve, yet the count for the app is still three, so the rows
        // were rekeyed rather than deleted.
        assertEquals(listOf(null, null, null), listOf("old-1", "old-2", "old-3").map { onIo { parts.dao.findById(it) } })
        assertEquals(3, onIo { parts.dao.countByPackage(wa) })
    }

    @After
    fun stopFirebase() = com.google.firebase.FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
}
