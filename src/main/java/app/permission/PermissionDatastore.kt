/*
 * Declares a single preferences DataStore on Context named permissions_datastore. If its file is
 * corrupt, the data is replaced with empty preferences, so every key reads as unset instead of the
 * read failing.
 */
package app.permission

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

val Context.permissionDatastore by preferencesDataStore(
    name = "permissions_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { ex ->
            emptyPreferences()
        }
    )
)

fun Context.getPermissionDatastore2(): DataStore<Preferences> = permissionDatastore
