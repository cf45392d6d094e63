package app.datastore2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The media screens' settings (filter, sort, grid and cell sizes, confirm delete, auto-play).
 */
val Context.mediaDataStore: DataStore<Preferences> by preferencesDataStore(name = "media_settings_ds")
