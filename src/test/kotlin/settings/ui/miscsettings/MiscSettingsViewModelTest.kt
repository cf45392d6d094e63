/*
 * Builds the misc-settings view model over two stores, MediaSettings and MediaPreferences, each
 * with a confirm-delete and an auto-play flow. Two toggles are clicked, and the test checks that
 * the four rows and the four stored values changed only where a toggle pointed.
 */
package settings.ui.miscsettings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datastore2.MediaPreferences
import app.notify.waitUntil
import app.settings.FaqAction
import app.settings3.MediaSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiscSettingsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun eachToggleFlipsOnlyItsOwnStoredSetting() {
        val statuses = MediaSettings(app)
        val media = MediaPreferences(app)
        val viewModel = MiscSettingsViewModel(statuses, media)
        waitUntil { viewModel.items.value.isNotEmpty() }
        // Rows run statuses' confirm-delete, statuses' auto-play, media's confirm-delete, media's
        // auto-play, as the stored checks below match them, and all four start on.
        assertEquals(listOf(true, true, true, true), viewModel.items.value.map { it.isChecked })

        // Flips the first row's setting and the fourth row's setting, leaving the two in between
        // as they were.
        viewModel.onItemClicked(FaqAction.ReverseStatusesConfirmDelete)
        viewModel.onItemClicked(FaqAction.ReverseAutoPlayMediaVideo)
        // The clicks write to the stores asynchronously, so the test waits for the rows to show
        // both flips.
        waitUntil { viewModel.items.value.map { it.isChecked } == listOf(false, true, true, false) }

        assertEquals(listOf(false, true, true, false), viewModel.items.value.map { it.isChecked })
        runBlocking {
            assertEquals(false, statuses.confirmDeleteFlow.first())
            assertEquals(true, statuses.autoPlayFlow.first())
            assertEquals(true, media.confirmDeleteFlow.first())
            // Each store is read directly, to prove the flips reached storage and not only the
            // rows.
            assertEquals(false, media.autoPlayFlow.first())
        }
    }
}
