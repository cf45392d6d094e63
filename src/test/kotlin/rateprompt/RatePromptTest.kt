/*
 * Drives the rating prompt's view model from real preferences and a real message store on a
 * Robolectric activity. Three launches alone don't make the prompt due; storing one message does.
 * The dialog is then composed the way the main activity wires it, and clicking Later must hide the
 * prompt. Firebase is started for the test and deleted afterwards.
 */
package rateprompt

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.chat2.ChatMessage
import app.datastore.PreferencesRepository
import app.messaging.StoreLinks
import app.notify.CaptureParts
import app.notify.onIo
import app.notify.startFirebase
import app.notify.waitUntil
import app.rating.RatingDialogListener
import app.torreza.RatePromptStore
import app.ui.dialogs2.click
import app.ui.dialogs2.latestDialogNodes
import app.ui.dialogs2.nodeText as text
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ratingprompt.RatingPrompt

@RunWith(RobolectricTestRunner::class)
class RatePromptTest {

    @Test
    fun dialogIsDueAfterThreeLaunchesWithAMessageAndLaterPutsItOff() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val parts = CaptureParts(activity.applicationContext)
        // Firebase must be running before the view model and the stores are built, and the @After
        // method removes it again.
        startFirebase(parts.context)
        val preferences = PreferencesRepository(parts.context)
        // Three launches are counted before the view model reads the preferences.
        runBlocking { repeat(3) { preferences.incrementAppLaunches() } }
        val vm = RatePromptViewModel(preferences, RatePromptStore(parts.context), parts.packs, StoreLinks(parts.context))
        shadowOf(Looper.getMainLooper()).idle()
        // With three launches but no message stored yet, the prompt stays hidden.
        assertEquals(false, vm.isPromptVisible.value)

        // Storing a message on the IO dispatcher makes the prompt due; waitUntil then polls until
        // the flag turns on.
        onIo { parts.dao.insertAll(listOf(ChatMessage("m-1", "com.whatsapp", "Ann", "hi", 1L, null, null, null))) }
        waitUntil { vm.isPromptVisible.value }
        assertEquals(true, vm.isPromptVisible.value)

        // Wired as the main activity wires it.
        activity.setContent {
            if (vm.isPromptVisible.collectAsState().value) {
                RatingPrompt(object : RatingDialogListener {
                    override fun onLaterClick() = vm.onPromptNeutral()
                    override fun onRateClick() = vm.onPromptConfirmed()
                    override fun onDismiss() = vm.onPromptDismissed()
                })
            }
        }
        // Running the looper's queue lets the dialog compose before its nodes are read.
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = latestDialogNodes()
        val texts = nodes.map(::text)
        assertTrue(texts.toString(), texts.containsAll(listOf("Rate the app", "Rate", "Later")))

        // && binds tighter than ||, so this finds the first clickable node that either has a child
        // whose text is Later or has the text Later itself.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> text(c) == "Later" } || text(it) == "Later" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .click()
        // onPromptNeutral puts the prompt off, so the flag turns off again.
        waitUntil { !vm.isPromptVisible.value }
        assertEquals(false, vm.isPromptVisible.value)
    }

    @After
    fun stopFirebase() = com.google.firebase.FirebaseApp.getApps(androidx.test.core.app.ApplicationProvider.getApplicationContext()).forEach { it.delete() }
}
