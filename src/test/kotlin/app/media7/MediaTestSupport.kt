/*
 * Helpers shared by the media tests: restartKoin swaps the running Koin for one built on the given
 * modules, and until waits on the main looper and then asserts.
 */
package app.media7

import androidx.test.core.app.ApplicationProvider
import app.notify.waitUntil
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/** Koin on [modules], in place of the app's own that the manifest's Application started. */
fun restartKoin(vararg modules: Module): Koin {
    stopKoin()
    return startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(*modules) }.koin
}

/** Runs the main looper until [condition] holds, and fails the test if it never does. */
fun until(condition: () -> Boolean) {
    waitUntil(condition)
    // waitUntil only stops quietly at its time limit, so this assert is what fails the test.
    assertTrue(condition())
}
