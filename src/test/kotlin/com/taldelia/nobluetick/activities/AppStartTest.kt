package com.taldelia.nobluetick.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.datastore.PreferencesRepository
import app.datastore.getDataStore
import com.taldelia.nobluetick.R
import com.taldelia.nobluetick.base.MyAppClass
import com.taldelia.nobluetick.base.NotLicensedActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start as Android does it: the manifest's Application (Koin, first-launch time), then the
 * launcher activity, which the licence check sends to the licence screen; that screen's buttons.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The main screen syncs the remote-config store, which is process-wide: back to its defaults for the tests after these.
    @After
    fun tearDown() = runBlocking<Unit> { app.getDataStore().edit { it.clear() } }

    private fun settle(until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!until() && System.currentTimeMillis() < end)
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        fun find(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(root)
        return out
    }

    private fun texts(root: View) = nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(root: View, text: String) {
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theAppStartsAndTheLicenceCheckOpensTheLicenceScreen() {
        assertTrue(app is MyAppClass)
        val prefs = GlobalContext.get().get<PreferencesRepository>()
        settle { runBlocking { prefs.firstLaunchTimeFlow.first() } > 0L }
        assertTrue(runBlocking { prefs.firstLaunchTimeFlow.first() } > 0L)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ComposeMainActivity::class.java.name, launch.component?.className)
        Robolectric.buildActivity(ComposeMainActivity::class.java, launch).setup()
        val started = mutableListOf<Intent>()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        settle()
        while (true) started += shadowOf(app).nextStartedActivity ?: break
        assertTrue(started.isNotEmpty())
        assertTrue(started.all { it.component?.className == NotLicensedActivity::class.java.name })
        assertTrue(started.any { it.getStringExtra("error_key")!!.startsWith("Policy do not allow") && it.getStringExtra("error_key")!!.endsWith("reason: 561") })
    }

    @Test
    fun theLicenceScreenShowsTheRefusalAndItsButtonsOpenTheAppMailAndStore() {
        val intent = Intent(app, NotLicensedActivity::class.java).putExtra("error_key", "reason: 561")
        val activity = Robolectric.buildActivity(NotLicensedActivity::class.java, intent).setup().get()
        settle()
        val root = activity.window.decorView
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf(app.getString(R.string.not_licensed_title), "reason: 561", app.getString(R.string.not_licensed_exit))))

        click(root, app.getString(R.string.not_licensed_open_again))
        assertEquals(ComposeMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        click(root, app.getString(R.string.not_licensed_feedback))
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("reason: 561"))
        click(root, app.getString(R.string.not_licensed_store))
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }
}
