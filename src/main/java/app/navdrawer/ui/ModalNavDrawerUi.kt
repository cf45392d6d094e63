/*
 * Hosts the app's screen content inside a modal navigation drawer and a Scaffold, and turns
 * app-wide requests into UI: snackbars, toasts, text shares, bottom sheets, permission dialogs and
 * drawer opening. Global controllers expose flows or state that are collected here; each request
 * is shown and then cleared or dismissed through its controller or the view model. The view
 * model's uiState supplies the drawer rows and the dialog flags, and drawer clicks go back either
 * to the view model or to the nav controller. The two snackbar sources share one
 * SnackbarHostState.
 */
package app.navdrawer.ui

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ak.NavDrawerViewModel
import app.permission.rememberPermissionsLauncher
import app.navigation.AppDestination
import app.ui.commons.FirebaseTrackScreen
import app.ui.commons.ObserveFlowAsEvent
import app.media.filter.WhatsMediaFilterBottomSheetUI
import app.permission.PostNotificationPermission
import app.nav.LocalNavController
import app.intents.ImageIntentProvider
import app.messaging.DrawerController
import app.messaging.MessageDuration
import app.messaging.SessionMessage
import app.messaging.SessionStateHolder
import app.messaging.ToastController
import app.messaging.ToastDuration
import vq.BottomSheetController
import vq.OverlayState
import vq.ShareTextController
import app.requests.RequestQueue
import app.navdrawer.DrawerAction
import app.navdrawer.DrawerDialog
import app.navdrawer.DrawerItemClickBehavior
import app.navdrawer.NavDrawerItem
import app.navdrawer.NavDrawerItemTitle
import app.navdrawer.NavDrawerItemTwo
import app.navdrawer.clickBehavior
import zj.NavDrawerItemUI
import app.media5.dpToPxInt
import app.media5.shareText
import app.media5.FileShareHelper
import app.tormemex.ui.TormeMexBottomSheet
import app.ui.dialogs2.AskForUpgradeDialog
import app.ui.dialogs2.ChatHeadRequestPermissionDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyModalNavDrawerUi(
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit
) {
    FirebaseTrackScreen(screenName = "My modal navigation drawer")
    val viewModel = koinViewModel<NavDrawerViewModel>()
    val navController = LocalNavController.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Starts closed; it opens only through the DrawerController request below, since swipe
    // gestures are turned off on the drawer.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val bottomSheet by BottomSheetController.sheet.collectAsStateWithLifecycle()
    // Kept in remember so the host and its queue outlive recomposition; both the event queue and
    // the session notice post into this one host.
    val snackbarHostState = remember { SnackbarHostState() }
    val toastRequest by ToastController.toast.collectAsStateWithLifecycle()

    // Handle snackbar events: replace the current snackbar and run the action when performed
    ObserveFlowAsEvent(RequestQueue.requests, snackbarHostState) { event ->
        scope.launch {
            // showSnackbar waits its turn behind the snackbar on screen, so dismissing that one
            // first lets the new message replace it at once.
            snackbarHostState.currentSnackbarData?.dismiss()
            val result = snackbarHostState.showSnackbar(
                message = event.message.resolve(context),
                actionLabel = event.action?.label?.resolve(context),
                duration = event.duration
            )
            // The action runs only when the user taps its label; a timeout or swipe-away leaves it
            // untouched.
            if (result == SnackbarResult.ActionPerformed) {
                event.action?.onClick?.invoke()
            }
        }
    }

    // A notice left in SessionStateHolder shows in the same host, for its own duration; it is
    // cleared once taken, so it shows once.
    val sessionMessage by SessionStateHolder.INSTANCE.state.collectAsStateWithLifecycle()
    LaunchedEffect(sessionMessage) {
        val pending = sessionMessage as? SessionMessage ?: return@LaunchedEffect
        // Launched in the outer scope, not in the effect's own coroutine, because clearing the
        // holder below changes the key, which cancels the effect. A snackbar shown from the
        // effect's coroutine would then vanish at once.
        scope.launch {
            snackbarHostState.currentSnackbarData?.dismiss()
            snackbarHostState.showSnackbar(
                message = pending.message.resolve(context),
                duration = if (pending.duration == MessageDuration.Long) SnackbarDuration.Long else SnackbarDuration.Short
            )
        }
        SessionStateHolder.INSTANCE.clear()
    }

    // Handle text share events
    ObserveFlowAsEvent(ShareTextController.events) { text ->
        context.shareText(text = text.resolve(context))
    }

    // Both launchers are registered during composition, as the Activity Result API needs. Their
    // results only make the view model check the permission state again.
    val permissionsLauncher = rememberPermissionsLauncher {
        viewModel.checkPermissions()
    }
    val postNotificationPermission = koinInject<PostNotificationPermission>()
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.checkPermissions()
    }
    // Its result checks only the chat head permission, not the whole set.
    val chatHeadPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.checkChatHeadPermission()
    }

    // Back is caught only while the drawer is open or a sheet is shown; otherwise the press goes
    // on to normal navigation.
    val backHandlerEnabled by remember { derivedStateOf { drawerState.isOpen || bottomSheet != null } }
    BackHandler(backHandlerEnabled) {
        scope.launch { drawerState.close() }
        // Resetting the flag lets a later request flip the key below from false to true again and
        // restart that effect.
        DrawerController.setOpenRequested(false)
        if (bottomSheet != null) {
            BottomSheetController.dismiss()
        }
    }

    // Open the drawer when requested from elsewhere in the app
    LaunchedEffect(DrawerController.openRequested.value) {
        if (DrawerController.openRequested.value) {
            drawerState.open()
        }
    }

    // Close drawer if upgrade dialog is shown
    LaunchedEffect(drawerState.isClosed, uiState.showAskForUpgradeDialog) {
        if (drawerState.isClosed) {
            // Any close, by back press, item click or the upgrade dialog, clears the request, so
            // the next request reopens the drawer.
            DrawerController.setOpenRequested(false)
        }
        if (uiState.showAskForUpgradeDialog) {
            drawerState.close()
        }
    }

    ModalNavigationDrawer(
        drawerContent = {
            DrawerItemList(uiState.drawerItems) { item ->
                when (val action = item.action) {
                    is DrawerAction.ClickAction -> viewModel.onDrawerEvent(action.navItemClickAction)
                    is DrawerAction.NavigationAction -> navController.navigate(action.appDestinations) {
                        // Clears everything above Home, so moving between drawer destinations
                        // keeps the stack at Home plus one screen. launchSingleTop avoids a second
                        // copy when the target is already on top.
                        popUpTo(AppDestination.Home)
                        launchSingleTop = true
                        restoreState = true
                    }
                }
                // Items with any other click behavior leave the drawer open, for example while a
                // dialog they trigger is shown.
                if (item.clickBehavior is DrawerItemClickBehavior.CloseDrawer) {
                    scope.launch { drawerState.close() }
                }
            }
        },
        modifier = modifier,
        drawerState = drawerState,
        gesturesEnabled = false
    ) {
        // Show a pending toast once, then clear it
        LaunchedEffect(toastRequest) {
            toastRequest?.let { toast ->
                FileShareHelper.showToast(
                    context, null,
                    toast.message.resolve(context),
                    if (toast.duration == ToastDuration.Long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT,
                    null
                )
                // Resetting to null changes the key again. That run finds nothing to show, and the
                // next request, even one equal to the last, starts a fresh run.
                ToastController.clear()
            }
        }
        Scaffold(
            snackbarHost = {
                SnackbarHost(snackbarHostState) { data -> Snackbar(data) }
            }
        ) { padding ->
            if (uiState.showChatHeadRequestPermissionDialog) {
                // The compiled dialog takes the permission action first and the cancel action second.
                ChatHeadRequestPermissionDialog(
                    onCancel = { viewModel.dismissDialog(DrawerDialog.ChatHeadPermission) },
                    permissionClick = {
                        ImageIntentProvider.createIntent(context)?.let { chatHeadPermissionLauncher.launch(it) }
                        viewModel.dismissDialog(DrawerDialog.ChatHeadPermission)
                        scope.launch { drawerState.close() }
                    }
                )
            }
            if (uiState.showAskForUpgradeDialog) {
                AskForUpgradeDialog { viewModel.dismissDialog(DrawerDialog.AskForUpgrade) }
            }
            // Runs only on Android 13 (Tiramisu) and later, where posting notifications needs a
            // runtime permission. Either launcher's result calls checkPermissions.
            if (uiState.showAskForNotificationPermission && FileShareHelper.isAtLeastTiramisu()) {
                postNotificationPermission.requestPostNotificationPermission(scope, settingsLauncher, permissionsLauncher)
            }
            // Drawn before the sheet, so the sheet and its scrim sit above the screen content.
            content(padding)
            // The sheet exists only while the controller holds an overlay. Dismissing through the
            // view model clears it, which removes the sheet and disables the back handler.
            bottomSheet?.let { sheet ->
                ModalBottomSheet(
                    onDismissRequest = viewModel::dismissBottomSheet,
                    modifier = Modifier.offset { IntOffset(0, dpToPxInt(-32)) },
                    sheetState = sheetState,
                    containerColor = MaterialTheme.colorScheme.background
                ) {
                    when (sheet) {
                        is OverlayState.Message -> {
                            // For a Message overlay, its text is passed on as the chat id.
                            TormeMexBottomSheet(chatId = sheet.text)
                        }
                        is OverlayState.MediaFilter -> {
                            WhatsMediaFilterBottomSheetUI(
                                dates = sheet.dates,
                                sort = sheet.sort,
                                filter = sheet.selectedFilter,
                                onApply = sheet.onSelect
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The drawer's rows in order: section titles as text, the other rows as [NavDrawerItemUI] indented by
 * their extra start padding.
 */
@Composable
fun DrawerItemList(items: List<NavDrawerItem>, onItemClick: (NavDrawerItemTwo) -> Unit) {
    ModalDrawerSheet {
        LazyColumn {
            items(items) { item ->
                when (item) {
                    is NavDrawerItemTitle -> Text(
                        text = item.title.format(),
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.padding(start = 24.dp, top = 16.dp, bottom = 8.dp),
                    )
                    is NavDrawerItemTwo -> NavDrawerItemUI(
                        modifier = Modifier.padding(start = (12 + item.extraStartPadding).dp, end = 12.dp),
                        item = item,
                        onClick = { onItemClick(item) },
                    )
                }
            }
        }
    }
}
