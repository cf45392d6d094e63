/*
 * Reads and writes reward settings in the shared DataStore. Two flows map each preferences
 * snapshot to a saved theme and a deactivation time, emitting again on every change. setPdfEnabled
 * writes a flag that no flow here reads.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.theme4.ThemeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RewardPrefs(val context: Context) {
    private val pdfEnabledKey = booleanPreferencesKey("bool_key_enabled_pdf")
    private val themeKey = androidx.datastore.preferences.core.stringPreferencesKey("rewarded_theme_model_name")
    private val deactivationKey = androidx.datastore.preferences.core.longPreferencesKey("rewarded_theme_deactivation_time")
    val themeFlow: Flow<ThemeModel?> = RewardDataStores.dataStore(context).data
            .map { preferences ->
                val name = preferences[themeKey]
                // An absent key or a name that matches no ThemeModel constant makes the flow emit
                // null.
                ThemeModel.values().find {  it.name == name }
            }

    /**
     * Emits null until a deactivation time has been stored.
     */
    val deactivationFlow: Flow<Long?> = RewardDataStores.dataStore(context).data
        .map { preferences ->
            preferences[deactivationKey]
        }

    suspend fun setPdfEnabled(isEnabled: Boolean) {
        // edit applies the change atomically and suspends until it is persisted.
        RewardDataStores.dataStore(context).edit { preferences ->
            preferences[pdfEnabledKey] = isEnabled
        }
    }
}
