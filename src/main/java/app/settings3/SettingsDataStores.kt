/*
 * Declares a second preferences DataStore with its own file name as a Context extension, and
 * exposes it through a plain function for internal callers.
 */
package app.settings3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

// A corrupted file is replaced by empty preferences
internal val Context.whatsAppStatusesDataStore: DataStore<Preferences>
    by preferencesDataStore(
        name = "whats_app_statuses_ds",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        )
    )

/**
 * Returns the delegate's instance, so callers share the one DataStore for this file instead of
 * creating another.
 */
internal fun whatsAppStatusesDataStoreOf(context: Context): DataStore<Preferences> {

    return context.whatsAppStatusesDataStore

}
