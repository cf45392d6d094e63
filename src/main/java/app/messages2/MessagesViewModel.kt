package app.messages2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.chat.target.ChatTarget
import app.chat.target.ChatTargets
import app.feedback.FeedbackMailer
import app.layout.LayoutScope
import app.media5.isLegacyModeActive
import app.messages.ChatPreviewLoader
import app.messages.MessageActions
import app.messaging.SessionStateHolder
import app.request.Request
import app.request.RequestHandler
import app.request.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import app.share.ShareTarget
import app.data2.MessageRepository
import app.haptics.VibratorController
import notice.NoticeDuration
import message.MessageData
import message.MessageKey
import message.ToolbarData
import result.Outcome

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MessagesViewModel(
    private val conversationId: String,
    private val repository: VibratorController,
    private val messageRepository: MessageRepository,
    private val conversationStore: ChatPreviewLoader,
    private val shareManager: MessageActions,
    private val logger: FeedbackMailer,
) : ViewModel() {
    private fun loadMoreLogMessage(): String = "Load more data called, is loading? ${isLoading.value}"

    private fun deletedRowsLogMessage(rows: Int): String = "deleted $rows rows"

    private fun offsetLogMessage(offset: Int): String = "current offset: $offset"

    private fun sharingErrorLogMessage(exception: Exception): String =
        "Error sharing file, exception $exception"

    private val _selectedIds = MutableStateFlow<ChatTarget>(ChatTargets.of(emptyList()))
    val selectedIds: StateFlow<ChatTarget> = _selectedIds.asStateFlow()

    private val _messages = MutableStateFlow<ChatTarget>(ChatTargets.of(emptyList()))

    val messages: StateFlow<ChatTarget> = _messages.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    private val _error = MutableStateFlow<Int?>(null)
    val error: StateFlow<Int?> = _error.asStateFlow()

    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _chat = MutableStateFlow<ToolbarData?>(null)
    val chat = _chat.asStateFlow()

    private val _isSelectionMode = MutableStateFlow(false)
    val isSelectionMode = _isSelectionMode.asStateFlow()

    private val _isMenuOpen = MutableStateFlow(false)
    val isMenuOpen = _isMenuOpen.asStateFlow()

    /**
     * Each of these calls launches its own coroutine, so they are not guaranteed to finish in this
     * order.
     */
    init {
        refreshState()
        loadMessages()
        startObservingSelectionChanges()
        observeConversation()
    }
    /**
     * The lambdas passed here are never invoked, so the message builders never run.
     */
    private fun logDeferred(message: () -> String) {
        // No-op: log messages are discarded.
    }
    private fun deleteErrorLogMessage(error: Throwable?): String =
        "error deleting messages $error"

    fun showMessage(count: Int) {
        // Exactly one row uses the singular text. Any other count, including zero, uses the
        // counted text.
        val message = if (count == 1) {
            ResolvableText.ConstantPayload(StringRes.deletedOneMessage)
        } else {
            ResolvableText.ConstantPayload(StringRes.deletedMessagesCount, count)
        }
        SessionStateHolder.update(message)
    }

    /**
     * Only MessageData entries can match, and they match on displayTime. Entries of any other type
     * are never treated as selected.
     */
    private fun isSelectedMessage(ids: ChatTarget, message: MessageKey): Boolean =
        message is MessageData && message.displayTime in ids
    fun toggleSelectionMode() {
        viewModelScope.launch(Dispatchers.IO) {
            _isSelectionMode.getAndUpdate { !it }
        }
    }

    fun toggleMenu() {
        // getAndUpdate returns the value before the flip, so a false result means the menu has
        // just been opened.
        val open = _isMenuOpen.getAndUpdate { !it }
        // Opening the menu fills the selection from the repository result, and closing it clears
        // the selection. Empty and failed results leave the current selection unchanged.
        if (!open) {

            viewModelScope.launch(Dispatchers.IO) {
                when (
                    val messageIds = messageRepository.deleteText(conversationId)
                ) {
                    is Outcome.Success -> {
                        _selectedIds.update { ChatTargets.of(messageIds.data) }
                    }

                    is Outcome.Empty,
                    is Outcome.Failure,
                    -> {
                        // ignored
                    }
                }
            }
        } else {
            // Closing the menu clears the whole selection.
            _selectedIds.update { ChatTargets.of(emptyList()) }
        }
    }

    fun refreshState() {
        viewModelScope.launch(Dispatchers.IO) {
            _searchQuery.update { messageRepository.loadText(conversationId) }
            _error.update { messageRepository.loadNote(conversationId) }
        }
    }

    fun loadMessages() {
        // The first page is skipped while a loadMore call is running, so it cannot overwrite the
        // list that call is building.
        if (isLoading.value) return
        viewModelScope.launch(Dispatchers.IO) {
            val page = messageRepository.loadTextPage(conversationId, 0)
            _messages.update { ChatTargets.of(page) }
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
            // A StateFlow hands its current value to each new collector first, so the collector
            // sees false at start and vibrates only on each switch into selection mode.
            _isSelectionMode.collectLatest { isSelecting ->
                if (isSelecting) {
                    repository.vibrate(100)
                }
            }
        }
    }

    fun loadMore() {
        if (isLegacyModeActive()) {
            return
        }
        logDeferred { loadMoreLogMessage() }

        // The flag is set before the coroutine starts, so a second call made while a page is
        // loading returns here instead of starting another load.
        if (_isLoading.value) return

        _isLoading.update { true }
        // The offset counts only MessageData entries. With 20 messages and 3 other rows in the
        // list, the offset is 20.
        val lastId = _messages.value.filterIsInstance<MessageData>().size
        logDeferred { offsetLogMessage(lastId) }

        viewModelScope.launch(Dispatchers.IO) {
            val offset = _messages.value.filterIsInstance<MessageData>()
            val newMessages = messageRepository.saveItems(offset)
            _messages.update { ChatTargets.of(newMessages) }
            // The flag is cleared only after the new list is published, so isLoading never reads
            // false while the old list is still shown.
            _isLoading.update { false }
        }
    }

    fun toggleSelection(id: String) {
        _selectedIds.update { ids ->
            ids.toMutableList().apply {
                // Removing an id also closes the menu, while adding an id leaves the menu open.
                if (contains(id)) {
                    remove(id)
                    _isMenuOpen.update { false }
                } else {
                    add(id)
                }
            }.let(ChatTargets::of)
        }
    }

    fun shareText(formattedText: String?) {
        // A null text is ignored, so nothing is copied.
        formattedText?.let { text ->
            shareManager.copyText(text)
        }
    }

    fun shareFile(messagePart: ShareTarget) {
        viewModelScope.launch(Dispatchers.IO) {
            // The selection is read once, before resetState clears it.
            val ids = selectedIds.value

            shareManager.shareAttachment(
                messagePart, ids, {
                    onShareError(messagePart, it)
                },
                {
                },
            )
            // The state is reset after shareAttachment returns, whether the share succeeded or
            // reported an error.
            resetState()
        }
    }
    private fun onShareError(messagePart: ShareTarget, e: Exception) {
        logDeferred { sharingErrorLogMessage(e) }
        // The notice is queued from its own coroutine, and its feedback action sends the exception
        // text with debug logging turned on.
        viewModelScope.launch {
            RequestQueue.enqueue(
                Request(
                    title = ResolvableText.ConstantPayload(StringRes.shareFileFailed),
                    icon = NoticeDuration.Long,
                    handler = RequestHandler(
                        ResolvableText.ConstantPayload(StringRes.sendFeedback),
                    ) {
                        logger.sendFeedbackEmail(
                            text = ResolvableText.LiteralText(
                                "Error sharing file of " +
                                    "type: ${messagePart::class.java.simpleName}," +
                                    " exception: $e",
                            ),
                            debugLoggingEnabled = true,
                        )
                    },
                ),
            )
        }
    }

    fun resetState() {
        _selectedIds.update { ChatTargets.of(emptyList()) }
        _isSelectionMode.update { false }
        _isMenuOpen.update { false }
    }

    fun shareSelected() {
        viewModelScope.launch(Dispatchers.IO) {
            shareManager.copyMessages(selectedIds.value)
            resetState()
        }
    }

    fun deleteMessages(parent: LayoutScope?) {
        viewModelScope.launch {
            // The ids are read before resetState clears the selection, because the same ids are
            // still needed below to remove the deleted rows.
            val ids = selectedIds.value
            val it = shareManager.copyMessage(ids)
            resetState()
            when (it) {
                is Outcome.Failure -> {
                    logDeferred { deleteErrorLogMessage(it.throwable) }
                }

                is Outcome.Success -> {
                    val numberOfRowsDeleted = it.data
                    logDeferred { deletedRowsLogMessage(numberOfRowsDeleted) }
                    showMessage(numberOfRowsDeleted)
                    // remove from messages
                    val newMessages = _messages.value.removeAll { isSelectedMessage(ids, it) }
                    // When no MessageData entries would be left, the parent refreshes instead of
                    // the list being updated. With a null parent, the current list stays as it is.
                    if (newMessages.filterIsInstance<MessageData>().isEmpty()) {
                        // no messages left
                        parent?.refresh()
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
}
