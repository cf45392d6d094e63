/*
 * Gives any Context access to a Preferences DataStore named general_datastore_from_prefs, kept in
 * a separate file from the general store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate builds the store once and reuses it, and a corrupt file is reset to empty
 * preferences.
 */
private val Context.generalDataStoreFromPrefs:DataStore<Preferences> by preferencesDataStore(
    name = "general_datastore_from_prefs",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)

fun Context.getGeneralPrefsDataStore() = generalDataStoreFromPrefs
