/*
 * Inserts four messages from two messenger apps at known ages, configures auto-deletion through
 * ContactRepository, and runs ExpirationRepository's cleanup to completion. Each message is judged
 * by its own app's rule if it has one, and otherwise by the rule for all apps. The test then
 * undoes its settings.
 */
package app.core

import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.notify.CaptureParts
import app.notify.onIo
import app.notifyfilter.store.ContactRepository
import chat.MessengerApp
import cleanup.BitmapRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoDeleteTest {

    @Test
    fun oldMessagesGoByTheirAppRuleOrTheRuleForAll() = runBlocking {
        val parts = CaptureParts(ApplicationProvider.getApplicationContext())
        val settings = ContactRepository(parts.context)
        val wa = MessengerApp.WhatsApp.packageName
        val tg = MessengerApp.Telegram.packageName
        // This is an hour in milliseconds, so hour / 6 is ten minutes.
        val hour = 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        onIo {
            // The messages are 72 hours, 24 hours, 2 hours and 10 minutes old.
            parts.dao.insertAll(listOf(
                ChatMessage("wa-old", wa, "Ann", "a", now - 72 * hour, null, null, true),
                ChatMessage("wa-new", wa, "Ann", "b", now - 24 * hour, null, null, true),
                ChatMessage("tg-old", tg, "Bob", "c", now - 2 * hour, null, null, true),
                ChatMessage("tg-new", tg, "Bob", "d", now - hour / 6, null, null, true)
            ))
        }
        // WhatsApp: its own rule, 2 days. All other apps: 1 hour.
        settings.update(wa, ContactRepository.Action.Add)
        settings.setItemFlag(true, wa)
        settings.setItemIndex(wa, 2)
        settings.renameItem(wa, "Days")
        settings.setEnabled(true)
        settings.removeAt(1)
        settings.deleteItem("Hours")
        // Only the app that has its own rule appears among the per-app parameters.
        assertEquals(listOf(wa), settings.getAutoDeleteParams().first().map { it.appPackName })

        val expiration = ExpirationRepository(settings, BitmapRepository(parts.dao, parts.messages.getMessageQueryDao()))
        val job = Job()
        // The scope's parent is job, so joining job's children waits for everything launchCleanup
        // started in it.
        expiration.launchCleanup(CoroutineScope(Dispatchers.IO + job))
        job.children.forEach { it.join() }

        val left = onIo { parts.dao.observeAll().first() }.map { it.id }.sorted()
        // 72 hours is past two days and 2 hours is past one hour, so those messages go. The
        // 24-hour and 10-minute messages stay.
        assertEquals(listOf("tg-new", "wa-new"), left)
        // Removes the per-app rule and switches auto-delete off again before the test ends.
        settings.update(wa, ContactRepository.Action.Remove)
        settings.setEnabled(false)
    }
}
