/*
 * Uses a real data store and SDK manager: checkPermission with no location permissions marks the
 * dialog not granted, and applying ON starts the SDK, stores the enabled and handled flags, and
 * stops further prompts. The SDK is disabled again at the end.
 */
package app.viewmodel3

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.messaging.StoreLinks
import app.permission2.PermissionStateRepository
import app.sdk2.SdkManager
import chat.SwitchState
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The SDK consent dialog's view model: a refusal without the location permissions, then the switch turned on. */
@RunWith(RobolectricTestRunner::class)
class SdkSwitchTest {

    @Test
    fun withoutLocationTheDialogIsNotGrantedAndSwitchingOnStartsTheSdk() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PermissionStateRepository.initialize(app)
        val store = GeneralDataStore(app)
        val sdk = SdkManager(store)
        val vm = PermissionViewModel(store, sdk, StoreLinks(app))

        vm.checkPermission()
        assertEquals(true, vm.notGranted.value)

        vm.applyState(SwitchState.ON)
        // Waits up to 5 s of wall time, letting 200 ms of main-looper clock pass on each turn,
        // since the SDK is not started by the time applyState returns.
        val end = System.currentTimeMillis() + 5_000
        while (!sdk.isInitialized() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(sdk.isInitialized())
        assertTrue(runBlocking { store.isSdkEnabled.first() && store.isPromptHandled.first() })
        assertFalse(runBlocking { sdk.shouldPrompt() })
        sdk.disableSdk()
    }
}
