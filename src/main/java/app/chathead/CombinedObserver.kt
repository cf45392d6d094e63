/*
 * Builds the settings item list from the recent-media flow, the chat head activation flag and the
 * show flag. It rebuilds the list whenever any of the three emits and hands it to the action.
 */
package app.chathead

import app.datastore.PreferencesRepository
import app.intents.PermissionStore
import app.settings2.SettingsItemsBuilder

import data.store.MediaDao

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

import app.notification.ChatHeadStore

import app.coroutine.ActionCollector

class CombinedObserver(
        private val source: ChatHeadStore,
        private val controller: PreferencesRepository,
        private val settings: SettingsItemsBuilder,
        private val permissions: PermissionStore,
    private val prefs: MediaDao,
) : ActionCollector {
    /**
     * combine emits nothing until each of the three flows has emitted once, and collectLatest
     * cancels an unfinished action when a newer list arrives.
     */
    override suspend fun collect(action: (List<Any>) -> Unit) = combine(
            prefs.observeRecent(),
            controller.chatHeadFlow,
            source.showFlow,
    ) { flag, chatHeadOn, enabled ->
        @Suppress("UNCHECKED_CAST")
        return@combine settings.buildSettingsItems(permissions.isSupported(), flag, chatHeadOn, enabled) as List<Any>
    }.collectLatest { action(it) }

}
