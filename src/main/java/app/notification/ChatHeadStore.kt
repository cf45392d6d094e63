/*
 * Keeps a display mode and a set of package names in the preferences DataStore returned by
 * getDataStore, and exposes them as flows. The mode is stored as an int code and turned back into
 * a mode by matching it against ModeSource.all(). Changes to the package set read and write inside
 * one edit call. toggleState first reads the current mode from stateFlow, then writes the
 * opposite.
 */
package app.notification

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import chat.MessengerApp
import app.notify2.ModeSource
import app.media5.FileShareHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

class ChatHeadStore(private val context: Context) {
    private val stateKey = intPreferencesKey("NOTI_STATE_KEY")
    private val removeOriginalKey = booleanPreferencesKey("is_remove_original_notification")
    private val appsKey = stringSetPreferencesKey("apps_remove_original_notification")

    val appsFlow = getDataStore(context).data.map { it[appsKey] ?: setOf() }
    /**
     * With no stored code, the mode is NeverShow on Tiramisu or later and AlwaysShow otherwise;
     * first throws if a stored code matches no mode.
     */
    val stateFlow = getDataStore(context).data.map { state ->
        val code = state[stateKey]
            ?: if (FileShareHelper.isAtLeastTiramisu()) ModeSource.NeverShow.code() else ModeSource.AlwaysShow.code()
        ModeSource.all().first { v -> v.code() == code }
    }.distinctUntilChanged()
    /**
     * With no stored code, the mode here is always NeverShow, whatever the OS version, so on older
     * devices stateFlow gives AlwaysShow while this gives false.
     */
    val showFlow = getDataStore(context).data.map {
        (it[stateKey] ?: ModeSource.NeverShow.code()).let { code ->
            val mode = ModeSource.all().first { v -> v.code() == code }
            mode == ModeSource.AlwaysShow || mode == ModeSource.CustomShow
        }
    }
    private val removeFlow = getDataStore(context).data.map { state ->
        state[removeOriginalKey] ?: false
    }

    /**
     * Replaces the whole set with the packages from MessengerApp.all(), dropping names added one
     * at a time.
     */
    suspend fun addAllApps() {
        getDataStore(context).edit { state ->
            state[appsKey] = MessengerApp.all().map { it.packageName }.toSet()
        }
    }

    suspend fun addApp(packageName: String) {
        getDataStore(context).edit { state ->
            val apps = (state[appsKey] ?: emptySet()).toMutableSet()
            apps.add(packageName)
            state[appsKey] = apps.toSet()
        }
    }

    suspend fun clearApps() {
        getDataStore(context).edit { state ->
            state.remove(appsKey)
        }
    }

    suspend fun removeApp(packageName: String) {
        getDataStore(context).edit { state ->
            val apps = (state[appsKey] ?: emptySet()).toMutableSet()
            apps.remove(packageName)
            state[appsKey] = apps.toSet()
        }
    }

    suspend fun saveState(value: ModeSource) {
        getDataStore(context).edit { state ->
            state[stateKey] = value.code()
        }
    }

    /**
     * Takes the first value from stateFlow, so it returns the default mode when no code is stored.
     */
    private suspend fun readState() = stateFlow.take(1).toList()[0]

    // Switches between hiding and showing: any showing mode becomes NeverShow, otherwise AlwaysShow.
    suspend fun toggleState() {
        // For example, on Tiramisu with no stored code, current is NeverShow, so the toggle stores
        // AlwaysShow.
        val current = readState()
        logState { "current state: ${current.name}" }
        getDataStore(context).edit { state ->
            when (current) {
                ModeSource.AlwaysShow, ModeSource.CustomShow -> state[stateKey] = ModeSource.NeverShow.code()
                else -> state[stateKey] = ModeSource.AlwaysShow.code()
            }
        }
    }

    private fun logState(state: () -> String) {}

}
