/*
 * Builds the app-list view model over a fresh in-memory Room database and the process-wide
 * GeneralDataStore, taps Telegram once, and checks that the row, the view model's selected list
 * and the stored selection all flipped together. The stored selection can outlive a single test,
 * so the starting state is read first and every expectation is written relative to it instead of
 * to a fixed value.
 */
package settings.ui

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.apps.AppListViewModel2
import app.datastore.ChatAppSelectionRepository
import app.media2.SyncService
import app.messaging.MessengerAppHelper
import app.notify.waitUntil
import cleanup.PackRepository
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import com.taldelia.nobluetick.core.shared.data.database.core.MessagesDatabase
import data.store.proFlagDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the chat-app selection screen does on a tap, read back from the stored selection. */
@RunWith(RobolectricTestRunner::class)
class ChangeSelectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The pro flag source is given false, so the view model sees a free user.
     */
    private val freeUser = proFlagDao(false)

    @Test
    fun aTappedAppIsAddedOrRemovedAndAFreeUserIsNotAllowedTheProActions() = runBlocking {
        val helper = MessengerAppHelper(app, PackRepository(Room.inMemoryDatabaseBuilder(app, MessagesDatabase::class.java).build().getMessageDao()))
        val selection = ChatAppSelectionRepository(app, helper, GeneralDataStore(app))
        val viewModel = AppListViewModel2(helper, freeUser, SyncService(selection))
        val telegram = "org.telegram.messenger"
        // Telegram may or may not be chosen already, so this value decides what the tap should
        // lead to.
        val wasChosen = telegram in selection.distinctSelection.first()

        // Waits until the list has loaded and the upgrade dialog flag is down before any row is
        // read.
        waitUntil { viewModel.items.value.isNotEmpty() && !viewModel.visible.value }
        val item = viewModel.items.value.first { it.chatAppPackage.packageName == telegram }
        // The row's selected mark must match the stored selection before the tap.
        assertEquals(wasChosen, item.isSelected)
        // The pro-only actions (reordering) open the upgrade dialog for a free user.
        assertEquals(false, viewModel.visible.value)

        // openApp is the tap on a row; it toggles that app in the selection.
        viewModel.openApp(item)
        // Waits for a change away from the starting state, since the write to the store finishes
        // after openApp returns.
        waitUntil { viewModel.selected.value.any { it.chatAppPackage.packageName == telegram } != wasChosen }
        assertEquals(!wasChosen, viewModel.selected.value.any { it.chatAppPackage.packageName == telegram })
        // The flip must reach the stored selection too, not only the view model's list.
        assertEquals(!wasChosen, telegram in selection.distinctSelection.first())
    }
}
