/*
 * Exposes media preferences from the app's preferences DataStore as flows, and offers suspend
 * functions that write them. Each flow property wraps the DataStore data flow in a private Flow
 * whose collector turns every Preferences snapshot into one value. A missing key gets a default:
 * true for auto play and confirm delete, MediaType.defaultSet() for the filter, and null for the
 * adaptive size. Every write goes through DataStore edit, so each read-modify-write runs as one
 * transaction, and collectors then receive the updated snapshot. The inner collectors read the
 * private keys through the MediaSettings reference passed to them.
 */
package app.settings3

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.compose.ui.unit.Dp
import chat.SwitchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import status.model.MediaType

class MediaSettings(
    private val context: Context,
) {
    private val mediaFilterKey = stringSetPreferencesKey("media_filter_key")
    private val confirmDeleteKey = booleanPreferencesKey("confirm_before_delete_status")
    private val autoPlayKey = booleanPreferencesKey("auto_play_video")
    private val adaptiveSizeKey = floatPreferencesKey("adaptive_size_dp_key")

    val mediaFilterFlow: Flow<List<MediaType>> =
        MediaFilterFlow(
            flow = context.whatsAppStatusesDataStore.data,
            settings = this
        )

    /**
     * Flips whether the type is in the stored filter, but never lets the filter become empty. For
     * example, if the stored filter holds only one type, toggling that type leaves it stored
     * unchanged. When the key is absent, the toggle starts from MediaType.defaultSet().
     */
    suspend fun toggleMediaFilter(type: MediaType) {
        context.whatsAppStatusesDataStore.edit { settings ->
            val preserved = settings[mediaFilterKey] ?: MediaType.defaultSet()

            // decoding and then transforming to list for modification
            val filters = MediaType.decode(preserved).toMutableList()

            // Membership decides the direction: a present type is switched OFF and an absent one
            // is switched ON.
            val updatedState = when {
                filters.contains(type) -> SwitchState.OFF
                else -> SwitchState.ON
            }

            when (updatedState) {
                SwitchState.ON -> filters.add(type)
                SwitchState.OFF ->
                    if (filters.size > 1) {
                        filters.remove(type)
                    } else {
                        // the last remaining filter is kept
                    }
            }

            // encoding and storing
            settings[mediaFilterKey] = MediaType.encode(filters)
        }
    }

    val autoPlayFlow: Flow<Boolean> =
        AutoPlayFlow(
            flow = context.whatsAppStatusesDataStore.data,
            settings = this
        )

    /**
     * An absent key counts as true here, the same default autoPlayFlow uses, so the first toggle
     * stores false. The call returns the Preferences snapshot that edit produced.
     */
    suspend fun toggleAutoPlay(): Preferences =
        context.whatsAppStatusesDataStore.edit {
            it[autoPlayKey] = !(it[autoPlayKey] ?: true)
        }

    private class AutoPlayFlow(
        private val flow: Flow<Preferences>,
        private val settings: MediaSettings,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(AutoPlayCollector(collector, settings))
        }

        private class AutoPlayCollector(
            private val collector: FlowCollector<Boolean>,
            private val settings: MediaSettings,
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // The default true must match the fallback in toggleAutoPlay, or the displayed
                // state and the toggled state would disagree.
                val autoPlay = value[settings.autoPlayKey] ?: true
                collector.emit(autoPlay)
            }
        }
    }

    val confirmDeleteFlow: Flow<Boolean> =
        ConfirmDeleteFlow(
            flow = context.whatsAppStatusesDataStore.data,
            settings = this
        )

    /**
     * This toggle treats an absent key as true, like ConfirmDeleteCollector, so the first call
     * stores false. setConfirmDelete below overwrites the value without reading it.
     */
    suspend fun toggleConfirmDelete() {
        context.whatsAppStatusesDataStore.edit {
            it[confirmDeleteKey] = !(it[confirmDeleteKey] ?: true)
        }
    }

    suspend fun setConfirmDelete(confirmDelete: Boolean) {
        context.whatsAppStatusesDataStore.edit {
            it[confirmDeleteKey] = confirmDelete
        }
    }

    /**
     * Emits null until setAdaptiveSize has stored a value, so collectors must handle the unset
     * case.
     */
    val adaptiveSizeFlow: Flow<Dp?> =
        AdaptiveSizeFlow(
            flow = context.whatsAppStatusesDataStore.data,
            settings = this
        )


    /**
     * Stores the raw float, and the flow wraps it in Dp. For example, 120f is read back as 120 dp.
     */
    suspend fun setAdaptiveSize(adaptiveSize: Float) {
        context.whatsAppStatusesDataStore.edit {
            it[adaptiveSizeKey] = adaptiveSize
        }
    }

    private class AdaptiveSizeFlow(
        private val flow: Flow<Preferences>,
        private val settings: MediaSettings,
    ) : Flow<Dp?> {
        override suspend fun collect(collector: FlowCollector<Dp?>) {
            flow.collect(AdaptiveSizeCollector(collector, settings))
        }

        private class AdaptiveSizeCollector(
            private val collector: FlowCollector<Dp?>,
            private val settings: MediaSettings,
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing key maps to null rather than to a default size.
                val adaptiveSize = value[settings.adaptiveSizeKey]?.let { Dp(it) }
                collector.emit(adaptiveSize)
            }
        }
    }

    private class ConfirmDeleteFlow(
        private val flow: Flow<Preferences>,
        private val settings: MediaSettings,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(ConfirmDeleteCollector(collector, settings))
        }

        private class ConfirmDeleteCollector(
            private val collector: FlowCollector<Boolean>,
            private val settings: MediaSettings,
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // Defaults to true, so a confirmation is requested until a value is stored.
                val confirm = value[settings.confirmDeleteKey] ?: true
                collector.emit(confirm)
            }
        }
    }

    private class MediaFilterFlow(
        private val flow: Flow<Preferences>,
        private val settings: MediaSettings,
    ) : Flow<List<MediaType>> {
        override suspend fun collect(collector: FlowCollector<List<MediaType>>) {
            flow.collect(MediaFilterCollector(collector, settings))
        }

        private class MediaFilterCollector(
            private val collector: FlowCollector<List<MediaType>>,
            private val settings: MediaSettings,
        ) : FlowCollector<Preferences> {
            /**
             * Emits on every snapshot, including snapshots where only other keys changed, because
             * there is no change filter here.
             */
            override suspend fun emit(value: Preferences) {
                // retrieving values and passing to collect function
                val filters =
                    MediaType.decode(value[settings.mediaFilterKey] ?: MediaType.defaultSet())

                collector.emit(filters)
            }
        }
    }
}
