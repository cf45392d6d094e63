/*
 * Checks that the store keeps the first saved time: saveTimeIfMissing writes only when nothing is
 * stored, so a second call after a short pause leaves the same value, and clear takes it back to
 * null.
 */
package app.timestamp

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimestampStoreTest {

    @Test
    fun firstSavedTimeIsKeptUntilCleared() = runBlocking {
        val store = TimestampStore(ApplicationProvider.getApplicationContext())
        // The app's start saves its time in the background; it lands before this test clears it.
        withTimeout(10_000) { store.timestamps.first { it != null } }
        store.clear()
        assertNull(store.timestamps.first())

        store.saveTimeIfMissing()
        val first = store.timestamps.first()
        assertNotNull(first)
        // The pause lets the clock move on, so a second write would store a different time and
        // fail the assertEquals.
        Thread.sleep(5)
        store.saveTimeIfMissing()
        assertEquals(first, store.timestamps.first())

        store.clear()
        assertNull(store.timestamps.first())
    }
}
