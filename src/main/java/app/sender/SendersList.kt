/*
 * Shows the chats of one package, or of every package, from a PacksViewModel fed by the search
 * text, and turns the caller's selection into row styles and click behaviour. The selection lives
 * with the caller: this screen only reads selection and selectAllMap and reports changes through
 * the callbacks.
 */
package app.sender

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.packs.PacksViewModel
import com.taldelia.nobluetick.R
import io.MessageDisplayOptions
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The senders list of one chat app (or of all apps for "ALL_PACKS_REQUESTED"): a row per chat,
 * filtered by the search text. A tap opens the chat, or while chats are selected toggles the row;
 * a long press opens the chat's options; the avatar toggles the selection. The select-all flag of
 * the package selects or unselects every row shown.
 */
@Composable
fun SinglePackageScreen(
    modifier: Modifier,
    searchText: String,
    packageName: String,
    displayOptions: MessageDisplayOptions,
    onChatClick: (String) -> Unit,
    onToggleSelection: (String) -> Unit,
    onSelectAll: (List<String>) -> Unit,
    onUnselectAll: (String, List<String>) -> Unit,
    selection: List<String>,
    selectAllMap: Map<String, Boolean>,
    onChatLongClick: (String) -> Unit
) {
    // Keying by package name gives each package its own view model instance, even while several of
    // these screens are alive at once, such as neighbouring pager pages.
    val viewModel = koinViewModel<PacksViewModel>(key = packageName, parameters = { parametersOf(packageName) })
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each change of searchText restarts the effect and hands the new query to the view model; the
    // first run sends the initial text too.
    LaunchedEffect(searchText) { viewModel.setQuery(searchText) }

    // With no entry for the package the flag is null, and the selection is left alone.
    val selectAll = selectAllMap[packageName]
    // The effect reruns when the shown rows change, so rows that appear later, for example after a
    // search, also follow the current select-all flag.
    LaunchedEffect(selectAll, state.snapshot) {
        val ids = state.snapshot.map { it.messageId }
        when (selectAll) {
            true -> onSelectAll(ids)
            false -> onUnselectAll(packageName, ids)
            null -> {}
        }
    }

    Box(modifier = modifier) {
        // Order matters: loading hides everything else, and an empty package wins over a search
        // with no results.
        when {
            state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Only the empty message carries the package's icon; the no-results message never
            // does.
            state.emptyState -> EmptyTabMessagesView(
                Modifier.fillMaxSize(), stringResource(R.string.senders_list_empty), state.iconBitmap
            )
            state.noResults -> EmptyTabMessagesView(Modifier.fillMaxSize(), stringResource(R.string.senders_list_no_results), null)
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Keys must be unique within a LazyColumn, so two rows with the same messageId
                // cannot be shown; the key also keeps each row's state attached to its chat when
                // the list changes.
                items(state.snapshot, key = { it.messageId }) { message ->
                    val id = message.messageId
                    // shouldShowOutgoingMessageStyle is true for rows that are not selected; a tap
                    // opens the chat only while nothing is selected, and otherwise toggles the row
                    // as the avatar does.
                    SenderRow(
                        modifier = Modifier.fillMaxWidth(),
                        message = message,
                        maxLines = { displayOptions.maxLines },
                        shouldShowOutgoingMessageStyle = { id !in selection },
                        onClick = { if (selection.isEmpty()) onChatClick(id) else onToggleSelection(id) },
                        onLongClick = { onChatLongClick(id) },
                        onAvatarClick = { onToggleSelection(id) },
                        shouldShowAvatar = true
                    )
                }
            }
        }
    }
}
