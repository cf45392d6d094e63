/*
 * Decides whether to show the auto-start dialog and handles its two actions. The dialog state
 * lives in SavedStateHandle under one key and is exposed as a StateFlow. init starts
 * observeAndPrompt, which on the IO dispatcher checks the stored opt-in flag and brand support,
 * then watches the launch count and writes a visible state once the count passes 2. dismissDialog
 * hides the dialog and stores the opt-out, and start launches the brand's auto-start screen before
 * dismissing.
 */
package autostart.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import about.BuildInfo
import app.datastore.PreferencesRepository
import app.media5.firstFromFlow
import app.media5.CrashReporter
import app.messaging.MessageDuration
import app.messaging.SessionStateHolder
import app.messaging.StoreLinks
import app.resources.ResolvableText
import app.resources.StringRes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AutoStartViewModel(
    private val repository: PreferencesRepository,
    private val brandSource: BuildInfo,
    private val dialogNavigator: StoreLinks,
    private val savedState: SavedStateHandle,
) : ViewModel() {

    private val showDialogKey = "show_auto_start_dialog"
    val dialogState: StateFlow<ShowAutoStartDialogUICase?> =
        savedState.getStateFlow(showDialogKey, ShowAutoStartDialogUICase())

    init {
        postInit {
            "init called"
        }
        observeAndPrompt()
    }

    /**
     * On a launch failure, the error goes to Crashlytics with the brand, a short message is posted
     * through SessionStateHolder, and the system settings open instead.
     */
    fun onAutoStartError(throwable: Exception, extraMessage: String) {
        postInit { "failure launching: $throwable" }
        CrashReporter.recordError(
            FirebaseCrashlytics.getInstance(),
            throwable, "While launching auto start intent for brand: ${BuildInfo.current.brand}, Extra message: $extraMessage")
        SessionStateHolder.INSTANCE
            .update(ResolvableText.ConstantPayload(StringRes.autoStartLaunchFailed), MessageDuration.Short)
        dialogNavigator.openSystemSettings()
    }

    private fun postInit(msg: () -> String) {
        // Intentionally a no-op: the message is not used.
    }

    fun dismissDialog() {
        // Copies the stored state with show set to false and keeps the brand; the opt-out is
        // saved, so later launch counts do not prompt again.
        savedState[showDialogKey] = savedState.get<ShowAutoStartDialogUICase>(showDialogKey)?.copy(show = false)
        viewModelScope.launch { repository.setAutoStart(false) }
    }

    fun start() {
        brandSource.launchAutoStart { error, extraMessage ->
            onAutoStartError(error, extraMessage)
        }
        // Runs after launchAutoStart returns, so the dialog closes and the flag clears whether or
        // not the error callback fires.
        dismissDialog()
    }

    private fun observeAndPrompt() {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored value is read again before each prompt, so a later opt-out keeps the
            // launch-count collection from showing the dialog.
            val showAutoStart = repository.autoStartFlow.firstFromFlow()
            val autoStartAvailable = BuildInfo.current.isAutoStartAvailable()

            if (showAutoStart && autoStartAvailable) {
                repository
                    .launchCountFlow
                    .collectLatest { launchCount ->
                        if (launchCount > 2 && repository.autoStartFlow.firstFromFlow()) {
                            savedState[showDialogKey] = ShowAutoStartDialogUICase(true, BuildInfo.current.brand)
                        }
                    }
            }
        }
    }
}
