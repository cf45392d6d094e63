/*
 * Checks the three rows of the chat-apps screen: the chosen apps' names, the chat-head mode and
 * the auto-delete summary. The selection repository runs over a fresh in-memory database and the
 * process-wide data store, and an inline MediaFlowStore hands that selection out as the
 * favourites. Each state is set in the stores, then a view model is built and polled until its
 * rows show it. The second half flips Telegram and the mode and builds a new view model to check
 * that it reads the new state.
 */
package settings.ui.chatapps

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.datastore.ChatAppSelectionRepository
import app.messaging.MessengerAppHelper
import app.notification.ChatHeadStore
import app.notify2.ModeSource
import cleanup.PackRepository
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import com.taldelia.nobluetick.core.shared.data.database.core.MessagesDatabase
import data.store.MediaFlowStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatAppsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every row must have a subtitle (the !! throws otherwise); each is resolved against the app's
     * resources.
     */
    private fun rowTexts(viewModel: ChatAppsViewModel): List<String> =
        viewModel.apps.value.map { it.subTitle!!.resolve(app) }

    /**
     * Polls up to 750 times with 20 ms between tries, about 15 s; it returns early once there are
     * exactly 3 rows with the expected texts, and on timeout it returns quietly so the assertion
     * after it reports the mismatch.
     */
    private fun waitFor(viewModel: ChatAppsViewModel, expected: List<String>) {
        repeat(750) {
            if (viewModel.apps.value.size == 3 && rowTexts(viewModel) == expected) return
            Thread.sleep(20)
        }
    }

    @Test
    fun rowsShowTheChosenAppsAndTheNotificationModeFromTheirStores() = runBlocking {
        val helper = MessengerAppHelper(app, PackRepository(Room.inMemoryDatabaseBuilder(app, MessagesDatabase::class.java).build().getMessageDao()))
        val selection = ChatAppSelectionRepository(app, helper, GeneralDataStore(app))
        // The favourites the app's store hands out: the chosen packages.
        val favourites = object : MediaFlowStore {
            // The favourites are the selection itself, so a toggle in the selection is what the
            // view model sees as a change of favourites.
            override fun observeFavorites(): Flow<Array<String>> = selection.distinctSelection
            // The remaining members are inert: observeAll emits nothing, and delete and rename
            // return null.
            override fun observeAll(): Flow<*> = emptyFlow<Unit>()
            override suspend fun deleteById(id: String): Any? = null
            override suspend fun rename(id: String, newName: String): Any? = null
        }
        val chatHeads = ChatHeadStore(app)
        // The third row's text is the fixed auto-delete summary string, the same in both halves.
        val autoDelete = app.getString(com.taldelia.nobluetick.R.string.auto_delete_summary)

        // The stores are process-wide, so each state is set here before a screen reads it.
        chatHeads.saveState(ModeSource.NeverShow)
        // Names are resolved from the stored packages and joined with joinToString's default ", ",
        // e.g. WhatsApp and Telegram give "WhatsApp, Telegram".
        val before = selection.distinctSelection.first().map { helper.resolveName(it) }
        val first = ChatAppsViewModel(selection, chatHeads, helper, favourites)
        waitFor(first, listOf(before.joinToString(), "Never show", autoDelete))
        assertEquals(listOf(before.joinToString(), "Never show", autoDelete), rowTexts(first))

        // toggleSelection flips Telegram in whichever direction the stored state calls for.
        selection.toggleSelection("org.telegram.messenger")
        chatHeads.saveState(ModeSource.AlwaysShow)
        val after = selection.distinctSelection.first().map { helper.resolveName(it) }
        // Holds only if the toggle flipped Telegram: if it was in before, it must be missing
        // after, and if it was missing before, it must be present after.
        assertEquals("Telegram" in before, "Telegram" !in after)
        // A new view model, not the first one, so the rows are built from the stores' current
        // state.
        val second = ChatAppsViewModel(selection, chatHeads, helper, favourites)
        waitFor(second, listOf(after.joinToString(), "Always show", autoDelete))
        assertEquals(listOf(after.joinToString(), "Always show", autoDelete), rowTexts(second))
    }
}
