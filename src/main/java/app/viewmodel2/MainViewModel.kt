/*
 * Holds the main screen's state as read-only StateFlows backed by private MutableStateFlows, which
 * collectors started in viewModelScope from init keep updated. Repository flows are mirrored into
 * local flags: first launch, connection, dialog dismissal and post-notification status. Listener
 * status and battery-optimization status are instead polled on each process ON_RESUME. The
 * post-notification, listener and battery flags are combined into the permission item list, which
 * drives the all-accepted flag, and the battery flag is combined with battery prefs into a delayed
 * reminder flag. The process lifecycle observer is registered in init and removed in onCleared.
 */
package app.viewmodel2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.batteryopt.BatteryOptimizationHelper
import app.batteryopt.BatteryOptimizationPrefs
import app.datastore.PreferencesRepository
import app.media5.TimeUtilsKt.daysBetween
import app.menu.MenuItemsProvider
import app.onboarding2.OnBoardingPage
import app.navigation.AppDestination
import app.onboarding2.PermissionItemsBuilder
import app.onboarding2.PermissionPageItem
import app.onboarding2.PermissionType
import app.permission.NotificationAccessChecker
import app.permission.PostNotificationPermission
import app.permission.StoragePermissionHelper
import app.permission2.PermissionState
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    private val permissionRepository: NotificationAccessChecker,
    private val preferencesRepository: PreferencesRepository,
    private val menuItemsProvider: MenuItemsProvider,
    private val datasource: GeneralDataStore,
    private val batteryOptimizationHelper: BatteryOptimizationHelper,
    private val permissionHandler: StoragePermissionHelper,
    private val permissionItemsProvider: PermissionItemsBuilder,
    private val postNotificationPermission: PostNotificationPermission,
    private val batteryOptimizationPrefs: BatteryOptimizationPrefs
) : ViewModel()
{

    private val _menuListItems = MutableStateFlow<List<OnBoardingPage>>(emptyList())
    val menuListItems = _menuListItems.asStateFlow()

    /**
     * Stays null until firstTimeFlow first emits, so collectors should read null as "destination
     * not yet decided".
     */
    private val _onboardingDestination = MutableStateFlow<AppDestination?>(null)
    val onboardingDestination = _onboardingDestination.asStateFlow()
    private val _connected = MutableStateFlow(false)


    private val _isReady = MutableStateFlow(false)
    /**
     * Starts true and is replaced with the real listener status only when
     * updateAllPermissionsState runs on an ON_RESUME.
     */
    private val _isNotificationListenerEnabled = MutableStateFlow(true)
    val isNotificationListenerEnabled = _isNotificationListenerEnabled.asStateFlow()
    private val _isPostNotificationsEnabled = MutableStateFlow(false)
    val isPostNotificationsEnabled = _isPostNotificationsEnabled.asStateFlow()

    private val _permissionItems = MutableStateFlow<List<PermissionPageItem>>(emptyList())
    val permissionItems = _permissionItems.asStateFlow()

    /**
     * Written by observeIsNotificationsPermissionSkipped from the storage helper's granted
     * callback.
     */
    private val _isNotificationsPermissionGrantedInSettings = MutableStateFlow<Boolean>(false)

    /**
     * Reset to null whenever permissions are re-polled or the permission item list is rebuilt.
     */
    private val _focusedItem = MutableStateFlow<PermissionType?>(null)
    val focusedItem = _focusedItem.asStateFlow()

    private val _isAllAccepted = MutableStateFlow(false)
    val isAllAccepted = _isAllAccepted.asStateFlow()
    private val _isNotificationsPermissionSkippedState = MutableStateFlow(false)
    private val _areAlarmsNotificationsOn = MutableStateFlow(false)
    val areAlarmsNotificationsOn = _areAlarmsNotificationsOn.asStateFlow()
    /**
     * Kept so that onCleared can remove this same instance from the process-wide lifecycle.
     */
    private var appLifecycleObserver: LifecycleEventObserver? = null

    init
    {
        // This runs before any collector below has emitted, so updateMenu reads the initial false
        // flags and createItems receives false.
        updateMenu()
        observeInitialDestination()
        startObservingIsConnected()
        startObservingAppLifecycle()
        startObservingIsPostNotificationsPermissionGranted()
        observeInitialDestinationChanges()
        observeIsNotificationsPermissionSkipped()
        observeIsAllPermissionsGranted()
        observeSkipNotifPermissionDialog()
        observeTimeToReopenDialog()
    }


    fun clearQuestions()
    {
        viewModelScope.launch {
            batteryOptimizationPrefs.setNotificationDismissed()
        }
    }

    fun cancelQuestions()
    {
        viewModelScope.launch {
            batteryOptimizationPrefs.saveLastCancelTime()
        }
    }

    /**
     * Resets only the current value; the next emission of the combine in observeTimeToReopenDialog
     * writes a freshly computed result.
     */
    fun clearDelayed()
    {
        _areAlarmsNotificationsOn.update { false }
    }

    fun setFirstTimeToFalse()
    {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setFirstTimeLaunch(false)
        }
    }

    /**
     * Each call starts another collector. The reminder is wanted only when battery optimization is
     * not ignored, the dialog was not dismissed, and at least 7 days have passed since the
     * reference time.
     */
    fun observeTimeToReopenDialog()
    {
        viewModelScope.launch {
            combine(
                _isReady,
                batteryOptimizationPrefs.dialogDismissedFlow,
                batteryOptimizationPrefs.lastCancelTimeFlow,
                preferencesRepository.firstLaunchTimeFlow
            ) { ready, dismissed, lastCancel, firstLaunch ->
                val now = System.currentTimeMillis()
                // Falls back to the first launch time when the dialog was never cancelled
                val referenceTime = lastCancel ?: firstLaunch
                // Example: lastCancel is null and firstLaunch was 10 days ago, with ready and
                // dismissed both false, so the reference is firstLaunch, 10 >= 7, and the result
                // is true.
                val daysSinceReference = daysBetween(referenceTime, now)

                !ready &&
                        !dismissed &&
                        daysSinceReference >= 7L
            }.collectLatest { conditionMet ->
                delay(2000)
                // Because of collectLatest, a new combined value arriving within the 2-second
                // delay cancels the pending write, so only a value that stays unchanged for 2
                // seconds is published.
                _areAlarmsNotificationsOn.update { conditionMet }
            }
        }
    }

    fun observeIsNotificationsPermissionSkipped()
    {
        viewModelScope.launch {
            permissionHandler.collectGranted { granted ->
                _isNotificationsPermissionGrantedInSettings.update { granted }
            }
        }
    }


    fun observeInitialDestination()
    {
        // Collects on the Main dispatcher, so destination updates happen on the UI thread.
        viewModelScope.launch(Dispatchers.Main) {
            preferencesRepository.firstTimeFlow.collectLatest { isFirstTime ->
                val destination = if (isFirstTime)
                {
                    AppDestination.OnBoarding
                }
                else
                {
                    AppDestination.Home
                }
                _onboardingDestination.update { destination }
            }
        }
    }

    fun observeIsAllPermissionsGranted()
    {
        viewModelScope.launch {
            _permissionItems.collectLatest {
                // Kotlin's all returns true on an empty list, so isAllAccepted is true until the
                // first non-empty item list is built.
                val isAllAccepted = it.all { it.isChecked }
                _isAllAccepted.update { isAllAccepted }
            }
        }
    }

    fun startObservingAppLifecycle()
    {
        // Observes the whole app process rather than one screen, so returning from system settings
        // to any activity triggers a re-poll.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                updateAllPermissionsState()
            }
        }.also { appLifecycleObserver = it })
    }

    fun updateAllPermissionsState()
    {
        _focusedItem.update { null }
        // These are synchronous checks. Each ON_RESUME replaces both flags with the current system
        // state.
        _isNotificationListenerEnabled.update { permissionRepository.isAppListenerEnabled() }
        // _isReady feeds both combines, so a change here rebuilds the permission items and
        // recomputes the reminder flag.
        _isReady.update { batteryOptimizationHelper.isIgnoringBatteryOptimizations() }
    }

    fun startObservingIsPostNotificationsPermissionGranted()
    {
        viewModelScope.launch {
            postNotificationPermission.getPermissionStatusFlow()
                ?.collectLatest { status ->
                    val granted = (status as? PermissionState)?.isGranted == true
                    _isPostNotificationsEnabled.update { granted }
                }
        }
    }

    fun observeSkipNotifPermissionDialog()
    {
        viewModelScope.launch {
            batteryOptimizationPrefs.dialogDismissedFlow.collectLatest { value ->
                _isNotificationsPermissionSkippedState.update { value }
            }
        }
    }

    fun startObservingIsConnected()
    {
        viewModelScope.launch {
            datasource
                .connectedFlow()
                .collectLatest { connected ->
                    _connected.update { connected }
                }
        }
    }

    fun observeInitialDestinationChanges()
    {
        viewModelScope.launch {
            combine(
                _isPostNotificationsEnabled,
                _isNotificationListenerEnabled,
                _isReady
            ) { isPNGranted, isNLGranted, isIgnored ->
                permissionItemsProvider.buildPermissionItems(isNLGranted, isIgnored, isPNGranted)

            }.collectLatest { permissionItemsList ->
                _focusedItem.update { null }
                // Replacing the list triggers observeIsAllPermissionsGranted to recompute
                // isAllAccepted.
                _permissionItems.update { permissionItemsList }
            }
        }
    }

    fun updateMenu()
    {
        _menuListItems.update {
            menuItemsProvider.createItems(_isPostNotificationsEnabled.value && _isReady.value && _isPostNotificationsEnabled.value)
        }
    }

    override fun onCleared()
    {
        // Removal is needed because ProcessLifecycleOwner outlives the ViewModel and would
        // otherwise keep calling updateAllPermissionsState on it.
        appLifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        super.onCleared()
    }
}
