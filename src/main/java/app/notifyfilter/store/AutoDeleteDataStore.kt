/*
 * Declares a preferences DataStore file named auto_delete_ds as a Context delegate and exposes it
 * through a public accessor. A corrupted file is replaced with empty preferences instead of
 * failing reads.
 */
package app.notifyfilter.store

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.autoDeleteDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "auto_delete_ds",
    corruptionHandler = ReplaceFileCorruptionHandler(::emptyOnCorruption),
)

/**
 * Drops the exception and every stored value, so all settings afterwards read as absent.
 */
private fun emptyOnCorruption(e: CorruptionException): Preferences =
    emptyPreferences()

/**
 * Returns the private delegate, so code outside this file can reach the store.
 */
fun Context.resolveAutoDeleteDataStore(): DataStore<Preferences> = autoDeleteDataStore
