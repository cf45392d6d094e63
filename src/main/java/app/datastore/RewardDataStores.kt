/*
 * Exposes one Preferences DataStore stored under a fixed file name, which callers reach through
 * dataStore(context).
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

// Preferences DataStore for reward settings; a corrupted file is replaced with empty preferences.
object RewardDataStores {
    /**
     * The preferencesDataStore delegate keeps a single store for this file name. The handler runs
     * when the file cannot be read and writes the empty preferences in its place.
     */
    private val Context.rewardDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "rs_ds_kam",
        corruptionHandler = ReplaceFileCorruptionHandler { createEmptyPrefs(it) }
    )

    private fun createEmptyPrefs(e: CorruptionException): Preferences =
        emptyPreferences()

    /**
     * Each call returns that same store, so the repeated calls in RewardPrefs share one instance.
     */
    fun dataStore(context: Context): DataStore<Preferences> = context.rewardDataStore
}
