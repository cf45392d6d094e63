package app.notification

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.media5.FileShareHelper

// Define the DataStore
private val Context.receivedPelneDorDS: DataStore<Preferences> by preferencesDataStore(
    name = "com.example.appReceivedNotificationStateSharedPrefs", // Name of the file where data is stored
    corruptionHandler = ReplaceFileCorruptionHandler { CorruptionException ->
        // Replace corrupted data with empty preferences
        emptyPreferences()
    },
    produceMigrations = { context ->
        // Perform a migration from SharedPreferences to DataStore
        listOf(SharedPreferencesMigration(context, FileShareHelper.prefixWithPackage(context, "ReceivedNotificationStateSharedPrefs")))
    }
)

/**
 * The delegate keeps one DataStore per process for this file name. A corrupt file is replaced by
 * empty preferences, losing all stored state. The old SharedPreferences are migrated on first
 * access.
 */
fun getDataStore(context: Context): DataStore<Preferences> {
    return context.receivedPelneDorDS
}
