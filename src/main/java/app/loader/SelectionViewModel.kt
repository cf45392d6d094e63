/*
 * Keeps the whole chat-tab screen state as one ChatTabScreenState in the SavedStateHandle under a
 * single key, and exposes it as screenState. Every change reads the latest state, copies it with
 * some fields replaced and writes it back under that key. The init block starts collectors that
 * fold in the tab list, display options, the app name for the current query and the per-query
 * checked flags. A process-lifecycle observer refreshes notification access on each resume.
 * Sharing loads messages for each selected id on the IO dispatcher, reports progress, exports them
 * and reacts to each export result.
 */
package app.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import share.ShareTarget as ShareType
import share.ShareTargetOption as ShareOption

import app.core.CacheCleaner
import app.core.MessageExporter

import app.datastore.ChatAppSelectionRepository

import app.feedback.FeedbackMailer

import app.chat2.ChatMessage
import app.model2.ItemFetcher

import app.chat.ChatTabScreenState

import app.messaging.MessengerAppHelper

import app.permission.NotificationAccessChecker

import app.resources.ResolvableText
import app.resources.StringRes

import androidx.compose.material3.SnackbarDuration
import app.media5.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore

import data.store.MediaFlowStore

import export.ExportResult

import io.ChatAppTabItem
import io.MessageDisplayOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.requests.Request
import app.requests.RequestAction as ErrorAction
import app.requests.RequestQueue

/**
 * The cleaner is used only in the init block and is not kept as a property.
 */
class SelectionViewModel(
    private val dataStore: GeneralDataStore,
    private val prefs: NotificationAccessChecker,
    private val shareManager: MessageExporter,
    private val savedState: SavedStateHandle,
    cleaner: CacheCleaner,
    private val loader: ItemFetcher,
    private val pageIndex: MessengerAppHelper,
    private val analytics: ChatAppSelectionRepository,
    private val errorReporter: FeedbackMailer,
    private val itemSource: MediaFlowStore,
) : ViewModel() {

    companion object {
        /**
         * Every read and write of the screen state goes through this one key, so the whole state
         * is saved and restored together by the SavedStateHandle.
         */
        private const val SCREEN_STATE_KEY = "screen_state_key"
    }

    /**
     * Starts empty; it is both the key into checkedStates and the input to the app name lookup in
     * observeQuery.
     */
    private val query = MutableStateFlow("")
    /**
     * Maps a query to its checked flag; observeCheckedStates copies it into selectAllMap, and
     * observeFilters reads the entry for the current query.
     */
    private val checkedStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    /**
     * Kept so that onCleared can remove the same observer instance it added.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null

    /**
     * Emits each value written under the key, and starts from a default state when nothing was
     * saved.
     */
    val screenState: StateFlow<ChatTabScreenState> = savedState.getStateFlow(
        key = SCREEN_STATE_KEY,
        initialValue = ChatTabScreenState()
    )

    /**
     * Each collector replaces only its own fields on a copy of the latest state, so their updates
     * build up one combined state instead of replacing each other's fields.
     */
    init {
        // The cleaner runs in viewModelScope and is given onIndexChanged as its callback.
        cleaner.cleanAsync(viewModelScope, ::onIndexChanged)
        observeLifecycle()
        observeSettings()
        observeFilters()
        observeQuery()
        observeItems()
        observeCheckedStates()
    }

    private fun onIndexChanged(index: Int) {}

    private fun observeItems() {
        viewModelScope.launch {
            itemSource.observeAll()
                .collectLatest { items ->
                    // A new tab list starts again at the first tab
                    savedState[SCREEN_STATE_KEY] = getCurrentScreenState()
                        .copy(tabs = items as List<ChatAppTabItem>, initialPage = 0)
                }
        }
    }

    private fun observeLifecycle() {
        // The observer is added to the process lifecycle and is removed when this view model is
        // cleared.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The process resumes whenever the app returns to the foreground, so a change
                    // to notification access made in system settings shows up on return.
                    savedState[SCREEN_STATE_KEY] =
                        getCurrentScreenState().copy(
                            isNotificationAccessEnabled = prefs.isAppListenerEnabled()
                        )
                }
            }.also { lifecycleObserver = it })
    }

    override fun onCleared() {
        // The process lifecycle outlives this view model, so without this removal the observer
        // would stay registered and keep writing to this handle.
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = null
        super.onCleared()
    }

    fun shareItems(type: ShareType) {
        // Only ShareOption targets start a share; any other target does nothing. The working flag
        // is set and percent is cleared before loading begins.
        if (type is ShareOption) {
            updateSelection(true, null)
            // The selection is read once here, so changes made while the share runs do not alter
            // what is exported.
            val items = getCurrentScreenState().selectionList

            viewModelScope.launch(Dispatchers.IO) {
                val allMessages = mutableListOf<ChatMessage>()
                items.forEachIndexed { idx, item ->
                    val msgs = loader.loadAllItems(listOf(item))
                    allMessages.addAll(msgs)
                    // With 4 items, after the second one the value is (2 / 4) * 100 = 50. An empty
                    // selection skips the loop, sets no progress and exports an empty list.
                    setProgress(((idx + 1) / items.size.toFloat()) * 100f)
                }
                shareManager.exportMessages(
                    scope = viewModelScope,
                    format = type.format,
                    messages = allMessages
                ) {
                    // The export reports its results through this callback, which may be called
                    // more than once.
                    handleShareResult(type, it)
                }
            }
        }
    }

    private fun handleShareResult(type: ShareType, result: ExportResult) {
        // The working flag becomes true only for InProgress and false for every other result,
        // before the matching branch below runs.
        setSelectAll(result == ExportResult.InProgress)
        when (result) {
            is ExportResult.ExportFailure -> {
                // On failure the export is started again with the same format, and the working
                // flag is cleared.
                shareManager.startExport((type as ShareOption).format, viewModelScope)
                setSelectAll(false)
            }
            ExportResult.InProgress -> setSelectAll(result == ExportResult.InProgress)
            ExportResult.Cancelled -> {}
            is ExportResult.ExportSuccess -> {
                setSelectAll(false)
                try {
                    // A failure while sharing is recorded with the target name and then shown to
                    // the user as a snackbar.
                    shareManager.shareFile(result.file)
                } catch (e: Exception) {
                    CrashReporter.recordError(
                        FirebaseCrashlytics.getInstance(), e, "Error sharing file, type: ${(type as ShareOption).name}"
                    )
                    viewModelScope.launch {
                        // The long snackbar offers a report action that sends a feedback email
                        // naming the target type.
                        RequestQueue.enqueue(
                            Request(
                                message = ResolvableText.ConstantPayload(StringRes.shareFileFailed),
                                duration = SnackbarDuration.Long,
                                action = ErrorAction(ResolvableText.ConstantPayload(StringRes.reportAction)) {
                                    errorReporter.sendFeedbackEmail(
                                        ResolvableText.LiteralText("Error sharing file of type: ${(type as ShareOption).name}"),
                                        null,
                                        true
                                    )
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    fun addSelections(ids: List<String>) {
        val current = getCurrentScreenState()
        // Appending and then calling distinct keeps the first occurrence, so [a, b] plus [b, c]
        // gives [a, b, c].
        val updated = current.selectionList.toMutableList().apply { addAll(ids) }.distinct()
        savedState[SCREEN_STATE_KEY] = current.copy(selectionList = updated)
    }

    fun setQuery(q: String) {
        // A new query drives both observeQuery and observeFilters.
        query.update { q }
    }

    fun setSearchText(t: String?) {
        // The value, which may be null, is stored as messageIdForLandscape.
        savedState[SCREEN_STATE_KEY] = getCurrentScreenState().copy(messageIdForLandscape = t)
    }

    fun setHeaderText(t: String) {
        // The text is stored as searchValues.
        savedState[SCREEN_STATE_KEY] = getCurrentScreenState().copy(searchValues = t)
    }

    private fun observeFilters() {
        viewModelScope.launch {
            // Emits when either the query or the map changes; a query with no entry counts as
            // false, so the map {x=true} with query y gives false.
            combine(query, checkedStates) { q, states ->
                states[q] ?: false
            }.collectLatest { selected ->
                savedState[SCREEN_STATE_KEY] =
                    getCurrentScreenState().copy(allIsSelectedForVisiblePackage = selected)
            }
        }
    }

    private fun observeQuery() {
        viewModelScope.launch {
            query.collectLatest { q ->
                val page = pageIndex.findNameResId(q) ?: StringRes.defaultAppName
                savedState[SCREEN_STATE_KEY] =
                    getCurrentScreenState().copy(currentAppNameStringRes = page)
            }
        }
    }

    private fun observeSettings() {
        viewModelScope.launch {
            dataStore.observeMessageDisplayOptions().collectLatest { opts: MessageDisplayOptions ->
                savedState[SCREEN_STATE_KEY] =
                    getCurrentScreenState().copy(messageDisplayOptions = opts)
            }
        }
    }

    private fun observeCheckedStates() {
        viewModelScope.launch {
            checkedStates.collectLatest { states ->
                savedState[SCREEN_STATE_KEY] =
                    getCurrentScreenState().copy(selectAllMap = states)
            }
        }
    }

    fun setChecked(b: Boolean) {
        // The flag is stored under the query as it stands when this is called.
        val key = query.value
        checkedStates.update {
            it.toMutableMap()
                .apply { this[key] = b }
                .toMap()
        }
    }

    /**
     * Changes only percent and keeps isWorking as it was.
     */
    private fun setProgress(value: Float) {
        val current = getCurrentScreenState()
        savedState[SCREEN_STATE_KEY] =
            current.copy(
                sharingWorkingState = current.sharingWorkingState.copy(percent = value)
            )
    }

    /**
     * Changes only isWorking and keeps percent as it was.
     */
    private fun setSelectAll(value: Boolean) {
        val current = getCurrentScreenState()
        savedState[SCREEN_STATE_KEY] =
            current.copy(
                sharingWorkingState = current.sharingWorkingState.copy(isWorking = value)
            )
    }

    /**
     * Sets both fields at once; shareItems passes null for percent when it starts.
     */
    fun updateSelection(isWorking: Boolean, percent: Float?) {
        val current = getCurrentScreenState()
        savedState[SCREEN_STATE_KEY] =
            current.copy(
                sharingWorkingState = current.sharingWorkingState.copy(
                    isWorking = isWorking,
                    percent = percent
                )
            )
    }

    fun toggleSelection(id: String) {
        val current = getCurrentScreenState()
        val sel = current.selectionList.toMutableList()
        // The id is removed if it is present and added otherwise, so calling this twice restores
        // the original selection.
        if (id in sel) sel.remove(id) else sel.add(id)
        savedState[SCREEN_STATE_KEY] =
            current.copy(selectionList = sel.distinct())
    }

    fun clearSelections() {
        // checkedStates is reset as well, and selectAllMap is cleared directly, so the state is
        // empty at once without waiting for the collector.
        checkedStates.value = emptyMap()
        val current = getCurrentScreenState()
        savedState[SCREEN_STATE_KEY] =
            current.copy(
                selectionList = emptyList(),
                selectAllMap = emptyMap()
            )
    }

    fun removeItem(pkg: String, items: List<String>) {
        val current = getCurrentScreenState()
        val sel = current.selectionList.toMutableList()
        // Drops every selected id found in items, and removes only the pkg entry from
        // selectAllMap; checkedStates is not changed here.
        sel.removeAll { it in items }
        val distinct = sel.distinct()
        val updatedMap = current.selectAllMap.toMutableMap().apply { remove(pkg) }
        savedState[SCREEN_STATE_KEY] =
            current.copy(
                selectionList = distinct,
                selectAllMap = updatedMap.toMap()
            )
    }

    /**
     * Returns a default state when nothing is stored under the key.
     */
    private fun getCurrentScreenState(): ChatTabScreenState =
        savedState.get<ChatTabScreenState>(SCREEN_STATE_KEY) ?: ChatTabScreenState()
}
