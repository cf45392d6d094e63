/*
 * Switches chat head activation off whenever the show flag emits false. collect suspends for as
 * long as showFlow keeps emitting.
 */
package app.chathead

import app.datastore.PreferencesRepository

import kotlinx.coroutines.flow.collectLatest

import app.notification.ChatHeadStore

import app.coroutine.StateCollector

class VisibilityObserver(
        private val source: ChatHeadStore,
        private val controller: PreferencesRepository,
) : StateCollector{
    override suspend fun collect(){
        source.showFlow.collectLatest {
            // A true value leaves activation unchanged.
            if(!it)controller.setChatHeadActivation(false)
        }
    }
}
