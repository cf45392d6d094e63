package ak

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.PreferencesRepository
import app.messaging.StoreLinks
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
 * notification access), the dialogs it opens and what its click rows do.
 */
class NavDrawerViewModel(
    private val context: Context,
    private val preferences: PreferencesRepository,
    private val accessChecker: NotificationAccessChecker,
    private val notificationPermission: PostNotificationPermission,
    private val storeLinks: StoreLinks,
    private val itemsBuilder: SettingsItemsBuilder,
) : ViewModel() {

    private val state = MutableStateFlow(ModalNavDrawerScreenState())
    val uiState: StateFlow<ModalNavDrawerScreenState> = state.asStateFlow()

    private val notificationAccess = MutableStateFlow(accessChecker.isAppListenerEnabled())

    init {
        viewModelScope.launch {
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
        if (notificationPermission.hasPostNotificationPermission()) {
            state.update { it.copy(showAskForNotificationPermission = false) }
        }
    }

    /** After the overlay settings screen: the chat head is switched on once the app may draw over other apps. */
    fun checkChatHeadPermission() {
        if (Settings.canDrawOverlays(context)) switchChatHeadOn()
    }

    fun onDrawerEvent(action: NavDrawerActionType) {
        when (action) {
            NavDrawerActionType.ToggleChatHead -> viewModelScope.launch {
                when {
                    preferences.chatHeadFlow.first() -> preferences.setChatHeadActivation(false)
                    // Chat heads are a pro feature: a free user is offered the upgrade.
                    !preferences.subscriptionFlow.first() -> state.update { it.copy(showAskForUpgradeDialog = true) }
                    !Settings.canDrawOverlays(context) -> state.update { it.copy(showChatHeadRequestPermissionDialog = true) }
                    else -> switchChatHeadOn()
                }
            }
            NavDrawerActionType.ToggleNotifications ->
                context.startActivity(NotificationAccessChecker.settingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            NavDrawerActionType.Share -> storeLinks.shareApp()
            NavDrawerActionType.Rate -> storeLinks.openPlayStore("")
        }
    }

    private fun switchChatHeadOn() {
        viewModelScope.launch { preferences.setChatHeadActivation(true) }
        // A chat head shows as a notification bubble, so the post-notification permission is asked for when missing.
        if (!notificationPermission.hasPostNotificationPermission()) {
            state.update { it.copy(showAskForNotificationPermission = true) }
        }
    }

    fun dismissDialog(dialog: DrawerDialog) {
        when (dialog) {
            DrawerDialog.ChatHeadPermission -> state.update { it.copy(showChatHeadRequestPermissionDialog = false) }
            DrawerDialog.AskForUpgrade -> state.update { it.copy(showAskForUpgradeDialog = false) }
        }
    }

    fun dismissBottomSheet() = BottomSheetController.dismiss()
}
