/*
 * Backs an options screen for the single chat identified by chatId. loadHeader reads the chat
 * once, stores it in selectedConversation and publishes header state through contact.
 * observeContact pairs that chat with the stored contacts to find its settings, and observeMenu
 * turns those settings plus the biometric availability flag into menu items. onMenuAction routes
 * taps to edits on the stored contact. Deletion takes two steps: Delete only raises a flag, and
 * deleteChat does the work. A process-lifecycle observer refreshes the availability flag on each
 * resume and is detached in onCleared.
 */
package viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricHelper
import app.chat.TormeMexScreenUIState
import app.core.LinkCollector
import app.messaging.MessengerAppHelper
import app.messaging.TripleMapper
import app.chat2.ChatMessage
import app.chat2.ContactInfo
import app.model2.ColorPicker
import app.resources.DrawableRes
import app.resources.ResolvableText
import app.resources.StringRes
import app.requests.Request
import app.requests.RequestQueue
import cleanup.BitmapRepository
import cleanup.ChatRepository
import tormemex.TormeMexAction
import tormemex.TormeMexItem
import data.store.MediaRepository
import data.store.RemoteMediaSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ChatOptionsViewModel(
    private val chatId: String,
    private val nameResolver: MessengerAppHelper,
    private val contactActions: ChatRepository,
    private val preferences: TripleMapper,
    private val navigator: BiometricHelper,
    private val colorPalette: ColorPicker,
    private val conversationRepository: BitmapRepository,
    private val chatRepository: MediaRepository,
    private val avatarLoader: RemoteMediaSource
) : ViewModel() {

    /**
     * Set only by loadHeader. It stays null until that load finishes, or for good if the chat is
     * not found, and while it is null every toggle and deleteChat does nothing.
     */
    private val selectedConversation = MutableStateFlow<ChatMessage?>(null)
    
    private val contactFlow = MutableStateFlow<TormeMexScreenUIState?>(null)
    val contact = contactFlow.asStateFlow()
    
    /**
     * The stored contact matched to the loaded chat, or null. When it is null, every checked state
     * in the menu falls back to false.
     */
    private val matchedContact = MutableStateFlow<ContactInfo?>(null)
    
    private val menuItemsFlow = MutableStateFlow<List<TormeMexItem>>(emptyList())
    val menuItems = menuItemsFlow.asStateFlow()
    
    /**
     * Holds the last value of navigator.isAvailable(), read on each process ON_RESUME. It starts
     * false, so the lock item shows its unavailable subtitle until the first resume.
     */
    private val busy = MutableStateFlow(false)
    
    // Set when the Delete action is chosen, cleared by clearDeleteRequest()
    private val deleteRequested = MutableStateFlow(false)
    val deleteRequestedFlow = deleteRequested.asStateFlow()

    // Set once deleteChat() has started its work
    private val deleting = MutableStateFlow(false)
    val deletingFlow = deleting.asStateFlow()

    /**
     * Kept so onCleared can remove the same instance from the process lifecycle.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null

    init {
        loadHeader()
        observeContact()
        observeMenu()
        observeLifecycle()
    }

    private fun observeContact() {
        viewModelScope.launch(Dispatchers.IO) {
            // Recomputes whenever the chat or the contact list emits, and collectLatest drops a
            // stale match while a newer one is being computed.
            combine(
                selectedConversation,
                contactActions.observeContacts()
            ) { target, knownContacts ->
                val match = if (target == null) null else {
                    // The chat's key is computed once per emission and compared with each
                    // contact's key. find returns the first equal one, so among duplicates the
                    // earliest contact wins.
                    val token = preferences.toTriple(target)
                    knownContacts.find { preferences.toTriple(it) == token }
                }
                match
            }.collectLatest { matchedContact.value = it }
        }
    }

    private fun loadHeader() {
        viewModelScope.launch(Dispatchers.IO) {
            // A result that is null or not a ChatMessage is treated as a missing chat.
            val payload = chatRepository.findById(chatId) as? ChatMessage
            selectedConversation.value = payload
            // A missing chat leaves contactFlow null, which also makes deleteChat show no
            // toast.
            if (payload == null) return@launch
            // This count becomes messagesCount, which deleteChat later uses to choose its toast
            // text.
            val updates = chatRepository.update(payload.senderName.orEmpty(), payload.appPackageName, payload.groupName) as Int
            val avatar = avatarLoader.loadDrawableFromSource(payload.senderName, payload.appPackageName, payload.groupName) as? android.graphics.drawable.Drawable

            val displayName = payload.getTitle()
            val letter = nameResolver.formatInitials(displayName).orEmpty()
            // The accent colour is derived from the hash of the initials, so chats with equal
            // initials pass the same value to randomColor.
            val accentColor = letter.hashCode().let(colorPalette::randomColor)
            val contrast = accentColor.let(colorPalette::contrastingTextColor)
            val badge = nameResolver.getIconResId(payload.appPackageName)
            
            contactFlow.value = TormeMexScreenUIState(
                senderDrawable = avatar,
                senderInitials = letter,
                chatAppIconDrawableRes = badge,
                senderDisplayName = displayName.orEmpty(),
                senderInitialBackgroundColor = accentColor,
                senderInitialsFontColor = contrast,
                messagesCount = updates
            )
        }
    }

    private fun observeMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            // Rebuilds all five items, in a fixed order, whenever availability or the matched
            // contact changes. Only the lock item gets a subtitle, and only while the flag is
            // false.
            combine(busy, matchedContact) { biometricBusy, ent ->
                val biometricSubtitle = if (biometricBusy) null else ResolvableText.ConstantPayload(StringRes.biometricUnavailable)
                listOf(
                    TormeMexItem(biometricBusy, ResolvableText.ConstantPayload(StringRes.lockMessages), biometricSubtitle, ent?.isMessagesLocked == true, TormeMexAction.FlipLockMessagesStatus, DrawableRes.lockIcon),
                    TormeMexItem(title = ResolvableText.ConstantPayload(StringRes.muteNotifications), isChecked = ent?.isNotificationMuted == true, action = TormeMexAction.FlipMuteNotification, iconRes = DrawableRes.muteIcon),
                    TormeMexItem(title = ResolvableText.ConstantPayload(StringRes.cancelOriginalNotification), isChecked = ent?.isRemoveOriginalChatAppNotification == true, action = TormeMexAction.FlipIsCancelOriginalNotification, iconRes = DrawableRes.cancelNotificationIcon),
                    TormeMexItem(title = ResolvableText.ConstantPayload(StringRes.pinContact), isChecked = ent?.isPinned == true, action = TormeMexAction.FlipPinnedContact, iconRes = DrawableRes.pinIcon),
                    TormeMexItem(title = ResolvableText.ConstantPayload(StringRes.deleteContact), action = TormeMexAction.Delete, iconRes = DrawableRes.deleteIcon)
                )
            }.collectLatest { menuItemsFlow.value = it }
        }
    }

    /**
     * Each branch only dispatches the action; the toggles launch their own IO work, so this
     * returns at once.
     */
    fun onMenuAction(action: TormeMexAction) {
        when (action) {
            TormeMexAction.FlipMuteNotification -> toggleMute()
            TormeMexAction.FlipPinnedContact -> togglePinned()
            TormeMexAction.FlipLockMessagesStatus -> {
                // When the flag is true, toggleNotifications runs, and it launches a second
                // coroutine. When it is false, no setting changes and the user is sent to security
                // settings instead.
                if (busy.value) viewModelScope.launch { toggleNotifications() }
                else navigator.openSecuritySettings()
            }
            // Only raises the flag; the UI is expected to confirm and then call clearDeleteRequest().
            TormeMexAction.Delete -> { deleteRequested.value = true }
            TormeMexAction.FlipIsCancelOriginalNotification -> toggleArchive()
        }
    }

    private fun observeLifecycle() {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Every other event is ignored, so the flag changes only on resume.
                    Lifecycle.Event.ON_RESUME -> busy.value = navigator.isAvailable()
                    else -> Unit
                }
            }
        }
        val owner = ProcessLifecycleOwner.get()
        // The observer is added to the process-wide lifecycle and removed in onCleared.
        owner.lifecycle.addObserver(observer)
        lifecycleObserver = observer
    }

    fun deleteChat() {
        // If the header has not loaded yet, this returns without deleting anything.
        val target = selectedConversation.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Set before either delete runs, so observers see it even if a delete
            // throws.
            deleting.value = true
            // The two deletes run in sequence on the same coroutine, and the contact delete passes
            // an empty sender when senderName is null.
            conversationRepository.deleteChat(target.appPackageName, target.senderName, target.groupName)
            contactActions.delete(target.senderName.orEmpty(), target.appPackageName, target.groupName)
            // Without a loaded header there is no count, so the delete still happens but no toast
            // is shown.
            val count = contactFlow.value?.messagesCount ?: return@launch
            // A count above 1 selects the plural text with the count. For example, 3 gives
            // refreshResultMany with 3, while 1 or 0 gives refreshResultSingle.
            val toastMsg = if (count > 1) ResolvableText.ConstantPayload(StringRes.refreshResultMany, count) else ResolvableText.ConstantPayload(StringRes.refreshResultSingle)
            RequestQueue.enqueue(Request(toastMsg))
            LinkCollector.flush()
        }
    }

    /**
     * Resets the flag raised by the Delete action, so the confirmation is not shown again.
     */
    fun clearDeleteRequest() { deleteRequested.value = false }

    override fun onCleared() {
        // Without this, the process-wide lifecycle would keep the observer, and the ViewModel with
        // it, after the screen is gone.
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = null
        super.onCleared()
    }
    
    /**
     * Reads the chat when the coroutine runs. The edit lambda flips the stored value, not the
     * value shown in the menu, so two quick taps give two flips.
     */
    private fun toggleMute() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null chat or a null senderName skips the edit with no message.
            with(selectedConversation.value ?: return@launch) {
                contactActions.edit(senderName ?: return@launch, appPackageName, groupName) { it.copy(isNotificationMuted = !it.isNotificationMuted) }
            }
        }
    }

    private fun togglePinned() {
        viewModelScope.launch(Dispatchers.IO) {
            with(selectedConversation.value ?: return@launch) {
                contactActions.edit(senderName ?: return@launch, appPackageName, groupName) { it.copy(isPinned = !it.isPinned) }
            }
        }
    }

    private fun toggleArchive() {
        viewModelScope.launch(Dispatchers.IO) {
            with(selectedConversation.value ?: return@launch) {
                contactActions.edit(senderName ?: return@launch, appPackageName, groupName) {
                    it.copy(isRemoveOriginalChatAppNotification = !it.isRemoveOriginalChatAppNotification)
                }
            }
        }
    }
    
    private fun toggleNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            with(selectedConversation.value ?: return@launch) {
                // The new state is captured from inside the edit lambda. If the lambda is never
                // invoked, this stays false and the lockDisabled text is chosen.
                var enabled = false
                contactActions.edit(senderName ?: return@launch, appPackageName, groupName) {
                    enabled = !it.isMessagesLocked
                    it.copy(isMessagesLocked = enabled)
                }
                // Here the flush happens before the toast is queued, the reverse of the order in
                // deleteChat.
                LinkCollector.flush()
                // The new state picks the matching toast text.
                val msg = if (enabled) ResolvableText.ConstantPayload(StringRes.lockEnabled) else ResolvableText.ConstantPayload(StringRes.lockDisabled)
                RequestQueue.enqueue(Request(msg))
            }
        }
    }
}
