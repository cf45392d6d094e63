/*
 * Builds the main chat screen: a top bar, an optional locked-chats row, a tab row and a pager in
 * which each page lists one package's chats, plus a side pane for the open chat in landscape. All
 * content is drawn from SelectionViewModel's screenState, and every user action calls back into
 * that view model, so the screen redraws from the new state. Pager movement drives an ad cycle
 * through two shared state values: a page counter that triggers showing and a held ad whose
 * clearing triggers the next load. In landscape, animated layout weights split the row between the
 * list surface and the side pane.
 */
package chat.screen

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.taldelia.nobluetick.R
import app.data.StatusActions
import app.chats.dialogs.ConfirmDeleteChatsDialog
import app.chats.dialogs.WorkingStateDialog
import app.config.rememberIsLandscape
import app.toolbar.MainTopBarRow
import message.DisplayMode
import app.loader.SelectionViewModel
import app.messages2.MessagesListScreenTwo
import app.nav.LocalNavController
import transitions.FadeOutAnimator
import app.permission.NotificationAccessChecker
import app.messaging.DrawerController
import app.sender.ChatsTabsHorizontalPager
import app.sender.ChatsTabsRow
import app.sender.EmptyTabMessagesView
import app.sender.RequestNotificationAccessRow
import app.sender.ShowLockItemUI
import app.biometric.BiometricHelper
import app.navigation.AppDestination
import cleanup.ChatRepository
import app.sender.SinglePackageScreen
import app.media5.CrashReporter
import app.media5.pxToDp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import vq.BottomSheetController
import vq.OverlayState
import org.koin.compose.koinInject

@Composable
fun ChatTabScreen() {
    val context = LocalContext.current
    val adManager = koinInject<StatusActions>()
    // Stays false until savedFlow first emits, so no ad is requested before then.
    val canShowAds by adManager.savedFlow.collectAsStateWithLifecycle(initialValue = false)
    // Used only as the key of the showing effect below.
    var pageChanges by remember { mutableIntStateOf(0) }
    // Holds at most one ad of an unknown type; the loading callback sets it and the showing
    // callback clears it.
    var loadedAd by remember { mutableStateOf<Any?>(null) }
    val activity = LocalActivity.current
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    val chatNavigator = koinInject<FadeOutAnimator>()
    val viewModel = koinViewModel<SelectionViewModel>()
    val storeState by viewModel.screenState.collectAsStateWithLifecycle()
    val chatRepository = koinInject<ChatRepository>()
    // remember keeps one flow across recompositions so collection is not restarted; until it
    // emits, the locked row stays hidden.
    val hasLockedChats by remember { chatRepository.observeHasLockedContacts() }.collectAsStateWithLifecycle(false)
    val biometricHelper = koinInject<BiometricHelper>()
    // initialPage is read only when the state is first created, while the count lambda rereads
    // tabs.size, so the pager follows later tab-list changes, e.g. 3 tabs give pages 0 to 2.
    val pagerState = rememberPagerState(
        initialPage = storeState.initialPage
    ) { storeState.tabs.size }
    // Despite the name, this flag shows the delete-confirmation dialog, and rememberSaveable keeps
    // the dialog open across rotation.
    var hideSearch by rememberSaveable { mutableStateOf(false) }
    // The result is ignored; the access state is read from storeState instead.
    val notificationAccessLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    val isLandscape = rememberIsLandscape()
    // Used as a layout weight, not as transparency.
    val alphaTarget = if (isLandscape.value) 0.3f else 1f
    val animatedAlpha by animateFloatAsState(targetValue = alphaTarget, animationSpec = tween(3000))
    // Both weights animate over 3000 ms; once settled in landscape they are 0.3 and 0.7, so the
    // list takes 30% of the row width and the pane 70%.
    val trueAlpha by animateFloatAsState(targetValue = if (isLandscape.value) 0.7f else 0f, animationSpec = tween(3000))

    // Each page change is reported to the ad manager and then counted.
    LaunchedEffect(pagerState) {
        // snapshotFlow also emits the starting page, so at start refresh runs once and pageChanges
        // becomes 1.
        snapshotFlow { pagerState.currentPage }.collectLatest {
            adManager.refresh()
            pageChanges++
        }
    }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition.
        CrashReporter.trackScreen(context, "Chat tab screen", "ComposeMainActivity")
    }

    // Loads an ad whenever ads are allowed and none is held yet.
    LaunchedEffect(canShowAds, loadedAd == null) {
        if (canShowAds && loadedAd == null) {
            adManager.loadStatuses { loadedAd = it }
        }
    }

    // Shows the held ad on page changes and drops it once done.
    LaunchedEffect(pageChanges) {
        // Runs on the first composition too, with whatever ad is held (none is shown while none is held); without an
        // activity nothing is shown and the ad stays held.
        if (activity != null) {
            // Clearing loadedAd in the completion callback flips the loading effect's key, so the
            // next ad is requested.
            loadedAd?.let { adManager.shareStatus(it, activity) { loadedAd = null } }
        }
    }

    // && binds tighter than ||, so back is intercepted when anything is selected, or when a chat
    // is open in the landscape pane; otherwise back falls through to the default handling.
    BackHandler(
        enabled = storeState.selectionList.isNotEmpty() || storeState.messageIdForLandscape != null && isLandscape.value
    ) {
        if (storeState.selectionList.isNotEmpty()) {
            viewModel.clearSelections()
        } else if (storeState.messageIdForLandscape != null && isLandscape.value) {
            // This is the same call the pane's close action makes, so back closes the open chat.
            viewModel.setSearchText(null)
        }
    }

    Row(modifier = Modifier.fillMaxSize()) {
        Surface(modifier = Modifier.fillMaxSize().weight(animatedAlpha)) {
            if (hideSearch) {
                // Both callbacks close the dialog, but only the second also clears the selection
                // list.
                ConfirmDeleteChatsDialog(
                    Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    storeState.selectionList,
                    { hideSearch = false },
                    {
                        viewModel.clearSelections()
                        hideSearch = false
                    }
                )
            }
            if (storeState.sharingWorkingState.isWorking) {
                // Overlays the screen for as long as sharing reports that it is working.
                WorkingStateDialog(storeState.sharingWorkingState, stringResource(R.string.working_state_message))
            }
            Column(modifier = Modifier.fillMaxSize().animateContentSize()) {
                // The selection count is passed as a lambda, so it is read when the bar draws; the
                // last callback opens the delete dialog.
                MainTopBarRow(
                    storeState.currentAppNameStringRes,
                    { storeState.selectionList.size },
                    { true },
                    { storeState.allIsSelectedForVisiblePackage },
                    viewModel::clearSelections,
                    { DrawerController.setOpenRequested(true) },
                    viewModel::setChecked,
                    viewModel::setHeaderText,
                    viewModel::shareItems,
                    { hideSearch = true }
                )
                // Locked chats are left out of the tabs; this row opens them once the user is checked
                // (errors and failures are told by the callback's defaults).
                if (hasLockedChats) {
                    // Tapping asks the biometric helper to check the user and navigates only from
                    // its success callback.
                    ShowLockItemUI(Modifier.fillMaxWidth().clickable {
                        biometricHelper.authenticateWhenReady { navController.navigate(AppDestination.LorleLia) }
                    })
                }
                if (storeState.tabs.isNotEmpty()) {
                    // Tab taps jump straight to the page using scrollToPage, with no scroll
                    // animation, in the screen's coroutine scope.
                    ChatsTabsRow(storeState.tabs, pagerState.currentPage) { page ->
                        scope.launch { pagerState.scrollToPage(page) }
                    }
                    // weight(1f) gives the pager all column height left after the bars above it.
                    Row(modifier = Modifier.fillMaxSize().weight(1f)) {
                        if (isLandscape.value) {
                            // The column height comes from the window's container height in
                            // pixels, converted to dp.
                            TabsLazyColumnInLandscapeUI(
                                Modifier.height(pxToDp(LocalWindowInfo.current.containerSize.height)).wrapContentWidth(),
                                storeState.tabs,
                                pagerState.currentPage
                            ) { page ->
                                scope.launch { pagerState.scrollToPage(page) }
                            }
                        }
                        // The second lambda sets the query to the page's package name, or to an
                        // empty string when the page is past the end of the tab list.
                        ChatsTabsHorizontalPager(
                            Modifier.fillMaxSize().weight(1f),
                            pagerState,
                            { page ->
                                val packageName = storeState.tabs.getOrNull(page)?.requestPackageName ?: ""
                                SinglePackageScreen(
                                    Modifier.fillMaxSize(),
                                    storeState.searchValues,
                                    packageName,
                                    storeState.messageDisplayOptions,
                                    { chat ->
                                        // In landscape the chat opens in the side pane instead of navigating.
                                        if (isLandscape.value) {
                                            viewModel.setSearchText(chat)
                                        } else {
                                            chatNavigator.navigateWithFade(navController, chat)
                                        }
                                    },
                                    viewModel::toggleSelection,
                                    { chats -> viewModel.addSelections(chats) },
                                    viewModel::removeItem,
                                    storeState.selectionList,
                                    storeState.selectAllMap,
                                    { chatId -> BottomSheetController.show(OverlayState.Message(chatId)) }
                                )
                            },
                            { page ->
                                viewModel.setQuery(
                                    storeState.tabs.getOrNull(page)?.requestPackageName ?: ""
                                )
                            }
                        )
                    }
                    // Sits inside the non-empty-tabs branch, so the access prompt is hidden while
                    // there are no tabs.
                    if (!storeState.isNotificationAccessEnabled) {
                        RequestNotificationAccessRow {
                            // Opens the system notification-access settings through the launcher.
                            notificationAccessLauncher.launch(NotificationAccessChecker.settingsIntent())
                        }
                    }
                }
            }
        }
        // Compose rejects a weight of zero, so the pane is composed only once trueAlpha is above
        // 0; on returning to portrait it stays until the isLandscape check turns false.
        if (isLandscape.value && trueAlpha > 0f) {
            Box(modifier = Modifier.weight(trueAlpha)) {
                // With no open chat the pane shows a centred "no chat selected" placeholder; the
                // chat view's close action clears the open chat.
                storeState.messageIdForLandscape?.let { chat ->
                    MessagesListScreenTwo(
                        Modifier.fillMaxSize(),
                        chat,
                        DisplayMode.InLandscape,
                        navController
                    ) { viewModel.setSearchText(null) }
                } ?: EmptyTabMessagesView(
                    Modifier.fillMaxSize().align(Alignment.Center),
                    stringResource(R.string.no_chat_selected),
                    null
                )
            }
        }
    }
}
