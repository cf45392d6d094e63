/*
 * Persists one epoch-millisecond timestamp in the shared DataStore. timestamps streams it,
 * saveTimeIfMissing sets it only once, and clear removes it so a later save records a new time.
 */
package app.timestamp

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TimestampStore(val context: Context) {
    private val timeKey = longPreferencesKey("time_to_calculate_from_key")

    /**
     * Emits null until a time is saved, and again after clear.
     */
    val timestamps: Flow<Long?> = DataStoreHolder.dataStoreOf(context)
        .data
        .map { it[timeKey] }

    /**
     * Saves the current timestamp if none exists.
     */
    suspend fun saveTimeIfMissing() {
        // Checking inside edit keeps the read and the write in one transaction.
        DataStoreHolder.dataStoreOf(context).edit {
            if (it[timeKey] == null) {
                it[timeKey] = System.currentTimeMillis()
            }

        }
    }

    /**
     * Clears the stored timestamp.
     */
    suspend fun clear() {
        DataStoreHolder.dataStoreOf(context).edit {
            it.remove(timeKey)
        }

    }
}
