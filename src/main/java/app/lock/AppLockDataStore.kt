/*
 * Exposes one app-wide Preferences DataStore backed by the file app_lock_datastore; the delegate
 * creates it once per process, so every Context shares the same store.
 */
package app.lock

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

fun Context.getAppLockDataStore(): DataStore<Preferences> {
    return appLockDatastore
}

val Context.appLockDatastore: DataStore<Preferences>
        by preferencesDataStore(
            name = "app_lock_datastore",
            corruptionHandler = ReplaceFileCorruptionHandler(::createEmptyOnCorruption)
        )

/**
 * The exception is discarded and the file is replaced by empty preferences, so readers find every
 * key missing and fall back to their defaults.
 */
internal fun createEmptyOnCorruption(e: CorruptionException): Preferences {
    return emptyPreferences()
}
