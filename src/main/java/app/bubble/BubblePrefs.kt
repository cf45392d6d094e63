/*
 * Reads and writes one string setting in the bubble DataStore, as a Flow for observers and a
 * suspending setter.
 */
package app.bubble

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BubblePrefs(private val context: Context) {

    private val key = stringPreferencesKey("bubble_noti_ds")

    /**
     * Emits an empty string while the key is unset, and emits again on each store change.
     */
    val flow: Flow<String> = context.getBubbleDataStore().data.map { prefs ->
        prefs[key] ?: ""
    }

    suspend fun setValue(value: String) {
        context.getBubbleDataStore().edit { prefs ->
            prefs[key] = value
        }
    }
}
