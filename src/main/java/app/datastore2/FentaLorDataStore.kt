/*
 * Provides one preferences DataStore, created lazily by the preferencesDataStore delegate on
 * Context, whose corruption handler replaces an unreadable file with empty preferences.
 * getDataStore forwards to getFentaLorDatastore2, so both return the same instance.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

// Single preferences DataStore for WhatsApp media settings.
object FentaLorDataStore {
    /**
     * The delegate stores data in a file under this name, so changing it makes the store read a
     * different, empty file.
     */
    private const val WHATS_APP_MEDIA_DATASTORE_NAME = "whats_app_media_datastore"

    // A corrupted file is replaced with empty preferences.
    private val Context.fentaLorDatastore: DataStore<Preferences> by preferencesDataStore(
        name = WHATS_APP_MEDIA_DATASTORE_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { _: CorruptionException -> emptyPreferences() },
    )

    fun getFentaLorDatastore2(context: Context): DataStore<Preferences> {
        return context.fentaLorDatastore
    }
    fun getDataStore(context: Context): DataStore<Preferences> {
        return getFentaLorDatastore2(context)
    }
}
