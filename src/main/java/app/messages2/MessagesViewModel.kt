/*
 * Holds a conversation screen's state in private MutableStateFlows, each exposed read-only: the
 * message list, the selected ids, the selection-mode, menu and loading flags, a text value, a
 * nullable Int, and toolbar data. Construction starts four coroutines on Dispatchers.IO that fill
 * these flows and begin a haptic observer of selection mode. User actions then change the flows
 * directly or through the repository and share manager. Sharing, copying and deleting end with
 * resetState, which clears the selection, selection mode and menu. Results reach the user through
 * SessionStateHolder or a RequestQueue snackbar.
 */
package app.messages2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavHostController
import app.feedback.FeedbackMailer
import app.media5.isLegacyModeActive
import app.messages.ChatPreviewLoader
import app.messages.MessageActions
import app.messaging.MessageDuration
import app.messaging.SessionStateHolder
import app.requests.Request
import app.requests.RequestAction
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import share.ShareTarget
import app.data2.MessageRepository
import app.haptics.VibratorController
import message.MessageData
import message.MessageKey
import message.ToolbarData
import result.Outcome

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every coroutine started here runs in viewModelScope, so each is cancelled when the view model is
 * cleared.
 */
class MessagesViewModel(
    private val conversationId: String,
    private val repository: VibratorController,
    private val messageRepository: MessageRepository,
    private val conversationStore: ChatPreviewLoader,
    private val shareManager: MessageActions,
    private val logger: FeedbackMailer,
) : ViewModel() {
    /**
     * Like the other message builders, this only runs if logDeferred invokes its lambda, which it
     * never does.
     */
    private fun loadMoreLogMessage(): String = "Load more data called, is loading? ${isLoading.value}"

    private fun deletedRowsLogMessage(rows: Int): String = "deleted $rows rows"

    private fun offsetLogMessage(offset: Int): String = "current offset: $offset"

    private fun sharingErrorLogMessage(exception: Exception): String =
        "Error sharing file, exception $exception"

    /**
     * Ids are kept in the order they were added. toggleSelection removes an id that is already
     * present instead of adding it a second time.
     */
    private val _selectedIds = MutableStateFlow<PersistentList<String>>(persistentListOf())
    val selectedIds: StateFlow<PersistentList<String>> = _selectedIds.asStateFlow()

    /**
     * Entries may be of several MessageKey types, but paging and deletion look only at the
     * MessageData entries.
     */
    private val _messages = MutableStateFlow<PersistentList<MessageKey>>(persistentListOf())

    val messages: StateFlow<PersistentList<MessageKey>> = _messages.asStateFlow()

    // The reply button's text (the chat's name) and icon (the chat app's).
    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    /**
     * Stays null until refreshState has stored the result of loadNote.
     */
    private val _error = MutableStateFlow<Int?>(null)
    val error: StateFlow<Int?> = _error.asStateFlow()

    /**
     * Guards loadMore against overlapping page loads and makes loadMessages skip its reload while
     * a page is loading.
     */
    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _chat = MutableStateFlow<ToolbarData?>(null)
    val chat = _chat.asStateFlow()

    private val _isSelectionMode = MutableStateFlow(false)
    val isSelectionMode = _isSelectionMode.asStateFlow()

    private val _isMenuOpen = MutableStateFlow(false)
    val isMenuOpen = _isMenuOpen.asStateFlow()

    /**
     * All four calls launch separate coroutines on Dispatchers.IO, so they may finish in any
     * order.
     */
    init {
        refreshState()
        loadMessages()
        startObservingSelectionChanges()
        observeConversation()
    }
    private fun logDeferred(message: () -> String) {
        // No-op: log messages are discarded.
    }
    private fun deleteErrorLogMessage(error: Throwable?): String =
        "error deleting messages $error"

    /**
     * A count of 1 picks the singular text. Any other count, including 0, uses the counted text,
     * so 3 shows deletedMessagesCount with 3.
     */
    fun showMessage(count: Int) {
        val message = if (count == 1) {
            ResolvableText.ConstantPayload(StringRes.deletedOneMessage)
        } else {
            ResolvableText.ConstantPayload(StringRes.deletedMessagesCount, count)
        }
        SessionStateHolder.INSTANCE.update(message, MessageDuration.Short)
    }

    /**
     * Only MessageData entries can match, and they match on their message id. Entries of any other
     * type are never treated as selected.
     */
    private fun isSelectedMessage(ids: List<String>, message: MessageKey): Boolean =
        message is MessageData && message.messageId in ids
    /**
     * The flip is atomic. Flipping to true also triggers the vibration in
     * startObservingSelectionChanges.
     */
    fun toggleSelectionMode() {
        viewModelScope.launch(Dispatchers.IO) {
            _isSelectionMode.getAndUpdate { !it }
        }
    }

    fun toggleMenu() {
        // getAndUpdate returns the old value. So open == false means the menu was closed and is
        // opening now, and then the ids returned by deleteText become the selection. Closing the
        // menu clears the selection instead.
        val open = _isMenuOpen.getAndUpdate { !it }
        if (!open) {

            viewModelScope.launch(Dispatchers.IO) {
                when (
                    val messageIds = messageRepository.deleteText(conversationId)
                ) {
                    is Outcome.Success -> {
                            // Outcome data is untyped here, so the list is assumed to contain
                            // String ids.
                            @Suppress("UNCHECKED_CAST")
                        _selectedIds.update { (messageIds.data as List<String>).toPersistentList() }
                    }

                    is Outcome.Empty,
                    is Outcome.Error,
                    -> {
                        // ignored
                    }
                }
            }
        } else {
            _selectedIds.update { persistentListOf() }
        }
    }

    fun refreshState() {
        // Both reads run one after the other in one coroutine, so error is set only after
        // searchQuery.
        viewModelScope.launch(Dispatchers.IO) {
            _searchQuery.update { messageRepository.loadText(conversationId) }
            _error.update { messageRepository.loadNote(conversationId) }
        }
    }

    /**
     * Always asks for offset 0 and replaces the whole list rather than appending to it.
     */
    fun loadMessages() {
        if (isLoading.value) return
        viewModelScope.launch(Dispatchers.IO) {
            val page = messageRepository.loadTextPage(conversationId, 0)
            _messages.update { page.toPersistentList() }
        }
    }

    fun observeConversation() {
        viewModelScope.launch(Dispatchers.IO) {
            val loaded = conversationStore.loadChat(conversationId)
            _chat.update { loaded }
        }
    }

    fun startObservingSelectionChanges() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest keeps this coroutine alive for the whole scope. Because StateFlow
            // conflates, rapid toggles may produce fewer vibrations.
            _isSelectionMode.collectLatest { isSelecting ->
                if (isSelecting) {
                    repository.vibrate(100)
                }
            }
        }
    }

    fun loadMore() {
        // Paging is turned off entirely in legacy mode.
        if (isLegacyModeActive()) {
            return
        }
        logDeferred { loadMoreLogMessage() }

        if (_isLoading.value) return

        // The flag is set before the launch, so a second call returns at the guard even if this
        // coroutine has not started yet.
        _isLoading.update { true }
        // Counts only MessageData entries: 20 messages plus 2 other keys give 20. The value is
        // used only for the log.
        val lastId = _messages.value.filterIsInstance<MessageData>().size
        logDeferred { offsetLogMessage(lastId) }

        viewModelScope.launch(Dispatchers.IO) {
            val offset = _messages.value.filterIsInstance<MessageData>()
            // Takes the current MessageData entries themselves rather than a count. The result
            // replaces the whole list.
            val newMessages = messageRepository.saveItems(offset)
            _messages.update { newMessages.toPersistentList() }
            _isLoading.update { false }
        }
    }

    /**
     * Removing an id also closes the menu, while adding one leaves it as it is. For example,
     * toggling "a" in ["a","b"] gives ["b"] with the menu closed.
     */
    fun toggleSelection(id: String) {
        _selectedIds.update { ids ->
            ids.toMutableList().apply {
                if (contains(id)) {
                    remove(id)
                    _isMenuOpen.update { false }
                } else {
                    add(id)
                }
            }.toPersistentList()
        }
    }

    fun shareText(formattedText: String?) {
        // A null text does nothing.
        formattedText?.let { text ->
            shareManager.copyText(text)
        }
    }

    fun shareFile(messagePart: ShareTarget) {
        viewModelScope.launch(Dispatchers.IO) {
            // The selection is read when the coroutine runs, not when shareFile is called.
            val ids = selectedIds.value

            shareManager.shareAttachment(
                messagePart, ids, {
                    onShareError(messagePart, it)
                },
                {
                },
            )
            // Runs after shareAttachment returns, whether it failed or not, since the success
            // callback is empty.
            resetState()
        }
    }
    private fun onShareError(messagePart: ShareTarget, e: Exception) {
        logDeferred { sharingErrorLogMessage(e) }
        // Launched without a dispatcher, so the snackbar is queued on viewModelScope's main
        // dispatcher. The feedback text carries the target's simple class name and the exception.
        viewModelScope.launch {
            RequestQueue.enqueue(
                Request(
                    message = ResolvableText.ConstantPayload(StringRes.shareFileFailed),
                    duration = SnackbarDuration.Long,
                    action = RequestAction(
                        ResolvableText.ConstantPayload(StringRes.sendFeedback),
                    ) {
                        logger.sendFeedbackEmail(
                            ResolvableText.LiteralText(
                                "Error sharing file of " +
                                    "type: ${messagePart::class.java.simpleName}," +
                                    " exception: $e",
                            ),
                            null,
                            true,
                        )
                    },
                ),
            )
        }
    }

    /**
     * Shared end step for the share, copy and delete flows.
     */
    fun resetState() {
        _selectedIds.update { persistentListOf() }
        _isSelectionMode.update { false }
        _isMenuOpen.update { false }
    }

    fun shareSelected() {
        viewModelScope.launch(Dispatchers.IO) {
            shareManager.copyMessages(selectedIds.value)
            resetState()
        }
    }

    fun deleteMessages(parent: NavHostController?) {
        viewModelScope.launch {
            // The ids are captured before resetState clears the selection, because they are still
            // needed to drop the deleted entries from the list.
            val ids = selectedIds.value
            val it = shareManager.copyMessage(ids)
            resetState()
            when (it) {
                is Outcome.Error -> {
                    logDeferred { deleteErrorLogMessage(it.throwable) }
                }

                is Outcome.Success -> {
                    // A successful outcome carries the number of deleted rows as an Int.
                    val numberOfRowsDeleted = it.data as Int
                    logDeferred { deletedRowsLogMessage(numberOfRowsDeleted) }
                    showMessage(numberOfRowsDeleted)
                    // remove from messages
                    val newMessages = _messages.value.removeAll { isSelectedMessage(ids, it) }
                    // When no MessageData entries would be left, the screen is closed instead of the
                    // list being updated. With no navigator, the current list stays as it is.
                    if (newMessages.filterIsInstance<MessageData>().isEmpty()) {
                        // no messages left
                        parent?.popBackStack()
                    } else {
                        _messages.update { newMessages }
                    }
                }

                Outcome.Empty -> {
                    TODO()
                }
            }
        }
    }

    /** Opens the chat app to reply; a toast tells when it can't be opened. */
    fun openChatApp(packageName: String?) {
        // A null package name is ignored.
        packageName?.let { shareManager.openChatApp(it) }
    }
}
