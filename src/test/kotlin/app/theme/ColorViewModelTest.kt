/*
 * Drives ColorViewModel with real preference stores, a FeedbackMailer, and a PermissionRepository
 * given a pro flag of true. An empty request only sets a message in SessionStateHolder. Picked HSV
 * colours are converted to Compose colours. A request for them starts a chooser around a mail
 * intent whose text lists the colours as ARGB hex.
 */
package app.theme

import android.app.Application
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.datastore.PreferencesRepository
import app.feedback.FeedbackMailer
import app.messaging.SessionStateHolder
import app.notify.waitUntil
import app.permission.state.PermissionRepository
import app.theme3.ThemePreferences
import com.godaddy.android.colorpicker.HsvColor
import data.store.proFlagDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColorViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val dao = proFlagDao(true)

    @Test
    fun pickedColoursAreShownAndAConfirmedRequestGoesOutByMail() {
        val prefs = ThemePreferences(app)
        val viewModel = ColorViewModel(prefs, PreferencesRepository(app), FeedbackMailer(app), PermissionRepository(prefs, dao))

        // Confirming before any colour is picked only leaves a message.
        viewModel.requestColors(emptyList())
        assertNotNull(SessionStateHolder.INSTANCE.state.value)

        // Hue 0 and hue 240 at full saturation, value and alpha are pure red and pure blue.
        viewModel.postColors(listOf(HsvColor(0f, 1f, 1f, 1f), HsvColor(240f, 1f, 1f, 1f)))
        assertEquals(listOf(Color.Red, Color.Blue), viewModel.colorsLiveData.value)

        viewModel.requestColors(viewModel.colorsLiveData.value!!)
        var chooser: Intent? = null
        // Keeps the first started activity found; the wait ends as soon as one exists.
        waitUntil { shadowOf(app).nextStartedActivity.also { chooser = it } != null }
        val mail = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Red and blue become #FFFF0000 and #FF0000FF: alpha first, then red, green and blue.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("requested colors:#FFFF0000, #FF0000FF"))
    }
}
