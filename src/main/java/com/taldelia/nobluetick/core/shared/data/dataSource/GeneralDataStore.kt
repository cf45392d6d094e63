/*
 * Maps each setting to one preferences key and exposes it as a flow that falls back to a default
 * while the key is unset. Writers go through edit, so each toggle or counter reads and writes its
 * key in one serialized update.
 */
package com.taldelia.nobluetick.core.shared.data.dataSource

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.datastore.getGeneralDataStoreInstance
import chat.SwitchState
import io.MessageDisplayOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The app's general settings, kept in the general preferences file (Context.generalDataStore).
 * Each flow gives the default while its key is unset.
 */
class GeneralDataStore(private val context: Context) {
    /**
     * A getter, so every use calls getGeneralDataStoreInstance again rather than keeping the
     * store.
     */
    private val store get() = context.getGeneralDataStoreInstance()

    private val sdkEnabledKey = booleanPreferencesKey("SDK_ENABLED")
    private val promptHandledKey = booleanPreferencesKey("SDK_PROMPT_HANDLED")
    private val connectedKey = booleanPreferencesKey("CONNECTED")
    private val showAllTabKey = booleanPreferencesKey("SHOW_ALL_TAB")
    private val use24HoursFormatKey = booleanPreferencesKey("USE_24_HOURS_FORMAT")
    private val messagePreviewRowsKey = intPreferencesKey("MESSAGE_PREVIEW_ROWS")
    private val saveCountKey = intPreferencesKey("SAVE_COUNT")

    /**
     * Built when the object is constructed, so the context must already be usable then.
     */
    val isSdkEnabled: Flow<Boolean> = store.data.map { it[sdkEnabledKey] ?: false }

    val isPromptHandled: Flow<Boolean> = store.data.map { it[promptHandledKey] ?: false }

    fun connectedFlow(): Flow<Boolean> = store.data.map { it[connectedKey] ?: false }

    /**
     * Defaults to true, unlike the other switches.
     */
    fun showAllTabFlow(): Flow<Boolean> = store.data.map { it[showAllTabKey] ?: true }

    fun use24HoursFormatFlow(): Flow<Boolean> = store.data.map { it[use24HoursFormatKey] ?: false }

    /**
     * Two preview rows until the user picks another count; setMessagePreviewRows stores any Int as
     * given.
     */
    fun messagePreviewRowsFlow(): Flow<Int> = store.data.map { it[messagePreviewRowsKey] ?: 2 }

    /** The chat list's time format and preview rows together. */
    fun observeMessageDisplayOptions(): Flow<MessageDisplayOptions> =
        combine(use24HoursFormatFlow(), messagePreviewRowsFlow()) { use24Hours, rows -> MessageDisplayOptions(use24Hours, rows) }

    /**
     * Starts at 0; updateSaveCount adds 1 per call.
     */
    fun saveCount(): Flow<Int> = store.data.map { it[saveCountKey] ?: 0 }

    suspend fun setPromptHandled(handled: Boolean) {
        store.edit { it[promptHandledKey] = handled }
    }

    /** The user's SDK switch: on enables the SDK. */
    suspend fun saveSwitchState(state: SwitchState) {
        store.edit { it[sdkEnabledKey] = state == SwitchState.ON }
    }

    suspend fun toggleShowAllTab() {
        // Reads the current value inside the same edit, so an unset key flips from its true
        // default to false.
        store.edit { it[showAllTabKey] = !(it[showAllTabKey] ?: true) }
    }

    suspend fun toggleUse24HoursFormat() {
        // From an unset key, the first toggle stores true.
        store.edit { it[use24HoursFormatKey] = !(it[use24HoursFormatKey] ?: false) }
    }

    suspend fun setMessagePreviewRows(rows: Int) {
        store.edit { it[messagePreviewRowsKey] = rows }
    }

    suspend fun updateSaveCount() {
        // Incrementing inside edit keeps concurrent calls from losing a count: two calls starting
        // from 0 end at 2.
        store.edit { it[saveCountKey] = (it[saveCountKey] ?: 0) + 1 }
    }
}
