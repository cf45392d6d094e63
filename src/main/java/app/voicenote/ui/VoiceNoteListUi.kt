package app.voicenote.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.extensions.mailCrashLog
import app.feedback.FeedbackMailer
import app.folder.FolderViewModel
import app.media.filter.AskForPermissionColumn
import app.resources.ResolvableText
import app.resources.StringRes
import app.media6.IntentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import app.requests.Request
import app.requests.RequestAction
import app.requests.RequestQueue
import app.state.ViewState
import app.ui.commons.FullSizeColumn
import app.loading.LoadingIndicator
import app.loading.LoadingSize
import app.resources.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun VoiceNoteListUi(tabClicks: MutableSharedFlow<Unit>, listState: LazyListState) {
    val viewModel: FolderViewModel = koinViewModel()
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // Starts hidden; only launchPicker turns it on, when no remembered location exists.
    val needsWarning = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val loading = viewModel.loading.collectAsStateWithLifecycle()
    val mailerScope = rememberCoroutineScope()
    val scope = currentKoinScope()
    val mailer =
        remember(null, scope) { scope.get<FeedbackMailer>() }
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        onPickResult(
            context,
            viewModel,
            it
        )
    }
    // Keyed on Unit so the collector starts once per composition; each tab click reloads the
    // items.
    LaunchedEffect(Unit) {
        tabClicks.collect { viewModel.loadItems() }
    }
    if (isPermissionDialogShown(needsWarning)) {
        AskSearchForVoiceNotesDialog(
            { dismissPermissionDialog(needsWarning) },
            { launchSettings(launcher, needsWarning) })
    }
    // An empty item list shows the header content rather than an empty lazy column.
    when (val viewState = getUiState(uiState)) {
        ViewState.IdleState -> FullSizeColumn { LoadingIndicator(size = LoadingSize.Medium) }
        is ViewState.Loaded -> {
            if (viewState.items.isEmpty()) FullSizeColumn { VoiceNoteListHeader() } else DataLazyColumn(
                viewState.items,
                isSyncing(loading),
                { retryLoad(viewModel) },
                list = listState
            )
        }

        is ViewState.Inactive ->
            AskForPermissionColumn(
                title = stringResource(StringRes.search_for_voice_notes_rationale),
                onButtonClick = { launchPicker(launcher, mailerScope, needsWarning, mailer) }
            )
    }
}

/**
 * Gets the UI state from the [state] object.
 *
 * @param state The state object containing the UI state.
 * @return The current UI state.
 */
private fun getUiState(state: State<ViewState>) = state.value

/**
 * Checks if the permission dialog is shown.
 *
 * @param state The state object containing the permission dialog state.
 * @return True if the permission dialog is shown, false otherwise.
 */
private fun isPermissionDialogShown(state: MutableState<Boolean>) = state.value

/**
 * Sets the permission dialog shown state.
 *
 * @param state          The state object containing the permission dialog state.
 * @param isShownBoolean Whether the permission dialog is shown.
 */
private fun setPermissionDialogShown(state: MutableState<Boolean>, isShownBoolean: Boolean) {
    state.value = isShownBoolean
}

/**
 * Called when the user picks a folder.
 *
 * @param result The result of the folder picking operation.
 */
private fun onPickResult(
    context: Context,
    viewModel: FolderViewModel,
    result: ActivityResult
) {
    // Any result other than RESULT_OK, including back-press cancellation, is treated as a
    // cancelled search and the folder is not opened.
    if (result.resultCode != Activity.RESULT_OK) {
        context.mailCrashLog(StringRes.search_cancelled)
        return
    }
    // The returned Uri may be null when the result carries no intent or data; it is passed on
    // unchanged to the view model.
    val dataUri: Uri? = result.data?.data
    viewModel.openFolder(dataUri)
}

/**
 * Called when the user dismisses the permission dialog.
 */
private fun dismissPermissionDialog(state: MutableState<Boolean>) {
    setPermissionDialogShown(state, false)
}

/**
 * Launches the folder picker without an initial location and hides the dialog.
 */
private fun launchSettings(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    state: MutableState<Boolean>
) {
    // The picker is launched before the dialog is hidden; both happen in the same click, so the
    // dialog does not reappear when the result returns.
    launcher.launch(IntentFactory.INSTANCE.createOpenFolderIntent(null))
    setPermissionDialogShown(state, false)
}

/**
 * Forwards the list's callback to the view model.
 */
private fun retryLoad(viewModel: FolderViewModel) {
    // The list's retry callback advances the view model's index instead of reloading from scratch.
    viewModel.incrementIndex()
}

/**
 * Checks if the list is currently syncing.
 *
 * @param loading The state object containing the loading state.
 * @return True if the list is syncing, false otherwise.
 */
private fun isSyncing(loading: State<Boolean>) = loading.value

/**
 * Called when the user clicks the button of the permission column.
 */
private fun launchPicker(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    feedbackMailer: FeedbackMailer
) = when (val lastUri = IntentFactory.INSTANCE.defaultFolderUri) {
    // No remembered location yet, so the warning dialog is shown instead of the picker; its
    // confirm button then opens the picker with no initial location.
    null -> {
        setPermissionDialogShown(state, true)
    }

    else -> try {
        // If the picker cannot be started, the exception is not rethrown; the user gets a long
        // snackbar whose action mails the error text with logs attached.
        launcher.launch(IntentFactory.INSTANCE.createOpenFolderIntent(lastUri))
    } catch (ex: Exception) {
        // The queue is fed from a coroutine tied to this composition, so a pending request is
        // dropped if the screen leaves before it is queued.
        scope.launch {
            RequestQueue.enqueue(
                Request(
                    message = ResolvableText.ConstantPayload(
                        StringRes.could_not_open_folder
                    ),
                    duration = SnackbarDuration.Long,
                    action = RequestAction(
                        ResolvableText.ConstantPayload(StringRes.mail_logs),
                        {
                            feedbackMailer.sendFeedbackEmail(
                                ResolvableText.LiteralText("Error searching for voice notes: $ex"), null, true
                            )
                        }
                    )
                )
            )
        }
    }
}

/** Shown when no voice note was found: the voice-notes picture above a bold title. */
@Composable
private fun VoiceNoteListHeader() {
    Image(
        painterResource(DrawableRes.voiceNoteListImage),
        null,
        Modifier.size(96.dp).padding(bottom = 16.dp)
    )
    Text(
        stringResource(StringRes.voiceNoteListTitle),
        Modifier.padding(horizontal = 32.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}
