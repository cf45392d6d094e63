/*
 * Keeps one boolean flag in the permissions DataStore. willNotShowFlow emits false while the key
 * is absent and true after setWillNotShow writes it. Nothing here resets it.
 */
package app.permission

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PermissionPreferences(
    private val context: Context
) {
    private val willNotShowKey = booleanPreferencesKey("is_post_notification_permission_willNotShow")

    val willNotShowFlow: Flow<Boolean> = context.getPermissionDatastore2().data.map { preferences ->
        preferences[willNotShowKey] ?: false
    }

    /**
     * edit suspends and applies the change as one atomic read-modify-write.
     */
    suspend fun setWillNotShow() {
        context.getPermissionDatastore2().edit { permissionPreferences ->
            permissionPreferences[willNotShowKey] = true
        }
    }
}
