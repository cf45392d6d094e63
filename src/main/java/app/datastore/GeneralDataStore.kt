/*
 * Gives any Context access to one shared Preferences DataStore saved under the name
 * general_data_store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * If the file is corrupt, the handler writes empty preferences, so reads return no keys instead of
 * failing.
 */
private val Context.generalDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "general_data_store",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)

fun Context.getGeneralDataStoreInstance() =  generalDataStore
