/*
 * Declares the notification preferences DataStore as a Context extension backed by one named file;
 * if that file cannot be read as preferences, the handler replaces its contents with empty
 * preferences, so reads recover rather than fail.
 */
package app.notifications

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

val Context.notificationsServiceDatastore: DataStore<Preferences> by preferencesDataStore(
    name = "notification_service_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = ::emptyPreferencesOnCorruption)
)

private fun emptyPreferencesOnCorruption(e: CorruptionException): Preferences = emptyPreferences()

fun Context.getDatastore(): DataStore<Preferences> = notificationsServiceDatastore
