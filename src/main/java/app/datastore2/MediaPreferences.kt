/*
 * Exposes media settings kept in the context's mediaDataStore preferences store. Each public
 * property maps every emitted preferences snapshot to a typed value, filling in a default when the
 * key is absent. The suspend functions write through edit, so the flows reading the same keys emit
 * again after a write. Readers and togglers share the same fallback for a key, so a toggle always
 * flips the value that readers currently see.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.GridSize
import app.model.MediaType
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import kotlinx.coroutines.flow.map

class MediaPreferences(private val context: Context) {
    private val confirmDeleteKey = booleanPreferencesKey("confirm_before_delete_media")
    private val gridSizeKey = stringPreferencesKey("grid_size_key")
    private val currentFilterKey = stringPreferencesKey("current_filter_key")
    private val timeRangeKey = stringPreferencesKey("current_media_filter_time_range_key")
    private val imagesSortingKey = stringPreferencesKey("images_current_sorting_key")
    private val autoPlayKey = booleanPreferencesKey("auto_play_video")
    private val videoCellSizeKey = floatPreferencesKey("video_cell_adaptive_size_dp_key")
    private val imageCellSizeKey = floatPreferencesKey("image_cell_adaptive_size_dp_key")

    /**
     * These cell-size flows have no default and emit null until setCellSize has stored a size for
     * that type.
     */
    val videoCellSizeFlow = context.mediaDataStore.data.map { it[videoCellSizeKey] }
    val imageCellSizeFlow = context.mediaDataStore.data.map { it[imageCellSizeKey] }

    /**
     * An unset value reads as true, and toggleAutoPlay uses the same fallback, so the first toggle
     * stores false.
     */
    val autoPlayFlow = context.mediaDataStore.data.map {  it[autoPlayKey] ?: true }

    /**
     * Like mediaFilterFlow, this checks membership first and falls back to the default sort on an
     * unknown stored name.
     */
    val sortOrderFlow = context.mediaDataStore.data.map { preferences ->
        preferences[imagesSortingKey]?.let { name ->
            if (name in MediaSort.allSorts().map { it.name }) MediaSort.valueOf(name) else MediaSort.defaultSort()
        } ?: MediaSort.defaultSort()
    }

    val timeRangeFlow = context.mediaDataStore.data.map { pref ->
        when (val storedTimeRange = pref[timeRangeKey] ?: MediaTimeRangeFilter.default().value) {
            "" -> MediaTimeRangeFilter.AllTimeRangeFilter
            else -> {
                // The stored form is start_end; for example, "100_200" yields
                // CustomTimeRangeFilter(100, 200). A value with no underscore uses the same piece
                // for both ends, so "100" yields (100, 100).
                val timeStamps = storedTimeRange.split("_")
                val start = timeStamps.first().toLongOrNull()
                val end = timeStamps.last().toLongOrNull()
                // Any piece that is not a number, such as "abc", falls back to AllTimeRangeFilter
                // instead of throwing.
                if (start == null || end == null) MediaTimeRangeFilter.AllTimeRangeFilter else MediaTimeRangeFilter.CustomTimeRangeFilter(start, end)
            }
        }
    }

    suspend fun toggleAutoPlay() =
        context.mediaDataStore.edit { preferance ->
            val state = preferance[autoPlayKey] ?: true
            preferance[autoPlayKey] =  !state
        }
    suspend fun toggleConfirmDelete() {
        context.mediaDataStore.edit { preferance ->
            val state = preferance[confirmDeleteKey] ?: true
            preferance[confirmDeleteKey] =  !state
        }
    }

    suspend fun setCellSize(type: MediaType, size: Float) {
        context.mediaDataStore.edit { pref ->
            when (type) {
                MediaType.IMAGE ->  pref[imageCellSizeKey] = size
                MediaType.VIDEO -> pref[videoCellSizeKey] = size
                // Voice notes have no stored size, so the edit finishes without changing anything.
                MediaType.VOICE_NOTE -> {}
            }
        }
    }

    /**
     * valueOf only runs on a name found in allSorts, so a stale or unknown stored string gives the
     * default sort instead.
     */
    val mediaFilterFlow = context.mediaDataStore.data.map { pref ->
        pref[currentFilterKey]?.let { filterString ->
            if (filterString in MediaSort.allSorts().map { it.name }) MediaSort.valueOf(filterString) else MediaSort.defaultSort()
        } ?: MediaSort.defaultSort()
    }

    val gridSizeFlow = context.mediaDataStore.data.map {
        // When the key is unset, fromValue is called with null.
        GridSize.fromValue(it[gridSizeKey])
    }
    val confirmDeleteFlow = context.mediaDataStore.data.map { it[confirmDeleteKey] ?: true }

    /**
     * This writes the value directly, whatever the current state, unlike toggleConfirmDelete.
     */
    suspend fun setConfirmDelete(confirmDelete: Boolean) {
        context.mediaDataStore.edit { it[confirmDeleteKey] = confirmDelete }
    }

}
