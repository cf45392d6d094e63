/*
 * Shows the locked chats list and keeps it in step with the view model. LorleLiaScreen collects
 * the view model's flows as lifecycle-aware state, leaves the screen when the empty flag turns
 * true, and records one screen view. It then hands the State holders to LorleLiaScreenContent. The
 * content stacks a top bar with back navigation, a pack selector wired to setSelected, and a lazy
 * list of SenderRow entries keyed by messageId. Tapping a row navigates through FadeOutAnimator,
 * and tapping an avatar calls trackEvent with that message's id.
 */
package lorlelia

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.taldelia.nobluetick.R
import app.ui.commons.CustomTopAppBar
import app.lorlelia.ui.MainViewModel
import app.media5.CrashReporter
import app.sender.SenderRow
import chat.MessengerApp
import io.DisplayChatMessage
import io.MessageDisplayOptions
import app.nav.LocalNavController
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import packs.PackSelector
import transitions.FadeOutAnimator
import androidx.navigation.NavHostController

@Composable
fun LorleLiaScreen() {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val animator = koinInject<FadeOutAnimator>()
    // Fails fast when no owner is provided, because koinViewModel is bound to this owner and would
    // otherwise have nothing to scope the view model to.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException(
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    )
    val viewModel = koinViewModel<MainViewModel>(
        viewModelStoreOwner = viewModelStoreOwner
    )
    val loading = viewModel.loading.collectAsStateWithLifecycle()
    val lockedChats = viewModel.lockedChats.collectAsStateWithLifecycle()
    val chats = viewModel.chats.collectAsStateWithLifecycle()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val items = viewModel.items.collectAsStateWithLifecycle()
    val selectedItem = viewModel.selected.collectAsStateWithLifecycle()
    val empty = viewModel.empty.collectAsStateWithLifecycle()
    // Keyed on the flag, so the effect restarts on every change but pops only when the new value
    // is true. If the flag is already true at first composition, the screen closes at once.
    LaunchedEffect(empty.value) {
        if (empty.value) {
            navController.popBackStack()
        }
    }
    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "Locked chats list", "ComposeMainActivity")
    }
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // The locked chats flow, not the chats flow, feeds the list.
        LorleLiaScreenContent(
            modifier = Modifier.fillMaxSize().animateContentSize(),
            navController = navController,
            viewModel = viewModel,
            chats = lockedChats,
            uiState = uiState,
            animator = animator,
            items = items,
            selectedItem = selectedItem,
        )
    }
}

@Composable
private fun LorleLiaScreenContent(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: MainViewModel,
    chats: State<List<DisplayChatMessage>>,
    uiState: State<MessageDisplayOptions>,
    animator: FadeOutAnimator,
    items: State<List<MessengerApp>>,
    selectedItem: State<MessengerApp?>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomTopAppBar(
            title = stringResource(R.string.locked_chats),
            titleStyle = MaterialTheme.typography.titleLarge,
            actions = { },
            onBack = {
                navController.popBackStack()
            }
        )
        // The method reference passes the tapped pack straight to the view model. The new
        // selection returns through selectedItem and recomposes the selector.
        PackSelector(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            packs = items.value,
            selected = selectedItem.value,
            onPackSelected = viewModel::setSelected,
        )
        // Row spacing comes from uiState.lineHeight and is read during composition, so a change in
        // lineHeight recomposes the list.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                space = uiState.value.lineHeight
            )
        ) {
            // The list is read once into data, so count, the key lambda and the item lambda all
            // index the same list and stay in range.
            val data = chats.value
            val count = data.size
            // Compose needs each key to be unique in the list, so two messages with the same
            // messageId cannot both be shown. All rows share a null content type.
            items(
                count = count,
                key = { index ->
                    val message = data[index]
                    message.messageId
                },
                contentType = { null },
            ) { idx ->
                val message = data[idx]
                // animateItem relies on the messageId keys to animate moves and insertions.
                // maxLines is a lambda, so the row reads the current uiState when it calls it.
                // Every row is drawn without outgoing styling and always with an avatar.
                SenderRow(
                    modifier = Modifier.animateItem(),
                    message = message,
                    maxLines = { uiState.value.maxLines },
                    shouldShowOutgoingMessageStyle = { false },
                    onClick = {
                        animator.navigateWithFade(
                            navController = navController,
                            messageId = message.messageId
                        )
                    },
                    onLongClick = { },
                    onAvatarClick = {
                        viewModel.trackEvent(message.messageId)
                    },
                    shouldShowAvatar = true
                )
            }
        }
    }
}
