/*
 * Holds the state for a screen of locked chats grouped by messenger app, exposing read-only
 * StateFlows that coroutines started in init keep updated on the IO dispatcher. Locked contacts
 * from the repository set the app list, the selected app and the empty flag. Each contact is then
 * looked up as a ChatMessage, and the results are deduplicated and sorted newest first. Those
 * entries are paired with encoded bitmaps and combined with the 24-hour setting, contacts and
 * selection, and ListFilter turns them into lockedChats.
 */
package app.lorlelia.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pages.ListFilter
import app.resources.ResolvableText
import app.resources.StringRes
import chat.MessengerApp
import cleanup.BitmapDao
import cleanup.ChatRepository
import cleanup.PackRepository
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import io.ChatMessageWithBitmapString
import io.MessageDisplayOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.chat2.ChatMessage
import app.chat2.ContactInfo
import app.media5.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.DisplayChatMessage

class MainViewModel(
    private val chatRepository: ChatRepository,
    private val chatSource: PackRepository,
    private val dataStore: GeneralDataStore,
    private val listFilter: ListFilter,
    private val formatter: BitmapDao
) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Set once by initChats to a single ready label and not changed afterwards in this class.
     */
    private val _chats = MutableStateFlow<List<ResolvableText>>(emptyList())
    val chats = _chats.asStateFlow()

    /**
     * Internal link written by observeLockedContacts and read by observeLockedChats; being a
     * StateFlow, assigning an equal list emits nothing, so no lookup is redone.
     */
    private val lockedContacts = MutableStateFlow<List<ContactInfo>>(emptyList())

    /**
     * Read by both observeFilterState and observeRawEntries, so one update here refreshes the
     * filtered list and the bitmap pairs.
     */
    private val rawEntries = MutableStateFlow<List<ChatMessage>>(emptyList())

    private val _lockedChats = MutableStateFlow<List<DisplayChatMessage>>(emptyList())
    val lockedChats = _lockedChats.asStateFlow()

    private val _uiState = MutableStateFlow(MessageDisplayOptions())
    val uiState = _uiState.asStateFlow()

    private val _items = MutableStateFlow<List<MessengerApp>>(emptyList())
    val items = _items.asStateFlow()

    /**
     * Updated after rawEntries changes, so combine can briefly see new entries alongside the
     * previous bitmap list.
     */
    private val entriesWithBitmaps = MutableStateFlow<List<ChatMessageWithBitmapString>>(emptyList())

    private val _selected = MutableStateFlow<MessengerApp?>(null)
    val selected = _selected.asStateFlow()

    private val _empty = MutableStateFlow(false)
    val empty = _empty.asStateFlow()

    /**
     * observeLockedContacts fills lockedContacts, which drives observeLockedChats, which fills
     * rawEntries for observeRawEntries and observeFilterState.
     */
    init {
        initChats()
        observeLockedContacts()
        observeLockedChats()
        observeFilterState()
        observeUiState()
        observeRawEntries()
    }

    private fun observeFilterState() {
        viewModelScope.launch(Dispatchers.IO) {
            // combine emits only once every source has a value; the StateFlows have one at once,
            // so the first result waits on the data store and contact flows.
            combine(
                rawEntries,
                dataStore.use24HoursFormatFlow(),
                chatRepository.observeContacts(),
                _selected,
                entriesWithBitmaps
            ) { entries, flag, contacts, chat, bitmaps ->
                // Only entries that belong to the currently selected app
                // Locked chats only (primary), pinned ones first.
                listFilter.build(
                    list = entries.filter { it.appPackageName == chat?.packageName },
                    display24HourTime = flag,
                    primary = true,
                    contacts = contacts,
                    cache = bitmaps
                )
            }.collectLatest { filtered ->
                _lockedChats.value = filtered
            }
        }
    }

    private fun observeLockedContacts() {
        viewModelScope.launch(Dispatchers.IO) {
            // The pack list's values are dropped; it only serves as a trigger that re-emits the
            // current locked contacts whenever packs change.
            combine(
                chatSource.observeAll(),
                chatRepository.observeLockedContacts()
            ) { _, contacts -> contacts }
                .collectLatest { contacts ->
                    lockedContacts.value = contacts
                    // Unrecognised package names are dropped and repeats collapse, so three
                    // contacts from two known apps give two items.
                    _items.value = contacts.mapNotNull { MessengerApp.fromKey(it.packageName) }.distinct()
                    // Keep the current selection if still available, otherwise fall back to the first app
                    _selected.value = _selected.value.takeIf { _items.value.contains(it) }
                        ?: _items.value.firstOrNull()
                    // Based on contacts, not items, so contacts whose packages map to no app still
                    // leave this false.
                    _empty.value = contacts.isEmpty()
                }
        }
    }

    private fun observeLockedChats() {
        viewModelScope.launch(Dispatchers.IO) {
            lockedContacts.collectLatest { contacts ->
                val entries = mutableListOf<ChatMessage>()
                contacts.forEach { contact ->
                    val chat = chatSource.findPack(contact)
                    if (chat != null) {
                        // contains relies on ChatMessage equality, so two contacts resolving to
                        // equal messages yield a single entry.
                        if (!entries.contains(chat)) entries.add(chat)
                    }
                }
                // Newest first: timestamps 5, 9 and 7 end up as 9, 7, 5.
                rawEntries.value = entries.sortedByDescending { it.timeStamp }
            }
        }
    }

    private fun observeUiState() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStore.observeMessageDisplayOptions().collectLatest { _uiState.value = it }
        }
    }

    private fun observeRawEntries() {
        viewModelScope.launch(Dispatchers.IO) {
            rawEntries.collectLatest {
                // Every entry is fetched in turn and the whole list is replaced in one assignment.
                entriesWithBitmaps.value = it.map { entry ->
                    ChatMessageWithBitmapString(
                        entry,
                        formatter.fetchEncoded(entry.senderName, entry.appPackageName, entry.groupName)
                    )
                }
            }
        }
    }

    private fun initChats() {
        _chats.value = listOf(ResolvableText.ConstantPayload(StringRes.labelReady))
    }

    /**
     * Triggers observeFilterState through _selected; a later contact update replaces it if the app
     * is no longer in items.
     */
    fun setSelected(app: MessengerApp) {
        _selected.value = app
    }

    /**
     * Sends the text to CrashReporter using the default Crashlytics instance.
     */
    fun trackEvent(s: String) {
        CrashReporter.logMessage(FirebaseCrashlytics.getInstance(), s)
    }
}
