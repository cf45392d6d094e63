package settings.ui.miscsettings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.datastore2.MediaPreferences
import app.settings.FaqAction
import app.settings3.MediaSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiscSettingsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun eachToggleFlipsOnlyItsOwnStoredSetting() {
        val statuses = MediaSettings(app)
        val media = MediaPreferences(app)
        val viewModel = MiscSettingsViewModel(statuses, media)
        settle { viewModel.items.value.isNotEmpty() }
        assertEquals(listOf(true, true, true, true), viewModel.items.value.map { it.isChecked })

        viewModel.onItemClicked(FaqAction.ReverseStatusesConfirmDelete)
        viewModel.onItemClicked(FaqAction.ReverseAutoPlayMediaVideo)
        settle { viewModel.items.value.map { it.isChecked } == listOf(false, true, true, false) }

        assertEquals(listOf(false, true, true, false), viewModel.items.value.map { it.isChecked })
        runBlocking {
            assertEquals(false, statuses.confirmDeleteFlow.first())
            assertEquals(true, statuses.autoPlayFlow.first())
            assertEquals(true, media.confirmDeleteFlow.first())
            assertEquals(false, media.autoPlayFlow.first())
        }
    }
}
