/*
 * Keeps the onboarding permission list as state flows for the UI. refreshPermissionStatus reads
 * three flags: battery optimization ignored, app listener enabled and post-notification granted.
 * It runs on creation and on each process resume, and a builder turns the flags into items.
 * anySelected becomes true when every item is checked. A flow from the notification permission
 * store also updates the granted flag. The process lifecycle observer is removed in onCleared.
 */
package app.onboarding.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.batteryopt.BatteryOptimizationHelper
import app.onboarding2.PermissionItemsBuilder
import app.onboarding2.PermissionPageItem
import app.onboarding2.PermissionType
import app.permission.NotificationAccessChecker
import app.permission.PostNotificationPermission
import app.permission2.PermissionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PermissionsViewModel(
    private val repository: NotificationAccessChecker,
    private val store: PostNotificationPermission,
    private val policy: BatteryOptimizationHelper,
    private val rule: PermissionItemsBuilder
) : ViewModel() {
    /**
     * Holds an empty list until the combine in collectAnySelected first emits.
     */
    private val _items = MutableStateFlow<List<PermissionPageItem>>(emptyList())
    val items: StateFlow<List<PermissionPageItem>> = _items.asStateFlow()

    private val _selected = MutableStateFlow<PermissionType?>(null)
    val selected: StateFlow<PermissionType?> = _selected.asStateFlow()

    private val _anySelected = MutableStateFlow(false)
    val anySelected: StateFlow<Boolean> = _anySelected.asStateFlow()

    private val _enabled = MutableStateFlow(false)

    private val _loading = MutableStateFlow(false)

    private val _visible = MutableStateFlow(false)

    // Re-reads the permission states whenever the app comes back to the foreground.
    private val lifeCycle = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            refreshPermissionStatus()
        }
    }

    /**
     * The refresh runs before the collectors start, so the first combine emission already sees the
     * current flags.
     */
    init {
        refreshPermissionStatus()
        registerObserver()
        collectAnySelected()
        collectSelection()
        collectVisibility()
    }

    private fun collectVisibility() {
        viewModelScope.launch {
            _items.collectLatest {
                it.all { it.isChecked }
            }
        }
    }

    private fun collectSelection() {
        viewModelScope.launch {
            // If the store returns no flow, nothing is collected and _enabled changes only on
            // refresh.
            store.getPermissionStatusFlow()?.collectLatest {
                // An emission that is not a PermissionState counts as not granted.
                _enabled.value = (it as? PermissionState)?.isGranted == true
            }
        }
    }

    private fun collectAnySelected() {
        viewModelScope.launch {
            // The builder receives the flags in the order listener enabled, battery optimization
            // ignored, notification granted.
            combine(_visible, _enabled, _loading) { visible, enable, loading ->
                rule.buildPermissionItems(loading, visible, enable)
            }
                .collectLatest {
                    _items.value = it
                    // An empty item list makes this true, since all() holds for no elements.
                    _anySelected.value = it.all { it.isChecked }
                }
        }
    }

    fun setSelectedPermission(selectedPermission: PermissionType?) {
        _selected.value = selectedPermission
    }

    fun refreshPermissionStatus() {
        // Each refresh, including every resume, drops the user's current selection.
        _selected.value = null
        _enabled.value = store.hasPostNotificationPermission()

        _visible.value = policy.isIgnoringBatteryOptimizations()
        _loading.value = repository.isAppListenerEnabled()
    }

    private fun registerObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycle)
    }

    override fun onCleared() {
        // Without removal, the process-wide lifecycle would keep calling this cleared view model
        // on every resume.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifeCycle)
        super.onCleared()
    }
}
