package autostart.ui

import about.BuildInfo
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datastore.PreferencesRepository
import app.messaging.StoreLinks
import app.notify.waitUntil
import app.rating.RatingDialogListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.ui.dialogs2.clickDialogButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AutoStartDialogTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aMakerThatStopsAppsGetsTheDialogFromTheThirdLaunchAndItsButtonOpensTheMakersScreenOnce() {
        ShadowBuild.setManufacturer("Xiaomi")
        val preferences = PreferencesRepository(app)
        runBlocking { repeat(3) { preferences.incrementAppLaunches() } }
        val viewModel = AutoStartViewModel(preferences, BuildInfo(app), StoreLinks(app), SavedStateHandle())

        waitUntil { viewModel.dialogState.value?.show == true }
        val state = viewModel.dialogState.value!!
        assertEquals(true, state.show)
        assertEquals(BuildInfo.Brand.Xiaomi, state.brand)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AutoStartAlertDialogUi(state.brand, object : RatingDialogListener {
                override fun onRateClick() = viewModel.start()
                override fun onDismiss() = viewModel.dismissDialog()
            })
        }
        shadowOf(Looper.getMainLooper()).idle()
        clickDialogButton("Open settings")

        assertEquals("com.miui.securitycenter", shadowOf(app).nextStartedActivity.component!!.packageName)
        assertEquals(false, viewModel.dialogState.value!!.show)
        // Dismissing stores the answer, so later starts skip the prompt.
        waitUntil { !runBlocking { preferences.autoStartFlow.first() } }
        assertEquals(false, runBlocking { preferences.autoStartFlow.first() })
    }
}
