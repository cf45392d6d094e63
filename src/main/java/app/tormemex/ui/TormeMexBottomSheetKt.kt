package app.tormemex.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.resources.DrawableRes
import app.resources.StringRes
import app.chat.TormeMexScreenUIState
import viewmodel.ChatOptionsViewModel
import tormemex.TormeMexItem as TormeMexMenuItem
import app.ui.avatar.AvatarWithLazyBitmapLoadingUI
import app.ui.commons.VerticalSpace
import app.ui.dialogs.GeneralConfirmDeleteDialog
import app.media5.CrashReporter
import app.media5.formatLocalizedNumber
import org.koin.core.parameter.parametersOf
import org.koin.androidx.compose.koinViewModel

/**
 * Composable entry point for the sheet: it resolves the view model for one chat and hands its four
 * flows, as State objects, down to SheetBody.
 */
@Composable
fun TormeMexBottomSheet(chatId: String, modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    // Keyed on Unit, so the screen is reported once when the sheet enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(ctx, "Contact settings bottom sheet", "ComposeMainActivity")
    }

    // Throws IllegalStateException when no owner is provided, since the view model needs a store
    // to live in.
    val vmStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The chatId key gives each chat its own ChatOptionsViewModel inside the same store owner, and
    // parametersOf passes the same chatId to the view model's constructor.
    val vm: ChatOptionsViewModel = koinViewModel(
        viewModelStoreOwner = vmStoreOwner,
        key = chatId,
        parameters = { parametersOf(chatId) },
    )
    // Each flow is collected only while the lifecycle is at least STARTED. The State objects are
    // passed down as they are, so each value is read in the child that uses it.
    val contact = vm.contact.collectAsStateWithLifecycle()
    val menuItems = vm.menuItems.collectAsStateWithLifecycle()
    val deleteRequested = vm.deleteRequestedFlow.collectAsStateWithLifecycle()
    val deleting = vm.deletingFlow.collectAsStateWithLifecycle()

    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background,
    ) {
        SheetBody(
            contact = contact,
            vm = vm,
            deleteRequested = deleteRequested,
            deleting = deleting,
            menuItems = menuItems,
        )
    }
}

@Composable
fun SheetBody(
    contact: State<TormeMexScreenUIState?>,
    vm: ChatOptionsViewModel,
    deleteRequested: State<Boolean>,
    deleting: State<Boolean>,
    menuItems: State<List<TormeMexMenuItem>>,
) {
    // Fades between successive contact values. While the contact is still null, ContactCard draws
    // nothing, so the first real contact fades in from an empty sheet.
    Crossfade(
        targetState = contact.value,
        modifier = Modifier.fillMaxSize(),
    ) { targetContact ->
        ContactCard(
            vm = vm,
            deleteRequested = deleteRequested,
            deleting = deleting,
            menuItems = menuItems,
            contact = targetContact
        )
    }
}

/**
 * Lays out the optional delete dialog, then the avatar, name, message count and the menu area. The
 * menu area switches to a loading view while deleting is true.
 */
@Composable
fun ContactCard(
    vm: ChatOptionsViewModel,
    deleteRequested: State<Boolean>,
    deleting: State<Boolean>,
    menuItems: State<List<TormeMexMenuItem>>,
    contact: TormeMexScreenUIState?,
) {
    // Null means the contact has not loaded yet, so the card renders nothing.
    contact ?: return

    if (deleteRequested.value) {
        // The dialog stays up only while deleteRequested is true. Both buttons clear that flag to
        // close it, and confirm also deletes the chat.
        GeneralConfirmDeleteDialog(
            modifier = Modifier.padding(horizontal = 24.dp),
            onDismiss = { vm.clearDeleteRequest() },
            onConfirm = {
                vm.clearDeleteRequest()
                vm.deleteChat()
            },
            content = { ContactLabelText(contact) }
        )
    }

    // animateContentSize animates the column's height when its content changes size, for example
    // when the menu is swapped for the loading view.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val avatarSize = 80.dp
        AvatarWithLazyBitmapLoadingUI(
            size = avatarSize,
            avatarBitmap = contact.senderDrawable,
            firstLetters = contact.senderInitials,
            backgroundColor = contact.senderInitialBackgroundColor,
            lettersColor = contact.senderInitialsFontColor,
            onClick = {  },
            showOnlineIndicatorColor = contact.chatAppIconDrawableRes ?: DrawableRes.appIconPlaceholder
        )

        Text(
            contact.senderDisplayName,
            modifier = Modifier.padding(top = 8.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )

        // The count is formatted for the current locale first, then placed into the string
        // resource as its argument.
        Text(
            stringResource(StringRes.messagesCount, formatLocalizedNumber(contact.messagesCount)),
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.bodySmall
        )

        VerticalSpace(height = 24.dp)

        // Crossfades on the deleting flag. When deleting is true, showLoading is true and the
        // loading view replaces the menu.
        Crossfade(
            targetState = deleting.value,
            label = "",
        ) { showLoading ->
            EmptyOrContactList(
                menuItems = menuItems,
                vm = vm,
                enabled = showLoading,
            )
        }
    }
}

/**
 * Used as the delete dialog's body, with the contact's display name inserted into the confirmation
 * message.
 */
@Composable
fun ContactLabelText(contact: TormeMexScreenUIState) {
    Text(
        stringResource(StringRes.confirmDialogMessage, contact.senderDisplayName),
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Declared on ColumnScope so it can use weight. Here it can be called inside Crossfade because the
 * enclosing Column supplies that receiver.
 */
@Composable
fun ColumnScope.EmptyOrContactList(
    menuItems: State<List<TormeMexMenuItem>>,
    vm: ChatOptionsViewModel,
    enabled: Boolean,
) {
    // A true value shows the loading label and spinner, and a false value shows the menu list.
    if (enabled) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(StringRes.loadingLabel),
                style = MaterialTheme.typography.bodyMedium
            )
            CircularProgressIndicator()
        }
    } else {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            contactItems(menuItems, vm)
        }
    }
}

/**
 * Adds one lazy item per menu entry and routes each item's action back to the view model.
 */
fun LazyListScope.contactItems(
    menuItems: State<List<TormeMexMenuItem>>,
    vm: ChatOptionsViewModel
) {
    // The list is read once, and the key and content lambdas capture that same snapshot, so every
    // index stays within count.
    val list = menuItems.value
    items(
        count = list.size,
        key = { index -> list[index].action.name },
        contentType = { _ -> null }
    ) { index ->
        TormeMexItem(
            modifier = Modifier.fillMaxWidth(),
            item = list[index],
            onAction = { vm.onMenuAction(it) }
        )
    }
}
