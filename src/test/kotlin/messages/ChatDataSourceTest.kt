/*
 * Builds the chat data source as the legacy mode builds it, reads the first value of its all-chats
 * flow and of one app's flow, and checks the order of the sample chats, pinned chats first and
 * then the newest, plus the names and bodies shown for a group chat.
 */
package messages

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chat.MessengerApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The chats list's source in legacy mode (as the app's Koin module builds it when that mode is on): the sample chats. */
@RunWith(RobolectricTestRunner::class)
class ChatDataSourceTest {
    @Test
    fun legacyModeSourceGivesTheSampleChatsPinnedFirstThenNewest() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The second argument is resolved from Koin's GlobalContext, which must already be started
        // when the test runs.
        val source = ChatDataSource(app, GlobalContext.get().get())
        val all = runBlocking { source.observeAll().first() }
        assertEquals(
            listOf("sg1", "wa2", "m2", "tg2", "m1", "wb1", "tg1", "wa1", "v1", "sg2", "wb2", "v2"),
            all.map { it.messageId }
        )
        // For the third chat, m2, the group name is shown in place of the sender.
        assertEquals("Project Team" to "Meeting rescheduled to 3 PM today.", all[2].displayGroupOrSenderName to all[2].displayMessageBody)
        // One chat app's tab: its chats only.
        assertEquals(listOf("tg2", "tg1"), runBlocking { source.observeById(MessengerApp.Telegram.packageName).first() }.map { it.messageId })
    }
}
