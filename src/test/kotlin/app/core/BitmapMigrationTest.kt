/*
 * Runs BitmapMigrator over two stored messages, one carrying a picture string and one without, and
 * waits for every job it launched on the supplied scope. The picture must move into the picture
 * store under sender, app and group, which leaves exactly one stored picture and a cleared field
 * in its message. The other message must keep its body unchanged.
 */
package app.core

import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.datastore.PreferencesRepository
import app.notify.CaptureParts
import app.notify.onIo
import app.notify.startFirebase
import chat.MessengerApp
import cleanup.BitmapRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapMigrationTest {

    @Test
    fun aPictureKeptInAMessageMovesToTheSendersPictures() {
        val parts = CaptureParts(ApplicationProvider.getApplicationContext())
        // Any leftover Firebase app is deleted first, so startFirebase sets up a fresh one.
        com.google.firebase.FirebaseApp.getApps(parts.context).forEach { it.delete() }
        startFirebase(parts.context)
        val wa = MessengerApp.WhatsApp.packageName
        onIo {
            parts.dao.insertAll(listOf(
                ChatMessage("1", wa, "Ann", "hi", 1L, "QUJD", "Team", null),
                ChatMessage("2", wa, "Bob", "yo", 2L, null, null, null),
            ))
        }
        val migrator = BitmapMigrator(
            parts.packs, parts.bitmaps,
            BitmapRepository(parts.dao, parts.messages.getMessageQueryDao()),
            PreferencesRepository(parts.context),
        )

        val job = Job()
        migrator.migrateBitmaps(CoroutineScope(Dispatchers.IO + job))
        // migrateBitmaps launches into the given scope, so joining job's children blocks until
        // those launches finish.
        runBlocking { job.children.forEach { it.join() } }

        assertEquals("QUJD", onIo { parts.bitmaps.fetchEncoded("Ann", wa, "Team") })
        // The message without a picture adds nothing to the store.
        assertEquals(1, onIo { parts.bitmaps.count() })
        assertNull(onIo { parts.dao.findById("1") }!!.bitmapString)
        assertEquals("yo", onIo { parts.dao.findById("2") }!!.messageBody)
    }

    @After
    fun stopFirebase() = com.google.firebase.FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
}
