/*
 * Composes DisplaySettingsScreenUi in a plain ComponentActivity, using the app's Koin modules and
 * a SettingsViewModel made by StoreSessionFactory, and drives the preview-rows stepper through
 * Compose semantics nodes. Every read of the nodes first advances the main looper so that pending
 * recompositions are applied. The until helper polls with looper time for up to ten seconds and
 * fails with the texts on screen. Starting from 4, the increase button writes 5, a second press
 * leaves 5, and the decrease button writes 4 back to GeneralDataStore.
 */
package app.display

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.di.AppModule.appModule
import app.di2.AppModule3.module as appModule3
import app.di2.StoreSessionFactory
import app.nav.LocalNavController
import app.ui.dialogs2.click
import app.ui.dialogs2.nodeText
import app.ui.dialogs2.semanticsNodes
import app.ui.dialogs2.texts
import app.notify.startFirebase
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import core.di.baseModule
import di.repositoriesModule
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The display settings screen: its rows, and the preview-rows control that writes the stored count within 1..5. */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the list composes its last row, the preview-rows one.
@Config(qualifiers = "w411dp-h1200dp")
class DisplaySettingsScreenTest {
    /**
     * Each test instance builds one resumed activity that hosts the composition.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun tearDown() {
        stopKoin()
        // Deletes the Firebase apps that startFirebase set up on this context.
        com.google.firebase.FirebaseApp.getApps(activity).forEach { it.delete() }
    }

    private fun nodes(): List<SemanticsNode> {
        // 200 ms of main-looper time lets Compose settle before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return semanticsNodes(activity.window.decorView)
    }

    private fun texts() = texts(nodes())

    /**
     * Advances the looper in 50 ms steps until the condition holds or ten seconds pass. The
     * assertion message then lists the texts on screen.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(texts().toString(), condition())
    }

    /** The two icon buttons beside the row count: decrease first, increase last. */
    private fun stepButtons(): List<SemanticsNode> {
        // The row count is the first node whose text is all digits, such as "4". Its clickable
        // siblings are the step buttons, in tree order.
        val count = nodes().first { nodeText(it).let { text -> text.isNotEmpty() && text.all(Char::isDigit) } }
        return nodes().filter { it.parent?.id == count.parent?.id && it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    @Test
    fun thePreviewRowsControlStepsTheStoredCountWithinItsBounds() = runBlocking {
        startFirebase(activity.applicationContext)
        stopKoin() // the app's own Koin, started by the manifest's Application
        val koin = startKoin {
            androidContext(activity.application)
            // The view model is registered here so the screen's Koin lookup gets the instance that
            // StoreSessionFactory makes from the scope and parameters.
            modules(appModule, appModule3, baseModule, repositoriesModule,
                module { viewModel { StoreSessionFactory().create(this, it) as SettingsViewModel } })
        }.koin
        val store = koin.get<GeneralDataStore>()
        activity.setContent {
            CompositionLocalProvider(LocalNavController provides rememberNavController()) { DisplaySettingsScreenUi() }
        }
        until { "Message preview rows" in texts() }
        // The store outlives one test in this process, so the count starts from a value set here.
        store.setMessagePreviewRows(4)
        until { "4" in texts() }

        // The last button increases the count, so the store goes from 4 to 5.
        stepButtons().last().click()
        until { runBlocking { store.messagePreviewRowsFlow().first() } == 5 }

        // At 5 the increase button reports nothing; the decrease button lowers it.
        until { "5" in texts() }
        stepButtons().last().click()
        // Advances the looper so that any write caused by the click has run before the store is
        // read.
        nodes()
        assertEquals(5, store.messagePreviewRowsFlow().first())
        stepButtons().first().click()
        until { runBlocking { store.messagePreviewRowsFlow().first() } == 4 }
        // The screen shows it before the test ends: a frame left pending would stall later tests' compositions.
        until { "4" in texts() }
    }
}
