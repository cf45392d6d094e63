/*
 * Gives any Context the Preferences DataStore named remote_config_datastore, which
 * SettingsRepository reads and writes through getDataStore.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Corrupt contents become empty preferences, so each key reads as absent and the repository's
 * flows fall back to their defaults.
 */
private val Context.remoteConfigDatastore:DataStore<Preferences> by preferencesDataStore(
    name = "remote_config_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler {  emptyPreferences() },
)

fun Context.getDataStore() = remoteConfigDatastore
