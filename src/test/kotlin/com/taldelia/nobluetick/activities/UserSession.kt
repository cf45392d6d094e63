/*
 * Drives the real app under Robolectric as a user would; a test creates it and calls startToHome
 * first. It keeps one main activity controller so that launch can tear down the previous one. It
 * reads every attached window of the app through WindowManagerGlobal, so dialogs and sheets count
 * as screen content too. Every wait moves the paused Choreographer clock through settle, which
 * also draws each window. The tap helpers find their nodes by text in the semantics trees of those
 * windows.
 */
package com.taldelia.nobluetick.activities

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui.dialogs2.clickablesWith
import app.ui.dialogs2.click
import app.ui.dialogs2.nodeText
import app.ui.dialogs2.semanticsNodes
import app.ui.dialogs2.texts
import app.ui.dialogs2.textsUnder
import app.datastore.PreferencesRepository
import app.datastore.getGeneralPrefsDataStore
import app.ui.resumeComposeDispatcher
import kotlinx.coroutines.runBlocking
import com.taldelia.nobluetick.services.MyNLS
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The app as its user starts it: notification access granted in Android's settings, the launcher
 * intent, the onboarding tapped through its button to the home screen. The licence check still
 * opens the licence screen; the user goes on with the main activity behind it.
 */
class UserSession {
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Null until the first launch; it then holds the current main activity's controller so that
     * the next launch can pause, stop and destroy it.
     */
    private var main: ActivityController<ComposeMainActivity>? = null

    fun startToHome(): UserSession {
        // A new user: the general settings hold only the first launch's time, as the app's start writes it.
        runBlocking {
            // Clearing the store and then writing only the first-launch time gives every session
            // the same start, whatever earlier tests left in the process-wide store.
            app.getGeneralPrefsDataStore().edit { it.clear() }
            PreferencesRepository(app).writeFirstLaunchTime()
        }
        // The listener service's flattened component name in this secure setting is what makes
        // notification access read as granted.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, MyNLS::class.java).flattenToString())
        launch()
        val privacy = "Privacy policy"
        awaitText(privacy)
        // The onboarding's own button sits just above its privacy link: "Next", then an arrow on the last page.
        while (privacy in texts(nodes())) {
            nodes().takeWhile { nodeText(it) != privacy }.last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.click()
            settle()
        }
        return this
    }

    /** The launcher intent, as the user starts the app (again, after closing it). */
    fun launch(): UserSession {
        // The ?. chain does nothing on the first launch, when main is still null.
        main?.pause()?.stop()?.destroy()
        main = open(ComposeMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    /** Starts the activity of [type] as Android does, and lets its screen settle. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> {
        // Frames follow the clock: the onboarding's animations ask for frames without end.
        ShadowChoreographer.setPaused(true)
        resumeComposeDispatcher()
        return Robolectric.buildActivity(type, intent).setup().also { settle() }
    }

    /** Every window of this test's app: its activities', dialogs', menus' and sheets'. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // Reads, by reflection, the private mViews list of the WindowManagerGlobal singleton,
        // which holds the root view of every window added through the window manager.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Keeps only attached roots whose application context is this app, dropping detached roots
        // and those of other contexts.
        return views.filterIsInstance<View>().filter { it.isAttachedToWindow && it.context.applicationContext === app }
    }

    fun nodes(): List<SemanticsNode> = windows().flatMap(::semanticsNodes)

    /** Half a second of frames, each window drawn once a frame as the host's draw pass would. */
    fun settle(frames: Int = 30) = repeat(frames) {
        // Skips windows with a zero size, which createBitmap rejects, and draws each of the others
        // into a throwaway bitmap of its own size.
        windows().filter { it.width > 0 && it.height > 0 }.forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        // With the default of 30 frames, the 16 ms steps move the clock 480 ms, with 2 ms of real
        // sleep per frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(2)
    }

    /** Frames until [text] shows, for twenty seconds at the most; fails the test if it never does. */
    fun awaitText(text: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        // Each miss settles three frames (48 ms of clock) before reading the tree again; the
        // 20-second wall-clock bound keeps a missing text from looping forever.
        while (text !in texts(nodes()) && System.currentTimeMillis() < end) settle(3)
        assertTrue("no \"$text\" in ${texts(nodes())}", text in texts(nodes()))
        return texts(nodes())
    }

    /** Taps the innermost clickable that shows [label], then lets the screen settle. */
    fun tap(label: String) {
        awaitText(label)
        nodes().clickablesWith(label).last().click()
        settle()
    }

    /** A long press on the innermost node that shows [label] and takes one. */
    fun longPress(label: String) {
        awaitText(label)
        // Takes the last node in tree order that has a long-click action and shows the label in
        // its subtree, then calls that action directly instead of sending touch events.
        nodes().last { it.config.getOrNull(SemanticsActions.OnLongClick) != null && label in textsUnder(it) }.config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
    }

    /** A finger's tap on the middle of the innermost clickable that shows [label], where the screen lays it out. */
    fun touch(label: String) {
        awaitText(label)
        // Pairs each node with its window so that the events go to that window's root;
        // listOf(n).clickablesWith(label) applies the shared filter to one node at a time.
        val (window, node) = windows().flatMap { w -> semanticsNodes(w).map { w to it } }.last { (_, n) -> n in listOf(n).clickablesWith(label) }
        // boundsInWindow is relative to the window, so the centre is in the coordinates that the
        // root's dispatchTouchEvent takes; DOWN and UP share one time and one point, a tap without
        // movement.
        val centre = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
        }
        settle()
    }

    /** Taps the first plain button of the screen (an icon button without a label). */
    fun tapFirstButton() {
        // The first node in tree order with both a click action and the Button role is taken,
        // whatever its label.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.click()
        settle()
    }
}
