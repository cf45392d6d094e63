/*
 * Exposes fixed settings as StateFlows: each method wraps one constant in flowOf and turns it into
 * a StateFlow on a Main-dispatcher scope that runs only while subscribed. Each call builds a new
 * StateFlow.
 */
package app.notes

import app.domain.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

internal class FlowSettingsProvider : SettingsStore {
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun isReady(): StateFlow<Boolean> {
        return kotlinx.coroutines.flow.flowOf(true)
            .stateIn(scope, SharingStarted.WhileSubscribed(), true)
    }

    override fun isEnabled(): StateFlow<Boolean> {
        // Reads false until a subscriber starts collection, then true.
        return kotlinx.coroutines.flow.flowOf(true)
            .stateIn(scope, SharingStarted.WhileSubscribed(), false)
    }

    override fun isVisible(): StateFlow<Boolean> {
        return kotlinx.coroutines.flow.flowOf(true)
            .stateIn(scope, SharingStarted.WhileSubscribed(), false)
    }

    override fun pollIntervalFlow(): StateFlow<Long> {
        // 3 * 60 * 1000 is 180000 ms, three minutes, once collected; 0L before that.
        return kotlinx.coroutines.flow.flowOf(3 * 60 * 1000L)
            .stateIn(scope, SharingStarted.WhileSubscribed(), 0L)
    }

    override fun idleTimeoutFlow(): StateFlow<Long> {
        return kotlinx.coroutines.flow.flowOf(2 * 60 * 1000L)
            .stateIn(scope, SharingStarted.WhileSubscribed(), 0L)
    }
}
