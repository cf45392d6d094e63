package calnerex

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di2.AppModule3.module as appModule3
import app.di2.NotifyVmFactory
import app.nav.LocalNavController
import app.navigation.AppDestination
import app.thanks.ThankYouMessage
import app.torreza.getRateRequestStore
import core.di.baseModule
import di.featuresModule
import di.repositoriesModule
import java.time.Duration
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * The home screens' auto-scrolling thank-you row: its words scroll by until Rate marks the app rated
 * by the row and opens the store page, and the row goes. It scrolls without end while it shows, so
 * frames are held to the clock (Robolectric otherwise runs them back to back and never idles).
 */
@RunWith(RobolectricTestRunner::class)
class AskForRatingScrolledRowTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun tearDown() {
        stopKoin()
        ShadowChoreographer.setPaused(false)
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        fun find(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return out
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun texts() = nodes().map(::text)

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            repeat(10) { looper.idleFor(Duration.ofMillis(16)) }
            Thread.sleep(20)
        }
        assertTrue(texts().toString(), condition())
    }

    private fun frameDue() = ShadowChoreographer.getNextVsyncTime() > SystemClock.uptimeMillis()

    @Test
    fun theThankYouWordsScrollByUntilRateOpensTheStorePageAndTheRowGoes() {
        // The rating store outlives one test in this process: the row's flag starts unset.
        runBlocking { activity.getRateRequestStore().edit { it.remove(booleanPreferencesKey("user_rated_app_by_row")) } }
        ShadowChoreographer.setPaused(true)
        stopKoin() // the app's own Koin, once the manifest's Application starts one
        startKoin {
            androidContext(activity.application)
            modules(baseModule, appModule3, repositoriesModule, featuresModule, module {
                single { ThankYouMessage(get()) }
                viewModel { NotifyVmFactory().create(this, it) as AutoScrollViewModel }
            })
        }
        activity.setContent {
            val navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController) {
                NavHost(navController, startDestination = AppDestination.Home) {
                    composable<AppDestination.Home> { AskForRatingScrolledRow() }
                }
            }
        }
        until { "Thank" in texts() && "Rate" in texts() }

        val rate = nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> text(c) == "Rate" } }
        rate.config[SemanticsActions.OnClick].action!!.invoke()

        val app = shadowOf(activity.application)
        until { app.peekNextStartedActivity() != null }
        val store = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.taldelia.nobluetick", store.dataString)

        // Rated by the row: it hides, its scrolling stops, and no frame is left due for later tests.
        until { "Rate" !in texts() && !frameDue() }
    }
}
