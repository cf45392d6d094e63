/*
 * Keeps the drawer's screen state in one flow that the UI collects and that every handler changes
 * through copy. Rows are rebuilt whenever the subscription, the chat-head setting or the
 * notification access value changes. Permission checks and toggles only flip flags in that state,
 * and dialogs close through dismissDialog.
 */
package ak

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.ServiceController
import app.datastore.PreferencesRepository
import app.navdrawer.DrawerDialog
import app.navdrawer.ModalNavDrawerScreenState
import app.navdrawer.NavDrawerActionType
import app.navdrawer.NavDrawerItem
import app.permission.NotificationAccessChecker
import app.permission.PostNotificationPermission
import app.settings2.SettingsItemsBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vq.BottomSheetController

/**
 * The navigation drawer: its rows (SettingsItemsBuilder over the subscription, the chat-head switch and
 * notification access), the dialogs it opens and what its click rows do (the chat-head switch, share
 * and rate through the app's chat-head controller).
 */
class NavDrawerViewModel(
    private val context: Context,
    private val preferences: PreferencesRepository,
    private val accessChecker: NotificationAccessChecker,
    private val notificationPermission: PostNotificationPermission,
    private val chatHeads: ServiceController,
    private val itemsBuilder: SettingsItemsBuilder,
) : ViewModel() {

    /**
     * This is the single source of truth for the drawer; the UI sees it only through the read-only
     * uiState.
     */
    private val state = MutableStateFlow(ModalNavDrawerScreenState())
    val uiState: StateFlow<ModalNavDrawerScreenState> = state.asStateFlow()

    /**
     * Seeded once at construction and refreshed only by checkPermissions, since access changes
     * made in system settings emit nothing on their own.
     */
    private val notificationAccess = MutableStateFlow(accessChecker.isAppListenerEnabled())

    init {
        viewModelScope.launch {
            // combine waits for one value from each source, then rebuilds the rows on any later
            // change and leaves the other state fields as they are.
            combine(preferences.subscriptionFlow, preferences.chatHeadFlow, notificationAccess) { pro, chatHeadOn, access ->
                // Chat heads draw over other apps, which every supported Android version allows once granted.
                @Suppress("UNCHECKED_CAST")
                itemsBuilder.buildSettingsItems(true, pro, chatHeadOn, access) as List<NavDrawerItem>
            }.collect { items -> state.update { it.copy(drawerItems = items) } }
        }
    }

    /** After the permission prompt or the settings screen: notification access and the post-notification permission are read again. */
    fun checkPermissions() {
        notificationAccess.value = accessChecker.isAppListenerEnabled()
        // This only clears the prompt flag; a missing permission never sets it here.
        if (notificationPermission.hasPostNotificationPermission()) {
            state.update { it.copy(showAskForNotificationPermission = false) }
        }
    }

    /** After the chat-head permission's settings screen: the chat head is switched on once that permission is granted. */
    fun checkChatHeadPermission() {
        viewModelScope.launch {
            // The toggle runs only while the stored setting is off, so returning from settings
            // never switches an active chat head off. The empty callbacks raise no dialog on this
            // path.
            if (!preferences.chatHeadFlow.first()) chatHeads.toggle({}, {})
            askNotificationPermissionIfOn()
        }
    }

    fun onDrawerEvent(action: NavDrawerActionType) {
        when (action) {
            NavDrawerActionType.ToggleChatHead -> viewModelScope.launch {
                // Chat heads are a pro feature: a free user is offered the upgrade.
                chatHeads.toggle(
                    { state.update { it.copy(showAskForUpgradeDialog = true) } },
                    { state.update { it.copy(showChatHeadRequestPermissionDialog = true) } },
                )
                askNotificationPermissionIfOn()
            }
            NavDrawerActionType.ToggleNotifications ->
                context.startActivity(NotificationAccessChecker.settingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            NavDrawerActionType.Share -> chatHeads.shareApp()
            NavDrawerActionType.Rate -> chatHeads.openStore()
        }
    }

    /**
     * Sets the prompt flag only when the chat head is on and the permission is missing; it never
     * clears the flag.
     */
    private suspend fun askNotificationPermissionIfOn() {
        // A chat head shows as a notification bubble, so the post-notification permission is asked for when missing.
        if (preferences.chatHeadFlow.first() && !notificationPermission.hasPostNotificationPermission()) {
            state.update { it.copy(showAskForNotificationPermission = true) }
        }
    }

    /**
     * Only the two chat-head dialogs close here; checkPermissions clears the notification prompt
     * flag.
     */
    fun dismissDialog(dialog: DrawerDialog) {
        when (dialog) {
            DrawerDialog.ChatHeadPermission -> state.update { it.copy(showChatHeadRequestPermissionDialog = false) }
            DrawerDialog.AskForUpgrade -> state.update { it.copy(showAskForUpgradeDialog = false) }
        }
    }

    /**
     * The bottom sheet is controlled outside this state, so dismissing it changes nothing in
     * uiState.
     */
    fun dismissBottomSheet() = BottomSheetController.dismiss()
}
