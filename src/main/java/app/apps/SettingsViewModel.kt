package app.apps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.batteryopt.BatteryOptimizationHelper
import app.data.StatusShareHandler
import app.feedback.FeedbackMailer
import app.feedback.ReportBuilder
import app.messaging.StoreLinks
import app.notify2.SettingsItems
import app.permission.NotificationAccessChecker
import app.permission.PostNotificationPermission
import app.permission2.PermissionState
import app.settings.SettingItem
import app.settings.SettingsAction
import app.support.ActivityTracker

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class SettingsViewModel(
    private val dataStore: GeneralDataStore,
    private val toaster: FeedbackMailer,
    private val stateMapper: SettingsItems,
    private val billingRepository: PostNotificationPermission,
    private val stateCombiner: BatteryOptimizationHelper,
    private val consentRepository: NotificationAccessChecker,
    private val contactEmailProvider: ReportBuilder,
    private val navigator: StoreLinks,
    private val errorReporter: StatusShareHandler,
    private val snackbarHost: ActivityTracker
) : ViewModel() {

    private val contactsState = MutableStateFlow<List<SettingItem>>(emptyList())
    val contacts = contactsState.asStateFlow()

    private val messages = MutableLiveData<Boolean>()
    val messageLiveData: LiveData<Boolean> = messages
    private val dataPolicyAccepted = MutableStateFlow(false)
    private val analyticsEnabled = MutableStateFlow(false)
    private val marketingEnabled = MutableStateFlow(false)

    private val consentRevoked = MutableStateFlow(false)
    private val pendingRevoke = MutableStateFlow(false)
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            resetConsent()
        }
    }

    /**
     * The consent observer starts with all three inputs false, so dataPolicyAccepted stays false
     * until the first resume and the first permission emission.
     */
    init {
        startContactsSync()
        startBillingObserver()
        registerLifecycleObserver()
        startConsentObserver() // observe the data policy accepted state
        startSubscriptionObserver()
    }

    private fun startSubscriptionObserver() {
        viewModelScope.launch {
            errorReporter.getEvents().collectLatest {
                analyticsEnabled.value = it
            }
        }
    }


    private fun startBillingObserver() {
        viewModelScope.launch {
            billingRepository.getPermissionStatusFlow()
                ?.collectLatest {
                    // Each emission sets the flag to the reported permission status; if the flow
                    // is null the flag stays false.
                    marketingEnabled.value = (it as? PermissionState)?.isGranted == true
                }
        }
    }

    private fun startContactsSync() {
        viewModelScope.launch {
            val flow =
                combine(dataStore.isSdkEnabled, dataPolicyAccepted, analyticsEnabled) {
                        settingsEnabled,
                        policyAccepted,
                        analytics ->
                    stateMapper.buildSettingsItems(settingsEnabled, policyAccepted, analytics)
                }
            flow.collectLatest { items ->
                contactsState.value = items
            }
        }
    }

    private fun registerLifecycleObserver() {
        // The observer is added to the process lifecycle, which outlives this ViewModel, so it has
        // to be removed in onCleared.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    private fun resetConsent() {
        // Reads the battery-optimization and notification-listener states again on every process
        // resume, so returning from system settings is picked up without a restart.
        consentRevoked.value = stateCombiner.isIgnoringBatteryOptimizations()
        pendingRevoke.value = consentRepository.isAppListenerEnabled()
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Removing the observer stops the process lifecycle from holding a reference to this
            // ViewModel after it is cleared.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        } catch (e: Exception) {
            // Safely handle edge cases if removal fails
        }
    }

    fun dismissDialog() {
        messages.value = false
    }

    fun handleAction(action: SettingsAction) {
        when (action) {
            SettingsAction.ContactUs -> {
                // The report is built off the main thread, and the email is sent back on Main.
                viewModelScope.launch((Dispatchers.IO)) {
                    val report = contactEmailProvider.buildReport()
                    withContext(Dispatchers.Main) {
                        toaster.sendFeedbackEmail(null, report, false)
                    }
                }
            }

            // Shows the dialog; dismissDialog sets the value back to false.
            SettingsAction.ToggleDataPolicy -> messages.value = true
            SettingsAction.RevokeConsent -> {
                viewModelScope.launch {
                    // The share needs a live activity; without one the status download path is
                    // taken instead.
                    val activity = snackbarHost.getCurrentActivity()
                    if (activity != null) {
                        errorReporter.openShare(activity)
                    } else {
                        errorReporter.downloadStatus("activity error!")
                    }
                }
            }

            SettingsAction.OpenPrivacyPolicy -> navigator.openDefaultApp()
        }
    }


    private fun startConsentObserver() {
        viewModelScope.launch {
            // dataPolicyAccepted is true only when all three inputs are true: the permission flow
            // reports granted, battery optimization is ignored, and the listener is enabled.
            combine(marketingEnabled, consentRevoked, pendingRevoke) { state1, state2, state3 ->
                state1 && state2 && state3
            }
                .collectLatest {
                    dataPolicyAccepted.value = it
                }
        }
    }


}
