/*
 * Edit step for a DataStore edit that deletes one key; the contains check makes an absent key a
 * no-op.
 */
package app.notifyfilter.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class RemoveKeyEdit<T>(private val key: Preferences.Key<T>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        if (prefs.contains(key)) {
            prefs.remove(key)
        }
    }
}
