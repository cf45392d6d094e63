/*
 * Computes two flags for one message from the current values of several settings flows, each read
 * once with first() rather than observed. The mute flag gates the display decision before the mode
 * is consulted. The remove-original flag combines a per-chat setting with an app-wide package
 * list.
 */
package app.notify

import app.bubble.TextMatcher
import app.chat2.ChatMessage
import app.notification.ChatHeadStore
import app.notify2.ModeSource
import app.notifyfilter.store.AppSettings
import cleanup.ChatRepository
import kotlinx.coroutines.flow.first

/**
 * Decides, for one received message, whether the app shows its own notification and whether the
 * chat app's original notification is removed.
 */
class NotificationFilter(
    private val message: ChatMessage,
    private val chatHeadStore: ChatHeadStore,
    private val appSettings: AppSettings,
    private val chatRepository: ChatRepository
) {
    /** (show the app's own notification, cancel the chat app's original ones). */
    suspend fun evaluateVisibility(): Pair<Boolean, Boolean> {
        // A missing sender becomes an empty string, so the mute and remove-original lookups still
        // run with a key.
        val sender = message.senderName.orEmpty()
        val pack = message.appPackageName
        val group = message.groupName
        val muted = chatRepository.observeMuted(sender, pack, group).first()
        // The && short-circuits: a muted chat yields false without reading the mode or the
        // filters.
        val show = !muted && when (chatHeadStore.stateFlow.first()) {
            ModeSource.AlwaysShow -> true
            ModeSource.NeverShow -> false
            ModeSource.CustomShow -> appSettings.combinedFlow.first().let { state ->
                TextMatcher.matchesFilters(
                    message,
                    state.senderFilter.map { it.toString() },
                    state.messagesFilter.map { it.toString() },
                    state.packsFilter
                )
            }
        }
        // The chat's own flag or the package's presence in appsFlow is enough to turn removal on.
        // For example, a muted chat of a listed package yields (false, true).
        val removeOriginal = chatRepository.observeRemoveOriginal(sender, pack, group).first() ||
            pack in chatHeadStore.appsFlow.first()
        return show to removeOriginal
    }
}
