/*
 * Exposes the app's single Preferences DataStore, created lazily by the preferencesDataStore
 * delegate, so every caller shares one instance.
 */
package app.timestamp

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object DataStoreHolder {
    private val Context.garmedexDataStore by preferencesDataStore(
        name = "garmedex_data_store"
    )

    fun dataStoreOf(context: Context): DataStore<Preferences> = context.garmedexDataStore
}
