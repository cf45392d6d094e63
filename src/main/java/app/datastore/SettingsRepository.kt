/*
 * Keeps a few settings in the remote_config_datastore. Four flows turn the stored preferences into
 * typed values with defaults. saveShaFlag writes one flag, and syncFromRemoteConfig copies three
 * Firebase Remote Config values in one edit. Each flow emits again after an edit, so observers get
 * the synced values.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import wk.ValueSource

class SettingsRepository(private val context: Context) : ValueSource {

    /**
     * Each key's name is also the Remote Config parameter it is read from.
     */
    private val secondsKey = longPreferencesKey("seconds_to_load_interstitial")
    private val loadAgainKey = booleanPreferencesKey("load_again_after_dismiss_interstitial")
    private val launchesKey = intPreferencesKey("messages_list_launches_to_show_inter")

    private val shaKey = booleanPreferencesKey("is_use_sha_for_integrity_key")

    val shaFlow: Flow<Boolean> = context.getDataStore().data.map { it[shaKey] ?: false }
    /**
     * Until the first sync or save, absent keys give false, 10, false and 20.
     */
    val secondsFlow: Flow<Long> = context.getDataStore().data.map { it[secondsKey] ?: 10L }
    val loadAgainFlow: Flow<Boolean> = context.getDataStore().data.map { it[loadAgainKey] ?: false }
    val launchesFlow: Flow<Int> = context.getDataStore().data.map { it[launchesKey] ?: 20 }

    suspend fun saveShaFlag(enabled: Boolean) {
        context.getDataStore().edit { it[shaKey] = enabled }
    }

    suspend fun syncFromRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        // The three values are written in one transaction. The sha flag is left unchanged.
        context.getDataStore().edit {
            it[secondsKey] = remoteConfig.getLong(secondsKey.name)
            it[loadAgainKey] = remoteConfig.getBoolean(loadAgainKey.name)
            // Remote Config only offers a Long here, so the value is narrowed to Int for this key.
            it[launchesKey] = remoteConfig.getLong(launchesKey.name).toInt()
        }
    }
}
