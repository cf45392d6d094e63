/*
 * Runs as a JUnit test so that Robolectric supplies the Android runtime; LaunchMain runs it
 * through JUnitCore and turns the result into the process exit code. start walks a chain of
 * activities. Each pass builds the activity from the current intent, settles it, prints its texts,
 * saves its PNG, and then takes the next intent that the application recorded as started. The
 * chain ends when nothing more was started or after four screens.
 */
package com.taldelia.nobluetick

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui.dialogs2.semanticsNodes
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (README): starts the app as Android does, the Application from the manifest and
 * then the launcher activity from the launcher intent, lets it settle, prints the text of each
 * screen it shows (the main activity's, then any activity it starts, such as the licence screen)
 * and writes a PNG of each under app/target/screenshots/. It plays the host and adds nothing else.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The intent comes from the manifest's launcher entry, so a manifest without one fails
        // here with a message rather than with a null pointer later.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        println("START application=${app.javaClass.name} launcher=${launch.component?.className}")
        var intent: Intent? = launch
        var screen = 0
        // The limit of four screens stops a chain in which every screen starts another from
        // running without end.
        while (intent != null && screen < 4) {
            screen++
            // The first screen's animations ask for frames without end: frames follow the clock, which settle() moves.
            ShadowChoreographer.setPaused(true)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent!!.component!!.className) as Class<Activity>
            // The lifecycle is driven step by step from create to visible, so the window is
            // attached before settle, the text dump and the screenshot.
            Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume().visible().let { controller ->
                settle()
                controller.get().let { activity ->
                    println("SCREEN $screen ${activity.javaClass.simpleName}: " + screenTexts(activity).joinToString(" | "))
                    val file = File("app/target/screenshots/screen$screen-${activity.javaClass.simpleName}.png")
                    val bmp = activity.window.decorView.saveScreenshot(file)
                    println("SCREENSHOT: ${file.absolutePath} ${bmp.width}x${bmp.height}")
                }
                // nextStartedActivity returns and removes the oldest intent recorded by the shadow
                // application; a null, when nothing was started, ends the loop.
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    /** One second of frames, with time for the background loads to post their results. */
    private fun settle() = repeat(60) {
        // Sixty 16 ms steps move the paused clock 960 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Every twelfth step (0, 12, 24, 36, 48) also sleeps 200 ms of real time, so that work on
        // other threads can post its results.
        if (it % 12 == 0) Thread.sleep(200)
    }

    /** Texts of every Compose node on the activity's window, in tree order. */
    private fun screenTexts(activity: Activity) = semanticsNodes(activity.window.decorView).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun View.saveScreenshot(file: File): Bitmap {
        // Width and height are raised to at least 1 because createBitmap rejects a zero size, so a
        // view that was never laid out still yields a 1x1 image.
        val bmp = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bmp))
        // Creates the screenshots directory on first use. The quality of 100 has no effect for
        // PNG, which is lossless.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bmp
    }
}

/** Main class of the start command (exec:exec in app/pom.xml's profile `start`); runs [AppLauncher]. */
object LaunchMain {
    @JvmStatic
    fun main(args: Array<String>) {
        // Runs AppLauncher's start in this JVM, prints each failure with its trace, and exits with
        // 0 on success or 1 otherwise.
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { println("FAILED: ${it.testHeader}\n${it.trace}") }
        println(if (result.wasSuccessful()) "app started: OK" else "app start FAILED")
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
