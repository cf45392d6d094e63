package app.chathead

import app.datastore.PreferencesRepository
import app.intents.PermissionStore
import app.settings2.SettingsItemsBuilder

import data.store.MediaDao

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

import overlay.ChatHeadStore

import usecase.ActionCollector

class CombinedObserver(
        private val source: ChatHeadStore,
        private val controller: PreferencesRepository,
        private val settings: SettingsItemsBuilder,
        private val permissions: PermissionStore,
    private val prefs: MediaDao,
) : ActionCollector {
    /**
     * Every emission from any of the three flows rebuilds the whole settings list; permission
     * state is read anew each time.
     */
    override suspend fun collect(action: (List<Any>) -> Unit) = combine(
            prefs.observeFlag(),
            controller.chatHeadFlow,
            source.enabledFlow(),
    ) { flag, chatHeadOn, enabled ->
        return@combine settings.buildSettingsItems(permissions.permissionState(), flag, chatHeadOn, enabled)
    }.collectLatest { action(it) }

}
