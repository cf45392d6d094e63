/*
 * Two Robolectric tests of the app's start and its licence screen. The first checks that the
 * manifest's Application is MyAppClass and waits until the first-launch time from Koin's
 * PreferencesRepository is set. It then starts the launcher activity and collects every started
 * intent until one carries an error_key ending in "reason: 561", and checks that all of them went
 * to NotLicensedActivity. The second builds NotLicensedActivity directly with that extra, taps its
 * three buttons and checks the intents they start. After each test the shared remote-config store
 * is cleared.
 */
package com.taldelia.nobluetick.activities

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.datastore.PreferencesRepository
import app.datastore.getDataStore
import app.notify.awaitOnMain
import app.notify.waitUntil
import app.ui.dialogs2.button
import app.ui.dialogs2.click
import app.ui.dialogs2.semanticsNodes
import app.ui.dialogs2.texts
import com.taldelia.nobluetick.R
import com.taldelia.nobluetick.base.MyAppClass
import com.taldelia.nobluetick.base.NotLicensedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
    // Off the main thread, which runs the main screen's own writes still under way.
    @After
    fun tearDown() = CoroutineScope(Dispatchers.IO).launch { app.getDataStore().edit { it.clear() } }.awaitOnMain()

    @Test
    fun theAppStartsAndTheLicenceCheckOpensTheLicenceScreen() {
        assertTrue(app is MyAppClass)
        val prefs = GlobalContext.get().get<PreferencesRepository>()
        // The first-launch time is written asynchronously at start, so the flow is polled until it
        // reads above 0 before the assertion; a value of 0 or less counts as not yet written.
        waitUntil { runBlocking { prefs.firstLaunchTimeFlow.first() } > 0L }
        assertTrue(runBlocking { prefs.firstLaunchTimeFlow.first() } > 0L)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ComposeMainActivity::class.java.name, launch.component?.className)
        // setup takes the activity from create to resume; the licence screen's intents arrive
        // later, so they are awaited below rather than read at once.
        Robolectric.buildActivity(ComposeMainActivity::class.java, launch).setup()
        val started = mutableListOf<Intent>()
        // generateSequence keeps calling nextStartedActivity until it returns null, draining every
        // recorded intent into started. The list grows across polls, so the assertions below see
        // every intent. Polling stops once any intent's error_key ends in "reason: 561".
        waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started).any { it.getStringExtra("error_key")?.endsWith("reason: 561") == true } }
        // No started intent may target anything but the licence screen.
        assertTrue(started.all { it.component?.className == NotLicensedActivity::class.java.name })
        assertTrue(started.any { it.getStringExtra("error_key")!!.startsWith("Policy do not allow") && it.getStringExtra("error_key")!!.endsWith("reason: 561") })
    }

    @Test
    fun theLicenceScreenShowsTheRefusalAndItsButtonsOpenTheAppMailAndStore() {
        // The extra stands in the place of the licence check's error_key, so the screen shows this
        // text and the feedback mail quotes it.
        val intent = Intent(app, NotLicensedActivity::class.java).putExtra("error_key", "reason: 561")
        val activity = Robolectric.buildActivity(NotLicensedActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitUntil { app.getString(R.string.not_licensed_title) in texts(semanticsNodes(root)) }
        assertTrue(texts(semanticsNodes(root)).containsAll(listOf(app.getString(R.string.not_licensed_title), "reason: 561", app.getString(R.string.not_licensed_exit))))

        semanticsNodes(root).button(app.getString(R.string.not_licensed_open_again)).click()
        assertEquals(ComposeMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        semanticsNodes(root).button(app.getString(R.string.not_licensed_feedback)).click()
        // The started intent carries the mail intent in its EXTRA_INTENT extra; that mail is a
        // SENDTO whose text starts with the error text.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("reason: 561"))
        semanticsNodes(root).button(app.getString(R.string.not_licensed_store)).click()
        // The store button opens a market: URI built from the app's own package name.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }
}
