/*
 * Holds whether the startup prompt should show. The flag starts false, init fills it from the SDK
 * manager's shouldPrompt, reset clears it, and persistDismissal marks the prompt handled on the IO
 * dispatcher without changing the flag.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sdk2.SdkManager
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StartupViewModel(
    private val dataStore: GeneralDataStore,
    private val repository: SdkManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow(false)

    val state: StateFlow<Boolean> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val shouldPrompt = repository.shouldPrompt()
            mutableState.update { shouldPrompt }
        }
    }

    /**
     * Only init sets the flag to true, so after reset it stays false for this instance.
     */
    fun reset() {
        mutableState.update { false }
    }

    fun persistDismissal() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStore.setPromptHandled(true)
        }
    }
}
