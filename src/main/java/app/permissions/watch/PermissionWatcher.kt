/*
 * Keeps one lazily created state flow per permission name and refreshes it from the preference
 * storage. emitStates reads states in a coroutine and emits them into a shared flow, and one
 * collector routes each state to the holder with the same permission name. startWatching launches
 * that collector and a loop that re-emits all watched states on each permissionSource.d()
 * emission.
 */
package app.permissions.watch

import app.flow.stateFlow
import app.permission2.MultiplePermissionState
import app.permission2.PermissionState
import app.permissions.source.PreferenceStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PermissionWatcher(
    private val permissionSource: PreferenceStorage,
    dispatcher: CoroutineDispatcher,
) {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(
        context = dispatcher + SupervisorJob() + CoroutineName("PermissionWatchmen")
    )

    private val holders = mutableMapOf<String, StateHolder>()

    /**
     * With no replay, a state emitted while no collector is subscribed is dropped.
     */
    private val updates = MutableSharedFlow<PermissionState>()

    class StateHolder(initial: PermissionState) {

        private val mutableState = MutableStateFlow(initial)
        val state = mutableState.asStateFlow()

        fun setState(newState: PermissionState) {
            mutableState.value = newState
        }
    }

    @Synchronized
    fun stateFor(permission: String): StateFlow<PermissionState> = holders.getOrPut(permission) {
        val initialState = permissionSource.e(permission)
        StateHolder(initialState)
    }.state

    fun observe(permission: String) = startWatching().let { stateFor(permission) }

    /**
     * Emits the current state of every permission being watched.
     */
    private fun emitAll() = holders.keys.let {
        if (it.isNotEmpty()) emitStates(it.toTypedArray())
    }

    /**
     * Emits the current states of the given permissions to update the permission watchers.
     */
    fun emitStates(permissions: Array<String>) {
        // Each call launches a separate coroutine, so batches from different calls have no fixed
        // order.
        scope.launch {
            for (permission in permissions) {
                val state = permissionSource.e(permission)
                updates.emit(state)
            }
        }
    }

    @Synchronized
    fun startWatching() {
        startCollecting()
        startRefreshLoop()
        // Collection is started before emitting so the shared flow has a subscriber; otherwise
        // these states would be lost.
        emitAll() // Send current permission states to holders
    }

    private var refreshJob: Job? = null

    fun startRefreshLoop() = refreshJob.run {
        // Relaunches only when no loop exists or the previous one has completed or been cancelled,
        // so repeated calls don't stack loops.
        if (this == null || !isActive) {
            refreshJob = permissionSource.d().onEach {
                yield()
                emitAll()
            }.launchIn(scope)
        }
    }

    fun combinedStates(permissions: Array<String>) = startWatching().run {
        // Duplicates collapse to one flow, so [a, b, a] yields a two-element state.
        val stateFlows = permissions.distinct().map { stateFor(it) }
        stateFlow({ MultiplePermissionState(stateFlows.map { it.value }) }, combine(*stateFlows.toTypedArray()) {
            MultiplePermissionState(it.toList())
        })
    }

    private var collectJob: Job? = null

    fun startCollecting() = collectJob.run {
        if (this == null || !isActive) {
            collectJob = scope.launch { updates.collect { holders[it.permission]?.setState(it) } }
        }
    }
}
