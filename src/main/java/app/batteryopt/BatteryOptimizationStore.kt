/*
 * Declares the one preferences DataStore that the battery-optimization code reads and writes
 * through getDataStore.
 */
package app.batteryopt

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Discards the exception and replaces a corrupt file with empty preferences, so flags read false
 * and the cancel time reads null.
 */
private fun handleCorruption(e: CorruptionException): Preferences = emptyPreferences()

val Context.batteryOptimizationDatastore by preferencesDataStore(
    name = "battery_optimization_data_store",
    corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = ::handleCorruption)
)

fun Context.getDataStore() = this.batteryOptimizationDatastore
