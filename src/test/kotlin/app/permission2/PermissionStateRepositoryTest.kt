/*
 * Verifies that a permission granted after observation began shows up in the observed state. The
 * repository is a process-wide singleton: it must be initialized with the application before
 * getInstance is called. observe returns a state whose value the test reads directly, and
 * observeAll gives the combined state of the permissions passed to it.
 */
package app.permission2

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission states that the start sets up (AppBootstrap) and screens observe. */
@RunWith(RobolectricTestRunner::class)
class PermissionStateRepositoryTest {

    @Test
    fun aGrantShowsInTheObservedStateOnceTheStatesAreReRead() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PermissionStateRepository.initialize(app)
        val repository = PermissionStateRepository.getInstance()
        val permission = Manifest.permission.POST_NOTIFICATIONS

        val state = repository.observe(permission)
        assertFalse(state.value.isGranted)

        shadowOf(app).grantPermissions(permission)
        val end = System.currentTimeMillis() + 5_000
        // Calls remove every 20 ms until the observed state turns granted or 5 s pass; on timeout
        // the assertion below reports the failure.
        while (!state.value.isGranted && System.currentTimeMillis() < end) {
            repository.remove(permission)
            Thread.sleep(20)
        }
        assertTrue(state.value.isGranted)
        assertTrue(repository.observeAll(permission).value.isAllGranted)
    }
}
