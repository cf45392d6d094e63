package app.chathead

import app.datastore.PreferencesRepository

import kotlinx.coroutines.flow.collectLatest

import overlay.ChatHeadStore

import usecase.StateCollector

class VisibilityObserver(
        private val source: ChatHeadStore,
        private val controller: PreferencesRepository,
) : StateCollector{
    override suspend fun collect(){
        // Whenever the store reports the chat head as disabled, the stored activation is switched
        // off to match.
        source.enabledFlow().collectLatest {
            if(!it)controller.setChatHeadActivation(false)
        }
    }
}
