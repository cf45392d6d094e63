/*
 * Builds the permission settings list and sends taps on its items to system screens. Three
 * MutableStateFlows hold notification access, auto-start and battery-optimization flags. A
 * process-wide lifecycle observer refreshes the notification and battery flags on each ON_RESUME.
 * combine turns every change into a PermissionSnapshot, and updateItems rebuilds the items
 * StateFlow from it. Separate LiveData events tell the UI to show a battery or auto-start prompt,
 * and resetEvents posts false back to both of them.
 */
package app.notificationaccess

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import about.BuildInfo
import app.batteryopt.BatteryOptimizationHelper
import app.media5.CrashReporter
import app.messaging.MessageDuration
import app.messaging.SessionStateHolder
import app.messaging.StoreLinks
import app.permission.NotificationAccessDebug
import app.resources.DrawableRes
import app.resources.ResolvableText
import app.resources.StringRes
import app.settings.FaqAction
import app.settings.ItemPosition
import app.settings.SubMainSettingItem
import app.settings.SummaryTextType

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The four dependencies are used only through the calls shown here: permission checks, settings
 * launches and the auto-start launch with its failure callback.
 */
class PermissionViewModel(
    private val batteryOptimizer: BatteryOptimizationHelper,
    private val notificationAccess: NotificationAccessDebug,
    private val autoStart: BuildInfo,
    private val appSettings: StoreLinks,
) : ViewModel() {
    /**
     * Set to true by requestIgnoreBatteryOptimization when the app is not yet exempt from battery
     * optimization.
     */
    val batteryEvent: LiveData<Boolean>
        get() = _batteryEvent
    private val _batteryEvent = MutableLiveData<Boolean>()

    /**
     * Set to true by requestIgnoreBatteryOptimization when the app is already exempt, so the UI
     * moves on to the auto-start step.
     */
    val autoStartEvent: LiveData<Boolean>
        get() = _autoStartEvent
    private val _autoStartEvent = MutableLiveData<Boolean>()
    /**
     * Only hideAutoStartPrompt writes this, and it always writes false.
     */
    val dismissEvent: LiveData<Boolean>
        get() = _dismissEvent
    private val _dismissEvent = MutableLiveData<Boolean>()
    /**
     * Starts false and is passed to combine. Nothing in this class assigns it afterwards.
     */
    private val autoStartState = MutableStateFlow<Boolean>(false)

    private val batteryIgnoreState = MutableStateFlow<Boolean>(false)

    private val notificationAccessState = MutableStateFlow<Boolean>(false)

    /**
     * Starts empty; the first combine emission replaces it with the real list.
     */
    private val _items = MutableStateFlow<List<SubMainSettingItem>>(emptyList())
    val items = _items.asStateFlow()

    /**
     * Kept in a field so onCleared removes the same instance that init registered.
     */
    private lateinit var resumeObserver: LifecycleEventObserver

    init {
        logInfo { "initialized .." }
        resumeObserver =
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    // addObserver replays lifecycle events up to the current state. If the process
                    // is already resumed, this refresh therefore runs as soon as the observer is
                    // registered.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        logInfo { "on updating" }
                        val isIgnored = batteryOptimizer.isIgnoringBatteryOptimizations()
                        batteryIgnoreState.value = isIgnored
                        logInfo { "is ignored? $isIgnored" }
                        notificationAccessState.value = notificationAccess.isNotificationAccessGranted()
                    }
                }
            }
        // ProcessLifecycleOwner tracks the whole app, so returning from any settings screen
        // re-reads the permissions.
        ProcessLifecycleOwner.get().lifecycle.addObserver(resumeObserver)
        collectPermissionStates()
    }

    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(resumeObserver)
        super.onCleared()
    }

    fun collectPermissionStates() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each StateFlow always holds a value, so combine emits at once. At start that is
            // (false, false, false), which yields a notification row marked denied/Negative and an
            // unchecked battery row.
            combine(
                notificationAccessState,
                autoStartState,
                batteryIgnoreState,
            ) { isNotificationAccess, isAutoStart, isIgnoreBatteryOptimization ->
                PermissionSnapshot(
                    isNotificationAccess = isNotificationAccess,
                    isAutoStart = isAutoStart,
                    isIgnoreBatteryOptimization = isIgnoreBatteryOptimization,
                )
            }.collectLatest { snapshot ->
                updateItems(snapshot)
            }
        }
    }

    // Intentionally a no-op.
    private fun logInfo(message: () -> String) {}

    fun requestAutoStartSettings() {
        // Launch failures are reported through the callback instead of being thrown here.
        autoStart.launchAutoStart { ex, extraMessage ->
            reportLaunchFailure(ex, extraMessage)
        }
    }

    fun requestIgnoreBatteryOptimization() {
        // The battery exemption is checked live here, not read from batteryIgnoreState, so the
        // answer is current even between resumes.
        when (batteryOptimizer.isIgnoringBatteryOptimizations()) {
            true -> _autoStartEvent.value = true
            false -> _batteryEvent.value = true
        }
    }

    fun openBatterySettings() {
        batteryOptimizer.openBatterySettings()
    }

    fun hideAutoStartPrompt() {
        // hideAutoStartPrompt uses setValue, so it must be called on the main thread.
        _dismissEvent.value = false
    }

    fun openAppSettings() {
        appSettings.openAppDetails()
    }

    fun openNotificationAccessSettings() {
        notificationAccess.openListenerSettings()
    }

    fun resetEvents() {
        // postValue can be called from any thread. The false arrives on the main thread later,
        // unlike the immediate setValue calls above.
        _batteryEvent.postValue(false)
        _autoStartEvent.postValue(false)
    }

    /**
     * Records the exception with Crashlytics, tagged with the device brand, and shows a long
     * message. It then opens system settings as a fallback.
     */
    private fun reportLaunchFailure(
        exception: Exception,
        extraMessage: String,
    ) {
        logInfo { "failure launching: $exception" }
        val crashlytics = FirebaseCrashlytics.getInstance()
        CrashReporter.recordError(
            crashlytics,
            exception,
            "While launching auto start intent for brand: ${BuildInfo.brandKind()}, Extra message: $extraMessage",
        )
        SessionStateHolder.INSTANCE.update(
            ResolvableText.ConstantPayload(StringRes.autoStartLaunchFailed),
            MessageDuration.Long,
        )
        // Runs after the report and message, so the user still reaches a settings screen.
        appSettings.openSystemSettings()
    }

    fun handleAction(action: FaqAction) {
        // Any other FaqAction value is ignored.
        when (action) {
            FaqAction.IgnoreBatteryOptimization -> requestIgnoreBatteryOptimization()
            FaqAction.LaunchAutoStartSettings -> requestAutoStartSettings()
            FaqAction.OpenAppInSettings -> openAppSettings()
            FaqAction.OpenNotificationAccessSetting -> openNotificationAccessSettings()
            else -> {}
        }
    }

    /**
     * Only the notification and battery flags feed the list; isAutoStart is not used when building
     * it.
     */
    fun updateItems(snapshot: PermissionSnapshot) {
        _items.value =
            buildPermissionItems(
                isNotificationAccess = snapshot.isNotificationAccess,
                isIgnoredBattery = snapshot.isIgnoreBatteryOptimization,
            )
    }

    /**
     * Rows come in a fixed order: notification access (Top), the optional auto-start row, battery
     * optimization, then app settings (Bottom). With access granted and the app exempt, the first
     * row reads granted/Positive and the battery row is checked.
     */
    private fun buildPermissionItems(
        isNotificationAccess: Boolean,
        isIgnoredBattery: Boolean,
    ): List<SubMainSettingItem> =
        buildList {
            add(
                SubMainSettingItem(
                    action = FaqAction.OpenNotificationAccessSetting,
                    iconRes = DrawableRes.notificationAccessIcon,
                    titleRes = StringRes.notificationAccessTitle,
                    subTitleRes = StringRes.notificationAccessSubtitle,
                    summaryTextRes = if (isNotificationAccess) StringRes.permissionGranted else StringRes.permissionDenied,
                    summaryTextType =
                        if (isNotificationAccess) {
                            SummaryTextType.Positive
                        } else {
                            SummaryTextType.Negative
                        },
                    itemPositionInList = ItemPosition.Top,
                ),
            )
            // The list has four rows when auto-start is supported and three otherwise. In both
            // cases the first and last rows keep the Top and Bottom positions.
            if (BuildInfo.isAutoStartSupported()) {
                add(
                    SubMainSettingItem(
                        action = FaqAction.LaunchAutoStartSettings,
                        titleRes = StringRes.autoStartTitle,
                        subTitle = ResolvableText.ConstantPayload(StringRes.autoStartSubtitle, BuildInfo.brandKind().name),
                        iconRes = DrawableRes.autoStartIcon,
                    ),
                )
            }
            add(
                SubMainSettingItem(
                    action = FaqAction.IgnoreBatteryOptimization,
                    iconRes = DrawableRes.batteryOptimizationIcon,
                    titleRes = StringRes.ignoreBatteryOptimizationTitle,
                    isChecked = isIgnoredBattery,
                ),
            )
            add(
                SubMainSettingItem(
                    action = FaqAction.OpenAppInSettings,
                    iconRes = DrawableRes.appInSettingsIcon,
                    titleRes = StringRes.appInSettingsTitle,
                    subTitleRes = StringRes.appInSettingsSubtitle,
                    itemPositionInList = ItemPosition.Bottom,
                ),
            )
        }
}
