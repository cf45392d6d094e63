/*
 * Stores the battery-optimization prompt state in the preferences DataStore from getDataStore: two
 * one-way dismissed flags and the time a dialog was last cancelled. Each flow re-maps every
 * DataStore emission, so collectors see each suspend setter's write.
 */
package app.batteryopt

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BatteryOptimizationPrefs(private val appContext: Context) {
    private val notificationKey = booleanPreferencesKey("is_do_not_show_battery_opt_notification")
    private val dialogKey = booleanPreferencesKey("is_do_not_show_battery_opt_dialog")
    private val lastCancelTimeKey = longPreferencesKey("last_cancel_dialog_time_key")

    /**
     * Emits null until saveLastCancelTime has run once.
     */
    val lastCancelTimeFlow: Flow<Long?> =
        appContext.getDataStore().data.map { pref -> pref[lastCancelTimeKey] }
    /**
     * Missing keys read as false, so both flags start out not dismissed.
     */
    val notificationDismissedFlow: Flow<Boolean> =
        appContext.getDataStore().data.map { pref -> pref[notificationKey] ?: false }
    val dialogDismissedFlow: Flow<Boolean> =
        appContext.getDataStore().data.map { pref -> pref[dialogKey] ?: false }

    /**
     * Wall-clock milliseconds, and each call overwrites the previous time.
     */
    suspend fun saveLastCancelTime() {
        appContext.getDataStore().edit { prefs ->
            prefs[lastCancelTimeKey] = System.currentTimeMillis()
        }
    }

    suspend fun setNotificationDismissed() {
        appContext.getDataStore().edit { prefs ->
            prefs[notificationKey] = true
        }
    }

    suspend fun setDialogDismissed() {
        appContext.getDataStore().edit { prefs ->
            prefs[dialogKey] = true
        }
    }
}
