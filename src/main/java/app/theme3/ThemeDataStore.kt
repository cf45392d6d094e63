/*
 * Keeps one preferences DataStore for theme choices, reached through a Context extension; a
 * corrupt file is replaced with empty preferences so reads restart from defaults.
 */
package app.theme3

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

val Context.themeSelectionDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "theme_selection_ds",
    corruptionHandler = ReplaceFileCorruptionHandler(::recoverFromCorruption)
)

/**
 * The exception is ignored: every corruption case is handled the same way, by starting over with
 * no keys.
 */
fun recoverFromCorruption(e: CorruptionException): Preferences {
    return emptyPreferences()
}

fun Context.getDataStore(): DataStore<Preferences> = themeSelectionDataStore
