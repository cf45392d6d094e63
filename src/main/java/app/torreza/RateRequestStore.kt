/*
 * Declares the one preferences DataStore file behind the rate-prompt settings and shares it
 * through a public Context extension.
 */
package app.torreza

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

private const val RATE_REQUEST_DATA_STORE_FILE_NAME = "rate_request_data_store"

/**
 * If the file is corrupt, it is replaced with empty preferences, so every flag reads back as its
 * default instead of failing.
 */
private val Context.rateRequestDataStore: DataStore<Preferences> by preferencesDataStore(
    name = RATE_REQUEST_DATA_STORE_FILE_NAME,
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() }
    )
)

fun Context.getRateRequestStore(): DataStore<Preferences> = rateRequestDataStore
