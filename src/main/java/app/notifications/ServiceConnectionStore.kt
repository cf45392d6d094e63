/*
 * Keeps a service-connected flag as a boolean key in the shared notification DataStore. Writes go
 * through a suspending edit, and connectedFlow reads false until the key is first written.
 */
package app.notifications

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServiceConnectionStore(val context: Context) {
    private val connectedKey = booleanPreferencesKey("is_service_connected")
    val connectedFlow = ServiceConnectionFlow(context.getDatastore().data)
    suspend fun setServiceConnected(connected: Boolean) {
        context.getDatastore().edit {
            it[connectedKey] = connected
        }
    }
    /**
     * Emits on every preferences change, so edits to other keys repeat the current value.
     */
    inner class ServiceConnectionFlow(private val dataFlow: Flow<Preferences>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            dataFlow.collect {
                val key = it[connectedKey] ?: false
                collector.emit(key)
            }
        }
    }
}
