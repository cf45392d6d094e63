/*
 * Drives a permission screen with two LiveData flags that report whether permissions were found
 * granted. A touch timestamp turns two quick touches into opening the app details page. applyState
 * saves the chosen switch state and then turns the SDK on or off. recordTouch must run on each
 * touch before checkDoubleTap reads the gap.
 */
package app.viewmodel3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.StoreLinks
import app.sdk2.SdkManager
import chat.SwitchState
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionViewModel(
    private val dataStore: GeneralDataStore,
    private val repository: SdkManager,
    private val router: StoreLinks,
) : ViewModel() {

    private val mutableNotGranted = MutableLiveData<Boolean>()
    val notGranted: LiveData<Boolean> = mutableNotGranted
    private val mutableGranted = MutableLiveData<Boolean>()
    val granted: LiveData<Boolean> = mutableGranted

    /**
     * Zero until the first recordTouch, so an earlier checkDoubleTap sees a huge gap and does
     * nothing.
     */
    private var lastTouchMillis = 0L

    // No-op: debug output is not emitted in this build.
    private fun debugLog(message: () -> String) {}

    fun resetNotGranted() {
        mutableNotGranted.value = false
    }

    fun resetGranted() {
        mutableGranted.value = false
    }

    /**
     * For example, a touch recorded at 1000 ms and a check at 1300 ms give 300 < 400, so app
     * details open, while a check at 1500 ms does nothing.
     */
    fun checkDoubleTap() {
        val timeDiff = System.currentTimeMillis() - lastTouchMillis
        debugLog { "TIME DIFF: $timeDiff" }
        if (timeDiff < 400) {
            router.openAppDetails()
        }
    }

    fun checkPermission() {
        val granted = repository.hasPermissions()
        debugLog { "is granted? $granted" }
        when {
            granted -> {
                mutableGranted.value = true
                applyState(SwitchState.ON)
            }
            else -> mutableNotGranted.value = true
        }
    }

    fun recordTouch() {
        lastTouchMillis = System.currentTimeMillis()
    }

    fun applyState(state: SwitchState) {
        // LiveData.value must be set on the main thread, so applyState has to be called from
        // there, and only the storage writes move to IO.
        mutableGranted.value = true
        viewModelScope.launch(Dispatchers.IO) {
            dataStore.saveSwitchState(state)
            dataStore.setPromptHandled(true)

            when {
                state == SwitchState.ON -> {
                    // Runs after both writes finish, switching to Main and waiting one second
                    // before enabling the SDK; disable runs at once on IO.
                    withContext(Dispatchers.Main) {
                        delay(1000)
                        repository.enableSdk()
                    }
                }
                else -> repository.disableSdk()
            }
        }
    }
}
