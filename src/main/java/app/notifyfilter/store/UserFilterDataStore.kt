/*
 * Declares the public preferences DataStore that holds the user's notification filters. On first
 * access it migrates the SharedPreferences file of the same name, and it resets to empty
 * preferences if its file is corrupt.
 */
package app.notifyfilter.store

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

val Context.userFilterOnNotificationDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "com.taldelia.nobluetick.proUserFilterForNotiPrefs",
    corruptionHandler = ReplaceFileCorruptionHandler(::emptyOnCorruption),
    produceMigrations = ::sharedPrefsMigrations,
)

/**
 * This is private, so it stays separate from the function with the same name in
 * AutoDeleteDataStore.
 */
private fun emptyOnCorruption(e: CorruptionException): Preferences =
    emptyPreferences()

/**
 * DataStore runs this migration before serving its first read, moving the old SharedPreferences
 * entries into this store.
 */
private fun sharedPrefsMigrations(context: Context) =
    listOf(
        SharedPreferencesMigration(
            context,
            "com.taldelia.nobluetick.proUserFilterForNotiPrefs",
        ),
    )
