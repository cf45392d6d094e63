package app.pelnedor

import android.os.Looper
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
import androidx.navigation.compose.rememberNavController
import app.di2.HistoryVmFactory
import app.di2.SyncVmFactory
import app.nav.LocalNavController
import app.notification.ChatHeadStore
import app.notify.CaptureParts
import app.notify.startFirebase
import app.notify2.ModeSource
import app.notifyfilter.store.AppSettings
import apps.AppInfoViewModel
import apps.AppSelectionViewModel
import chat.MessengerApp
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

/**
 * Received-notification criteria: the mode (always, never, custom) and the apps whose original
 * notification is removed, through the screen and the app's view-model factories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class NotificationCriteriaScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun tearDown() {
        stopKoin()
        com.google.firebase.FirebaseApp.getApps(activity).forEach { it.delete() }
    }

    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return nodes
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the innermost clickable that holds the text. */
    private fun tap(label: String) =
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(texts().toString(), condition())
    }

    @Test
    fun modeAndAppsAreStoredFromTheScreen() = runBlocking {
        startFirebase(activity.applicationContext)
        val parts = CaptureParts(activity.applicationContext)
        val koin = startKoin {
            androidContext(activity.application)
            modules(module {
                single { ChatHeadStore(get()) }
                single { AppSettings(get()) }
                single { parts.helper }
                viewModel { HistoryVmFactory().create(this, it) as AppInfoViewModel }
                viewModel { SyncVmFactory().create(this, it) as AppSelectionViewModel }
            })
        }.koin
        val store = koin.get<ChatHeadStore>()
        // The store outlives one test in this process, so it starts from values set here.
        store.saveState(ModeSource.NeverShow)
        store.clearApps()
        activity.setContent {
            CompositionLocalProvider(LocalNavController provides rememberNavController()) { PelneDorScreen() }
        }
        until { "Never show" in texts() && "Telegram" in texts() }

        tap("Custom")
        until { runBlocking { store.stateFlow.first() } == ModeSource.CustomShow }
        // The custom criteria open under the chosen mode.
        until { "Senders" in texts() }

        tap("Telegram")
        until { runBlocking { store.appsFlow.first() } == setOf(MessengerApp.Telegram.packageName) }
        tap("Select all")
        until { runBlocking { store.appsFlow.first() }.size == MessengerApp.all().size }
        tap("Select all")
        until { runBlocking { store.appsFlow.first() }.isEmpty() }
        assertEquals(ModeSource.CustomShow, store.stateFlow.first())
    }
}
