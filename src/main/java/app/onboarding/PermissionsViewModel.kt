/*
 * Builds two lists of settings rows for an onboarding screen and exposes them as StateFlows. One
 * list covers notification access, battery optimization and, on supported devices, auto-start; the
 * other holds a contact-us entry. Both lists are filled once in init. After that, a process-wide
 * lifecycle observer re-reads the notification-access and battery states on each resume and
 * patches only the rows whose state changed. Every write goes through a compareAndSet loop that
 * re-reads the current list and retries if another writer replaced it meanwhile, and the observer
 * is removed in onCleared.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import app.batteryopt.BatteryOptimizationHelper
import about.BuildInfo
import app.faq.FaqItem
import app.faq.FaqMessageNotReceivedItem
import app.faq.HeaderItem
import app.feedback.FeedbackController
import app.messaging.ScreenMetrics
import app.messaging.StoreLinks
import app.permission.NotificationAccessDebug
import app.resources.ResolvableText
import app.resources.StringRes
import app.settings.FaqAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the permission and contact items of the onboarding screen and
 * refreshes the permission states whenever the app resumes.
 */
class PermissionsViewModel(
    private val notificationSettings: NotificationAccessDebug,
    private val batteryChecker: BatteryOptimizationHelper,
    private val appConfig: FeedbackController,
    private val buildInfo: BuildInfo,
    private val resourceStore: StoreLinks,
    private val imageStore: ScreenMetrics
) : ViewModel() {

    /**
     * Contact-us rows, set once by buildContactUsItems and not changed afterwards in this class.
     */
    private val _actions = MutableStateFlow<List<FaqItem>>(emptyList())
    val actions: StateFlow<List<FaqItem>> get() = _actions

    /**
     * Permission rows in the order header, notification access, header, battery optimization, then
     * the optional auto-start row; updateSettingState finds a row by its action.
     */
    private val _items = MutableStateFlow<List<FaqItem>>(emptyList())
    val items: StateFlow<List<FaqItem>> get() = _items


    private fun initialMessage() = "initialized .."
    private val _isGranted = MutableStateFlow(false)
    val isGranted: StateFlow<Boolean>
        get() = _isGranted

    /**
     * Kept so that onCleared can remove the same instance it added.
     */
    private var resumeObserver: LifecycleEventObserver? = null


    init {

        runLogged(::initialMessage)

        // Both lists are built before the observer is registered, so a resume handled right away
        // finds the rows in place; the isNotEmpty check also skips any resume before then.
        buildContactUsItems()
        buildItems()

        // ProcessLifecycleOwner tracks the whole app, so ON_RESUME fires when the app returns to
        // the foreground, not for a single screen. The auto-start row is not refreshed here
        // because its state is always null.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME && _items.value.isNotEmpty()) {
                updateSettingState(
                    batteryChecker.isIgnoringBatteryOptimizations(),
                    FaqAction.IgnoreBatteryOptimization
                )

                updateSettingState(
                    notificationSettings.isNotificationAccessGranted(),
                    FaqAction.OpenNotificationAccessSetting
                )
            }
        }.also { resumeObserver = it })


    }

    // Logging hook; the message is never evaluated.
    private fun runLogged(message: () -> String) {}

    /**
     * Without removing the observer, the process lifecycle would keep this ViewModel reachable
     * after it is cleared.
     */
    override fun onCleared() {
        resumeObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        resumeObserver = null
        super.onCleared()
    }

    /**
     * True maps to an empty literal, so a granted row shows no details; false shows the denied
     * text and null shows the unknown text.
     */
    private fun toUiText(boolean: Boolean?): ResolvableText = if (boolean == true)
        ResolvableText. LiteralText(
        "",
    ) else if (boolean == false)
        ResolvableText. ConstantPayload(
            StringRes.permissionDenied
        ) else ResolvableText.ConstantPayload(
            StringRes.settingUnknownText
        )


    private fun buildItems() {


        val itemNotificationPermission = FaqMessageNotReceivedItem(
            isActivated = notificationSettings.isNotificationAccessGranted(),
            summaryText = ResolvableText.ConstantPayload(
                StringRes.notificationAccessTitle
            ),
            detailsText =
                toUiText(
                    boolean = notificationSettings.isNotificationAccessGranted()
                )
            ,
            action = FaqAction.OpenNotificationAccessSetting,
        )


        // The app name fills the placeholder of the battery details text.
        val itemBatteryOptimization = FaqMessageNotReceivedItem(
            isActivated = batteryChecker.isIgnoringBatteryOptimizations(),
            summaryText = ResolvableText.ConstantPayload(
                StringRes.ignoreBatteryOptimizationTitle
            ),
            detailsText =
                toUiText(
                  boolean =   batteryChecker.isIgnoringBatteryOptimizations(),
                ),
            action = FaqAction.IgnoreBatteryOptimization,
            detailsPlaceHolders = ResolvableText.ConstantPayload(
                StringRes.batteryOptimizationPlaceholder,
                *arrayOf(
                    imageStore.getAppName()
                )
            ),
        )

        // Only devices that BuildInfo reports as supporting auto-start get this row; its state
        // cannot be read, so it holds null and shows the unknown text.
        val itembackgroundRun =
            if (BuildInfo.isAutoStartSupported()) {
                FaqMessageNotReceivedItem(
                    isActivated = null,
                    summaryText = ResolvableText.ConstantPayload(
                        StringRes.autoStartTitle
                    ),
                    detailsText =
                        toUiText(
                            boolean = null
                        )
                    ,
                    action = FaqAction.LaunchAutoStartSettings,
                    detailsPlaceHolders = ResolvableText.ConstantPayload(
                        StringRes.autoStartPlaceholder,
                        *arrayOf(BuildInfo.brandKind().name)
                    )
                )
            } else null

        // The new list does not use oldValue, so the loop simply replaces whatever is there.
        do {
            val oldValue = _items.value
            val newValue = listOf(
                HeaderItem(
                    ResolvableText.ConstantPayload(
                        StringRes.notificationAccessHeader
                    ),
                ),
                itemNotificationPermission,
                HeaderItem(
                    ResolvableText.ConstantPayload(
                        StringRes.batteryOptimizationHeader
                    ),
                ),
                itemBatteryOptimization,

                )
        } while (!_items.compareAndSet(oldValue, newValue))

        // Appended in a second step, so collectors may briefly see the list with four rows before
        // the fifth arrives.
        if (itembackgroundRun != null) do {
            val oldValue = _items.value
            val newValue = oldValue.toMutableList()
            newValue.add(itembackgroundRun)
        } while (!_items.compareAndSet(oldValue, newValue))


    }

    private fun buildContactUsItems() {

        do {
            val oldValue = _actions.value
            val newValue = listOf(
                HeaderItem(
                    ResolvableText.ConstantPayload(
                        StringRes.contactHeader
                    )
                ),
                FaqMessageNotReceivedItem(
                    isActivated = null,
                    summaryText = ResolvableText.ConstantPayload(
                        StringRes.contactUsTitle
                    ),
                    detailsText = ResolvableText.ConstantPayload(
                        StringRes.contactUsDetails
                    ),
                    action = FaqAction.ContactUs
                )
            )

        } while (!_actions.compareAndSet(oldValue, newValue))
    }


    /**
     * Example: the battery row holds false and the check now returns true, so the row is replaced
     * at its index by a copy holding true and empty details. If no row has the action or the state
     * is unchanged, the copy equals the current list, and StateFlow, which compares by equality,
     * emits nothing new.
     */
    private fun updateSettingState(isActivated: Boolean?, action: FaqAction) {
        do {
            val oldValue = _items.value
            val newValue = oldValue.toMutableList()
            val oldItem: FaqMessageNotReceivedItem? =
                newValue.filterIsInstance<FaqMessageNotReceivedItem>().find { it.action == action }

            runLogged {  "updating: ${action.name}, is null? ${oldItem == null}, new value: ${isActivated}, old value: ${oldItem?.isActivated}"}

            if (oldItem != null && oldItem.isActivated != isActivated) {
                val index = newValue.indexOf(oldItem)
                val newItem = oldItem.copy(
                    isActivated = isActivated,
                    detailsText = toUiText(boolean =   isActivated),
                )

                newValue.apply { this[index] = newItem }

            }
        } while (!_items.compareAndSet(oldValue, newValue))
    }


}
