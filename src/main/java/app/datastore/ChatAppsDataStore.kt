/*
 * Defines the preferences DataStore that holds the chat app selection and exposes it through
 * dataStoreOf.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.media5.FileShareHelper

/**
 * A corrupt file is replaced with empty preferences, so readers see the key missing and use their
 * default. Values from the SharedPreferences file named by FileShareHelper.prefixWithPackage are
 * migrated in.
 */
private val Context.chatAppsSelectionDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "com.taldelia.nobluetick.proChatApplicationSelectionSaving",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { exception ->
            emptyPreferences()
        }
    ),
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(
            context,
            FileShareHelper.prefixWithPackage(context, "ChatApplicationSelectionSaving")
        ))
    },

    )

/**
 * Every caller gets the same delegated store instance for a given Context.
 */
fun Context.dataStoreOf() = this.chatAppsSelectionDataStore
