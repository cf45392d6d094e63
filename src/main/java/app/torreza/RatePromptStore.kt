/*
 * Stores the user's answers to the app-rating prompt in the shared rate-request DataStore: a
 * rated-or-dismissed flag, a rated-by-row flag and a postponement deadline. The suspend setters
 * each write one key through edit. The three flows each map every stored snapshot to one Boolean,
 * so they emit again after any write.
 */
package app.torreza

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RatePromptStore(val context: Context) {

    // Logging is switched off; the message is never built.
    private fun debugLog(message: () -> String) {
    }

    private val ratedKey = booleanPreferencesKey("USER_RATED_APP_OR_HIDED")
    private val laterTimeKey = longPreferencesKey("user_later_rate_request_time")

    private val ratedByRowKey = booleanPreferencesKey("user_rated_app_by_row")

    suspend fun setRatedApp(rated: Boolean) {
        context.getRateRequestStore().edit { settings ->
            settings[ratedKey] = rated
        }
    }

    /**
     * Returns the Preferences that edit produces, unlike the other setters, which return Unit.
     */
    suspend fun markRatedByRow() =
        context.getRateRequestStore().edit { settings ->
            settings[ratedByRowKey] = true
        }

    suspend fun postponeRequest() {
        // The deadline is wall-clock milliseconds, now plus 259,200,000 ms (3 × 24 × 60 × 60 ×
        // 1000).
        context.getRateRequestStore().edit { settings ->
            // Ask again in three days.
            settings[laterTimeKey] = System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000L
        }
    }

    val ratedFlow: Flow<Boolean> = context.getRateRequestStore().data
        .map { value ->
            value[ratedKey] ?: false
        }

    /**
     * Emits the rated-by-row flag, not ratedKey, and stays false until markRatedByRow runs.
     */
    val notRatedFlow: Flow<Boolean> = context.getRateRequestStore().data
        .map { value ->
            value[ratedByRowKey] ?: false
        }

    /**
     * With no deadline stored, laterTime falls back to the current time, so the check is true and
     * the prompt counts as due until postponeRequest stores a deadline.
     */
    val laterReachedFlow: Flow<Boolean> = context.getRateRequestStore().data
        .map { value ->
            val laterTime = value[laterTimeKey] ?: System.currentTimeMillis()
            debugLog {
                "value: " + laterTime + ", is later reached? " + (System.currentTimeMillis() >= laterTime)
            }
            System.currentTimeMillis() >= laterTime
        }
}
