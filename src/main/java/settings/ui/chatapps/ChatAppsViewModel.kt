/*
 * Builds the three rows of the chat apps settings page and turns their clicks into navigation. On
 * creation it combines favourites from MediaFlowStore with the ChatHeadStore state on the IO
 * dispatcher. Each pair becomes an AppsSnapshot, and the item list that apps exposes to the screen
 * is rebuilt from it. handleAction is the only public entry for clicks, and it maps each handled
 * FaqAction to a destination route.
 */
package settings.ui.chatapps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.datastore.ChatAppSelectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.messaging.MessengerAppHelper
import model.AppsSnapshot
import app.settings.FaqAction
import app.settings.ItemPosition
import app.settings.SubMainSettingItem
import app.notification.ChatHeadStore
import com.taldelia.nobluetick.R
import app.resources.ResolvableText
import app.navigation.AppDestination
import data.store.MediaFlowStore

class ChatAppsViewModel(
    private val settingsStore: ChatAppSelectionRepository,
    private val messageRepository: ChatHeadStore,
    private val nameResolver: MessengerAppHelper,
    private val selectionRepository: MediaFlowStore
) : ViewModel() {

    /**
     * Starts empty, and the screen shows its loading state until the first combined value replaces
     * it.
     */
    private val _apps = MutableStateFlow<List<SubMainSettingItem>>(emptyList())
    val apps: StateFlow<List<SubMainSettingItem>> = _apps.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // combine emits only after both flows have produced a value, then again whenever
            // either one changes. buildPackList is called afresh on every emission.
            selectionRepository.observeFavorites().combine(messageRepository.stateFlow) { favorites, messages ->
                val appsWithPending = nameResolver.buildPackList()
                logDebug { "apps with messages: $appsWithPending" }
                AppsSnapshot(
                    favorites.joinToString { nameResolver.resolveName(it) },
                    ResolvableText.ConstantPayload(messages.labelRes),
                    appsWithPending
                )
            }.collectLatest { updateApps(it) }
        }
    }

    private fun logDebug(message: () -> String) {
        // Does nothing; the message is never evaluated.
    }

    private fun updateApps(snapshot: AppsSnapshot) {
        // The whole list is replaced each time, and nothing from the previous list is kept.
        _apps.update {
            buildList {
                // The ItemPosition values Top, Middle and Bottom follow the order of the add
                // calls, so reordering the rows means changing these values too.
                add(
                    SubMainSettingItem(
                        title = ResolvableText.ConstantPayload(R.string.chat_app_selection_title),
                        subTitle = ResolvableText.LiteralText(snapshot.selectedAppNames),
                        iconRes = R.drawable.ic_chat_apps,
                        action = FaqAction.LaunchChangeChatAppSelection,
                        itemPositionInList = ItemPosition.Top
                    )
                )
                add(
                    SubMainSettingItem(
                        title = ResolvableText.ConstantPayload(R.string.received_message_notification_title),
                        subTitle = snapshot.messagesLabel,
                        iconRes = R.drawable.ic_notification,
                        action = FaqAction.LaunchReceivedMessageNotificationSettings,
                        itemPositionInList = ItemPosition.Middle
                    )
                )
                add(
                    SubMainSettingItem(
                        title = ResolvableText.ConstantPayload(R.string.auto_delete_title),
                        subTitle = ResolvableText.ConstantPayload(R.string.auto_delete_summary),
                        iconRes = R.drawable.ic_auto_delete,
                        action = FaqAction.LaunchAutoDeleteSettings,
                        itemPositionInList = ItemPosition.Bottom
                    )
                )
            }
        }
    }

    /**
     * Each handled action navigates with launchSingleTop, so repeated taps do not stack a second
     * copy of the destination on top. It also sets restoreState, which brings back that
     * destination's saved state if there is one. Actions not listed are ignored.
     */
    private fun navigate(navController: NavController, action: FaqAction) {
        when (action) {
            FaqAction.LaunchAutoDeleteSettings -> {
                navController.navigate(route = AppDestination.AutoDeleteScreen) {
                    launchSingleTop = true
                    restoreState = true
                }
            }

            FaqAction.LaunchReceivedMessageNotificationSettings -> {
                navController.navigate(route = AppDestination.PelneDorScreen) {
                    launchSingleTop = true
                    restoreState = true
                }
            }

            FaqAction.LaunchChangeChatAppSelection -> {
                navController.navigate(route = AppDestination.ChangeAppSelectionScreen) {
                    launchSingleTop = true
                    restoreState = true
                }
            }

            else -> {
                // Other actions not handled here
            }
        }
    }

    /**
     * Takes the NavController with each call, so the view model holds no reference to it between
     * clicks.
     */
    fun handleAction(action: FaqAction, navController: NavController) {
        navigate(navController, action)
    }
}
