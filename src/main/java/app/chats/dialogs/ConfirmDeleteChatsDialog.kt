/*
 * Shows a confirmation dialog that lists the senders whose chats will be deleted, grouped by app,
 * and hands the confirm action to a view model. The composable gets an ItemLoaderViewModel keyed
 * by the chat list and collects its groups and progress state. It renders them inside
 * GeneralConfirmDeleteDialog. A progress dialog is shown while work is running, and a scroll-down
 * button appears only while the list has more content below.
 */
package app.chats.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.loader.ItemLoaderViewModel
import com.taldelia.nobluetick.R
import app.ui.commons.VerticalSpace
import app.ui.dialogs.GeneralConfirmDeleteDialog
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ConfirmDeleteChatsDialog(
    modifier: Modifier = Modifier,
    chats: List<String>,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Clicking the scroll button launches the suspending scrollToItem call in this scope.
    val scope = rememberCoroutineScope()
    // The view model is keyed by the chats it was opened for
    val viewModelKey = chats.joinToString()
    // The chats list is passed to the Koin definition as a parameter, which is used when an
    // instance for this key is created.
    val viewModel = koinViewModel<ItemLoaderViewModel>(
        key = viewModelKey,
        parameters = { parametersOf(chats) }
    )
    // Both flows are collected only while the lifecycle is at least STARTED, and each new value
    // triggers recomposition.
    val groups by viewModel.groups.collectAsStateWithLifecycle()
    val workingState by viewModel.progress.collectAsStateWithLifecycle()
    // This is half the screen height, so an 800dp screen caps the list at 400dp.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp / 2
    val lazyListState = rememberLazyListState()
    // Wrapping this in derivedStateOf means recomposition happens only when the boolean flips, not
    // on every scroll frame.
    val canScrollForward by remember {
        derivedStateOf {
            lazyListState.canScrollForward
        }
    }
    // On confirm, the view model's runImport is called with onConfirm passed along, instead of
    // calling onConfirm directly.
    GeneralConfirmDeleteDialog(
        modifier,
        onDismiss = onDismiss,
        onConfirm = { viewModel.runImport(onConfirm) },
        content = {
            if (workingState.isWorking) {
                // This progress dialog is drawn on top of the content for as long as the progress
                // state reports that work is running.
                WorkingStateDialog(workingState, stringResource(R.string.delete_chats_progress))
            }
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.confirm_delete_chats_title),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                VerticalSpace(height = 24.dp)
                // With weight(fill = false), the box takes only the height its content needs.
                // heightIn keeps it between 50dp and maxHeight, so a long list scrolls instead of
                // pushing the note text off the dialog.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .heightIn(min = 50.dp, max = maxHeight)
                ) {
                    LazyColumn(
                        modifier = Modifier,
                        state = lazyListState,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each group becomes a bold app name followed by its senders joined with
                        // ", ", indented by 8dp.
                        items(groups) { group ->
                            Text(
                                text = group.appName,
                                modifier = Modifier.padding(bottom = 4.dp),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = group.sendersList.joinToString(),
                                modifier = Modifier.padding(start = 8.dp),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    // The button appears only while the list can scroll further down. That means
                    // the list overflows, so groups is not empty when it is clicked.
                    if (canScrollForward) {
                        IconButton(
                            onClick = {
                                scope.launch {
                                    // This jumps to the last group without animation, using the
                                    // groups value captured at the current composition.
                                    lazyListState.scrollToItem(groups.lastIndex)
                                }
                            },
                            modifier = Modifier.align(Alignment.BottomEnd),
                            colors = IconButtonDefaults.iconButtonColors(
                                containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                                contentColor = MaterialTheme.colorScheme.onPrimary
                            )
                        ) {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
            Text(
                text = stringResource(R.string.confirm_delete_chats_note),
                modifier = Modifier.padding(top = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    )
}
