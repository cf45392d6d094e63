/*
 * Checks that the received-notification criteria round-trip through a Koin graph built for the
 * test. The graph holds two singletons for the stores and two factories that take each view model
 * from the app's factory classes. The test first resets the shared store, then drives mode,
 * per-app and select-all changes on one view model and sender chips on the other. Every change is
 * followed by until, which polls because the writes land asynchronously. The mode is set before
 * the chips are edited, so the last assertion can show that chip edits leave it alone.
 */
package app.pelnedor

import app.media7.until
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di2.HistoryVmFactory
import app.di2.SyncVmFactory
import app.notification.ChatHeadStore
import app.notifications.ui.ReceivedPelneDorUiState
import app.notify2.ModeSource
import app.notifyfilter.store.AppSettings
import apps.AppInfoViewModel
import apps.AppSelectionViewModel
import chat.MessengerApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Received-notification criteria, through the view models PelneDorScreen takes from the app's
 * factories: the mode (always, never, custom), the apps whose original notification is removed,
 * and the custom criteria.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCriteriaTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun modeAppsAndCustomCriteriaAreStored() = runBlocking {
        stopKoin() // the app's own Koin, started by the manifest's Application
        val koin = startKoin {
            androidContext(app)
            modules(module {
                // Singles, so the store the test reads is the same one both view models were built
                // over.
                single { ChatHeadStore(get()) }
                single { AppSettings(get()) }
                // Each factory passes its Koin scope and parameters to the app's factory class and
                // casts the result; a wrong type fails here with a ClassCastException.
                factory { HistoryVmFactory().create(this, it) as AppInfoViewModel }
                factory { SyncVmFactory().create(this, it) as AppSelectionViewModel }
            })
        }.koin
        val store = koin.get<ChatHeadStore>()
        // The store outlives one test in this process, so it starts from values set here.
        store.saveState(ModeSource.NeverShow)
        store.clearApps()
        val criteria = koin.get<AppInfoViewModel>()
        // Waits until the view model's flow reflects the reset, so later changes start from
        // NeverShow with no apps.
        until { criteria.criteriaFlow.value == ReceivedPelneDorUiState(ModeSource.NeverShow, emptyList()) }

        criteria.setMode(ModeSource.CustomShow)
        criteria.toggleApp(true, MessengerApp.Telegram)
        until { criteria.criteriaFlow.value == ReceivedPelneDorUiState(ModeSource.CustomShow, listOf(MessengerApp.Telegram)) }
        criteria.onSelectAll(true)
        // Select-all on must yield every entry of MessengerApp.all(), not only the app toggled
        // before.
        until { criteria.criteriaFlow.value.appsToRemoveOriginal == MessengerApp.all() }
        criteria.onSelectAll(false)
        // This is checked on the store rather than the view model, so the deselection is known to
        // be stored and not only shown.
        until { runBlocking { store.appsFlow.first() }.isEmpty() }

        val custom = koin.get<AppSelectionViewModel>()
        // The starting chips are whatever the store already holds; later checks compare against
        // this snapshot with "Zed" added or removed.
        val senders = custom.chips.first()
        custom.addChip("Zed")
        until { runBlocking { custom.chips.first() } == senders + "Zed" }
        custom.onChipClick("Zed")
        until { runBlocking { custom.chips.first() } == senders }
        assertEquals(ModeSource.CustomShow, store.stateFlow.first())
    }
}
