/*
 * Declares the preferences DataStore that holds wallpaper selection state as a Context extension,
 * and offers a plain function that returns it to callers.
 */
package app.picker

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

// A corrupted file is replaced by empty preferences
internal val Context.wallpaperSelectionDatastore: DataStore<Preferences>
    by preferencesDataStore(
        name = "wallpaper_selection_data_store",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        )
    )

/**
 * Goes through the property delegate, which returns the same DataStore every time, so no caller
 * opens this file a second time.
 */
internal fun wallpaperSelectionDatastoreOf(context: Context): DataStore<Preferences> {
    return context.wallpaperSelectionDatastore
}
