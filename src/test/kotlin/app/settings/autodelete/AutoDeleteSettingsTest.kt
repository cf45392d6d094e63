/*
 * Exercises the auto-delete view model with the calls the screen makes and reads each result back
 * from ContactRepository, the store both share. The test sets the all-apps row and one per-app
 * rule, then removes the per-app rule again. It also checks the selector's offered apps against
 * the stored rules. Each write is followed by waitUntil on the repository flows because the view
 * model stores asynchronously. The After hook turns the all-apps rule off again.
 */
package app.settings.autodelete

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.apps.AppListViewModel
import app.messaging.MessengerAppHelper
import app.notify.waitUntil
import app.notify2.AutoDeleteParams
import app.notify2.TimeUnit2
import app.notifyfilter.store.ContactRepository
import cleanup.PackRepository
import com.taldelia.nobluetick.core.shared.data.database.core.MessagesDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calls the auto-delete screen makes on its view model, read back from the rules' store. */
@RunWith(RobolectricTestRunner::class)
class AutoDeleteSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The rules' store is one per process: with the rule for all apps left on, a later test's app
    // start deletes that test's messages.
    @After
    fun ruleOff() = runBlocking { ContactRepository(app).setEnabled(false) }

    @Test
    fun theAllAppsRowAndAPerAppRuleAreStoredAsTheScreenSetsThem() = runBlocking {
        val repository = ContactRepository(app)
        // The helper gets its message DAO from an in-memory Room database, so the test writes no
        // database file.
        val helper = MessengerAppHelper(app, PackRepository(Room.inMemoryDatabaseBuilder(app, MessagesDatabase::class.java).build().getMessageDao()))
        val viewModel = AppListViewModel(repository, helper)
        val telegram = "org.telegram.messenger"

        // The all-apps row: switch on, period typed, unit picked.
        viewModel.setEnabled(true)
        // removeAt takes the typed period as text; the all-apps status below reads it back as 3.
        viewModel.removeAt("3")
        viewModel.deleteItem(TimeUnit2.Days.name)
        // A chat app picked in the selector, then its own switch, period and unit.
        viewModel.addFilter(telegram)
        // The per-app setters below change an existing rule, so the test waits until addFilter has
        // stored one for the package.
        waitUntil { runBlocking { repository.getAutoDeleteParams().first().any { it.appPackName == telegram } } }
        viewModel.setItemFlag(true, telegram)
        viewModel.setItemIndex("5", telegram)
        viewModel.renameItem(TimeUnit2.Hours.name, telegram)
        // Both period 5 and unit Hours must be stored before the reads below, since the three
        // per-app writes land separately.
        waitUntil { runBlocking { repository.getAutoDeleteParams().first().any { it.period == 5 && it.unit == TimeUnit2.Hours } } }

        val status = repository.getItems().first()
        // Compared as one Triple, so a failure shows the switch, period and unit together.
        assertEquals(Triple(true, 3, TimeUnit2.Days), Triple(status.isActivated, status.period, status.unit))
        assertTrue(AutoDeleteParams(telegram, true, 5, TimeUnit2.Hours) in repository.getAutoDeleteParams().first())
        // An app with a rule is no longer offered in the selector.
        waitUntil { viewModel.resultLiveData.value?.none { it.packName == telegram } == true }
        assertTrue(viewModel.resultLiveData.value!!.none { it.packName == telegram })

        // The row's delete button drops the rule.
        viewModel.removeFilter(telegram)
        waitUntil { runBlocking { repository.getAutoDeleteParams().first().none { it.appPackName == telegram } } }
        assertTrue(repository.getAutoDeleteParams().first().none { it.appPackName == telegram })
    }
}
