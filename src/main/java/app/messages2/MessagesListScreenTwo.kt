/*
 * Shows one conversation's messages inside a Surface. It takes a view model keyed by the
 * conversation id, collects its flows as lifecycle-aware state, and passes that state and the view
 * model's callbacks to a top bar, a paged list, a reply button and an overlaid select-all button.
 * Two local flags open the avatar and delete dialogs and survive recreation. The back key, the top
 * bar's menu action and handleMenuClick share one exit routine. It clears the selection state and
 * closes the avatar dialog.
 */
package app.messages2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.navigation.AppDestination
import message.DisplayMode
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.messages3.AvatarDialog
import app.messages3.DeleteConfirmDialogSingleSender
import app.messages3.MessagesListDataList
import app.messages3.MessagesListTopAppBar
import app.messages3.ReplyButton

/**
 * Message list of one conversation, with selection, deletion, sharing and
 * reply actions.
 */
@Composable
fun MessagesListScreenTwo(
    modifier: Modifier,
    conversationId: String,
    mode: DisplayMode,
    navController: NavHostController?,
    onClose: () -> Unit = {},
) {
    // The key gives each conversation its own view model instance within the same owner, and
    // parametersOf hands the id to the Koin-built constructor.
    val viewModel = koinViewModel<MessagesViewModel>(
        key = conversationId,
        parameters = { parametersOf(conversationId) },
    )
    val messages by viewModel.messages.collectAsStateWithLifecycle()
    // The reply button later gets searchQuery as its text and error as its icon. Keep these
    // pairings in mind when changing either flow.
    val replyText by viewModel.searchQuery.collectAsStateWithLifecycle()
    val replyIcon by viewModel.error.collectAsStateWithLifecycle()
    val selectedMessages by viewModel.selectedIds.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // The top bar is hidden only in BubbleActivity mode. Without it nothing sets showAvatarDialog
    // or showDeleteDialog, so neither dialog can open there.
    val showTopBar = remember(mode) { mode != DisplayMode.BubbleActivity }
    val toolbarData by viewModel.chat.collectAsStateWithLifecycle()
    val isSelectionMode by viewModel.isSelectionMode.collectAsStateWithLifecycle()
    var showAvatarDialog by rememberSaveable { mutableStateOf(false) }
    // Back is intercepted while something is selected or the avatar dialog is open
    val backHandlerEnabled by remember {
        // The lambda reads state through delegates, so derivedStateOf re-evaluates when any of the
        // three changes, even though remember has no keys.
        derivedStateOf { selectedMessages.isNotEmpty() || showAvatarDialog || isSelectionMode }
    }
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }
    // If the chat has no app icon, drawable is null and the avatar dialog draws nothing. A pending
    // showAvatarDialog still keeps back interception on until the next back press clears it.
    val drawable = remember(toolbarData) { toolbarData?.chatAppIcon }
    val isAllSelected by viewModel.isMenuOpen.collectAsStateWithLifecycle()
    // Remembered per view model, so it must read state through the delegates on each call
    // rather than capture values; a captured value would go stale.
    val onBackInSelection = remember<() -> Unit>(viewModel) {
        {
            if (selectedMessages.isNotEmpty() || isSelectionMode) {
                viewModel.resetState()
            }
            if (showAvatarDialog) {
                showAvatarDialog = false
            }
        }
    }
    // While enabled, this consumes back presses, so the screen is not popped until the selection
    // and the avatar dialog are cleared.
    BackHandler(enabled = backHandlerEnabled) { onBackInSelection() }
    Surface(modifier = modifier) {
        if (showAvatarDialog) {
            drawable?.let {
                AvatarDialog({ showAvatarDialog = false }, it)
            }
        }
        // The dialog gets the selected count and the chat's display name, or an empty name when no
        // chat data is loaded yet.
        if (showDeleteDialog) {
            DeleteConfirmDialogSingleSender(
                selectedMessages.size,
                toolbarData?.displayName ?: "",
                { showDeleteDialog = false },
                {
                    // Deletion runs before the dialog is dismissed. The nav controller is passed
                    // so the view model can navigate after deleting.
                    viewModel.deleteMessages(navController)
                    showDeleteDialog = false
                },
            )
        }
        Column(modifier = Modifier.fillMaxSize()) {
            if (showTopBar) {
                MessagesListTopAppBar(
                    { toolbarData },
                    { showAvatarDialog = true },
                    { openMessageMenu(navController) },
                    { openMessageDetails(navController) },
                    viewModel::shareSelected,
                    { showDeleteDialog = true },
                    viewModel::shareFile,
                    {
                        // backHandlerEnabled is read when the click happens, so inSelection
                        // reflects the current selection and dialog state.
                        handleMenuClick(
                            mode = mode,
                            onClose = onClose,
                            onExitSelection = onBackInSelection,
                            navController = navController,
                            inSelection = backHandlerEnabled,
                        )
                    },
                    { viewModel.resetState() },
                    { selectedMessages.size },
                    { viewModel.toggleSelectionMode() },
                )
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // As the Box's first child sized to the Box, the background draws beneath the list
                // column.
                MessagesListBackground(Modifier.matchParentSize())
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Selected ids are passed as a lambda, so the list reads them when it needs
                    // them. weight(1f) gives the list the leftover height, so the reply button
                    // keeps its own size below it.
                    MessagesListDataList(
                        Modifier.fillMaxSize().weight(1f),
                        messages,
                        { selectedMessages },
                        { id -> viewModel.toggleSelection(id) },
                        { viewModel.loadMore() },
                        isLoading,
                        isSelectionMode,
                    )
                    ReplyButton(
                        Modifier.padding(vertical = 8.dp),
                        replyText,
                        { viewModel.openChatApp(toolbarData?.packName) },
                        replyIcon,
                    )
                }
                // Overlaid at the Box's top end, the button fades in when selection mode turns on
                // and fades out when it turns off.
                Crossfade(
                    targetState = isSelectionMode,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 16.dp),
                ) { visible ->
                    if (visible) {
                        // Its checked look comes from isMenuOpen, and clicking calls toggleMenu.
                        SelectAllButton(
                            isAllSelected = isAllSelected,
                            onClick = viewModel::toggleMenu,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders a raised button with a checkbox and a label that both show whether everything is
 * selected. The whole button is the click target.
 */
@Composable
fun SelectAllButton(
    modifier: Modifier = Modifier,
    isAllSelected: Boolean,
    onClick: () -> Unit,
) {
    val containerColor = MaterialTheme.colorScheme.primaryContainer
    val contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 16.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With onCheckedChange null the checkbox is display-only, so taps fall through to the
            // button. The checkmark uses the container color so it stays visible inside the box
            // filled with the content color.
            Checkbox(
                checked = isAllSelected,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = contentColor,
                    uncheckedColor = contentColor,
                    checkmarkColor = containerColor,
                ),
            )
            // Animates the swap between the two labels when isAllSelected flips.
            AnimatedContent(targetState = isAllSelected) { allSelected ->
                Text(text = if (allSelected) "Deselect all" else "Select all")
            }
        }
    }
}

private fun openMessageDetails(navController: NavHostController?) {
    // launchSingleTop keeps repeated taps from stacking copies of the destination. With a null
    // controller this does nothing.
    navController?.navigate(route = AppDestination.WallPaperSelectionScreen) { launchSingleTop = true }
}

private fun openMessageMenu(navController: NavHostController?) {
    // Unlike openMessageDetails, this has no launchSingleTop, so each call pushes a new entry.
    navController?.navigate(
        route = AppDestination.FentaLor
    )
}

private fun handleMenuClick(
    mode: DisplayMode,
    onClose: () -> Unit,
    onExitSelection: () -> Unit,
    navController: NavHostController?,
    inSelection: Boolean,
) {
    // The branch order matters. In InLandscape mode the menu action closes the screen even while
    // messages are selected. Otherwise it exits selection first, and only with nothing to clear
    // does it pop the back stack.
    when {
        mode == DisplayMode.InLandscape -> onClose()
        inSelection -> onExitSelection()
        else -> navController?.popBackStack()
    }
}
